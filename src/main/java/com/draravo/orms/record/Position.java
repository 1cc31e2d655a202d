/*
 * Immutable record of a user's holding in one market option and token type, with net, buy and sell
 * quantities and amounts.
 */
package com.draravo.orms.record;

import com.draravo.orms.enums.TradeEnums;

import java.math.BigDecimal;

public record Position(String userId, String marketOptionId, TradeEnums.TokenType tokenType,
                       BigDecimal netQty, BigDecimal netAmount, String marketId,
                       BigDecimal buyQty, BigDecimal sellQty, BigDecimal buyAmount,
                       BigDecimal sellAmount, String createdAt, String updatedAt) {

}
