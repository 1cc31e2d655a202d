package com.draravo.orms.enums;

/**
 * Tags each MarginEvent with the kind of margin movement it records.
 */
public enum MarginEventType {
    INIT,      // just seed balance at user creation
    BLOCK,     // money locked at order/fill time
    RELEASE,   // blocked money returned (exit/partial exit)
    SETTLE,    // final settlement/settlement adjustments
    DEPOSIT,   // external funding added to user margin
    WITHDRAW   // external funding removed from user margin
}
