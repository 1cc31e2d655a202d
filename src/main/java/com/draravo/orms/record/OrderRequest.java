package com.draravo.orms.record;

import com.draravo.orms.enums.TradeEnums;

import java.math.BigDecimal;

/**
 * Has no order id, status or fill fields, which Order adds.
 */
public record OrderRequest(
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
        String source
){}
