/*
 * Immutable record of one trade, linked to its order by orderId, with quantity, price, token type,
 * side and string timestamps.
 */
package com.draravo.orms.record;

import com.draravo.orms.enums.TradeEnums;

import java.math.BigDecimal;

public record Trade(
        String tradeId,
        String orderId,
        String marketId,
        String marketOptionId,
        BigDecimal quantity,
        BigDecimal price,
        TradeEnums.TokenType tokenType,
        TradeEnums.OrderSide side,
        String createdAt,
        String updatedAt
) {}
