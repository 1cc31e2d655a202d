/*
 * Groups positions first by market option id and then by token type, creating each inner group
 * with a fresh HashMap on first use.
 */
package com.draravo.orms.record;

import java.util.HashMap;
import java.util.Map;

public record PositionResponse(Map<String, TokenWisePosition> marketWisePositions) {

    public void add(Position position) {
        TokenWisePosition tokenWisePosition = marketWisePositions
                .computeIfAbsent(position.marketOptionId(), marketOptionId -> new TokenWisePosition(new HashMap<>()));
        tokenWisePosition.add(position);
    }
}
