/*
 * Holds at most one position per token type; adding another position of the same type replaces the
 * earlier one.
 */
package com.draravo.orms.record;

import com.draravo.orms.enums.TradeEnums;

import java.util.Map;

public record TokenWisePosition(Map<TradeEnums.TokenType, Position> tokenWisePositions) {

    public void add(Position position) {
        tokenWisePositions.put(position.tokenType(), position);
    }
}
