/*
 * Checks that PositionResponse.add files positions in a map keyed first by option id and then by
 * token type. A position for a new option starts a new entry. A later position for the same option
 * and token replaces the earlier one.
 */
package com.draravo.orms.record;

import com.draravo.orms.enums.TradeEnums.TokenType;
import org.junit.jupiter.api.Test;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

class PositionResponseTest {

    /**
     * Positions built here differ only in option, token and net quantity. The distinct quantities
     * let the assertions tell which of two same-token positions was kept.
     */
    private static Position position(String optionId, TokenType tokenType, String netQty) {
        return new Position("user-1", optionId, tokenType, new BigDecimal(netQty), BigDecimal.ONE, "market-1",
                BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, null, null);
    }

    @Test
    void groupsByOptionThenTokenAndReplacesTheSameToken() {
        // The response starts from an empty mutable map, which add fills in.
        PositionResponse response = new PositionResponse(new HashMap<>());
        Position yes = position("option-1", TokenType.YES, "1");
        Position no = position("option-1", TokenType.NO, "2");
        Position other = position("option-2", TokenType.YES, "3");
        Position newerYes = position("option-1", TokenType.YES, "4");
        response.add(yes);
        response.add(no);
        response.add(other);
        response.add(newerYes);

        Map<String, TokenWisePosition> byOption = response.marketWisePositions();
        assertEquals(2, byOption.size());
        // option-1 ends with newerYes and no, so the first YES position (quantity 1) has been
        // replaced.
        assertEquals(Map.of(TokenType.YES, newerYes, TokenType.NO, no), byOption.get("option-1").tokenWisePositions());
        // assertSame requires the stored position to be the very instance that was added.
        assertSame(other, byOption.get("option-2").tokenWisePositions().get(TokenType.YES));
    }
}
