/*
 * Immutable record of one margin movement: user, amount, event type, and free-text source and
 * remark.
 */
package com.draravo.orms.record;

import com.draravo.orms.enums.MarginEventType;

import java.math.BigDecimal;

public record MarginEvent(
        String userId,
        BigDecimal amount,
        MarginEventType eventType,
        String source,
        String remark
) {}
