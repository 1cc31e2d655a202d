/*
 * Immutable snapshot of one order: identifiers, token type, side, order type, validity and status
 * as TradeEnums values, BigDecimal quantity, price and filled totals, and creation and update
 * times kept as plain strings.
 */
package com.draravo.orms.record;

import com.draravo.orms.enums.TradeEnums;

import java.math.BigDecimal;

public record Order(
        String orderId,
        String userId,
        String referenceId,
        String marketId,
        String marketOptionId,
        TradeEnums.TokenType tokenType,
        TradeEnums.OrderSide side,
        TradeEnums.OrderType orderType,
        BigDecimal quantity,
        BigDecimal price,
        TradeEnums.OrderValidity validity,
        TradeEnums.OrderStatus status,
        BigDecimal filledQuantity,
        BigDecimal filledAmount,
        String source,
        String remark,
        String createdAt,
        String updatedAt
        ) {
}
