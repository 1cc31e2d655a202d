/*
 * Carries the inputs for placing an order, including ltp and mpp, which Order lacks, with no order
 * id, status or fill totals; ValidOrderRequest checks the record as a whole.
 */
package com.draravo.orms.record;

import com.draravo.orms.enums.TradeEnums;
import com.draravo.orms.validation.ValidOrderRequest;

import java.math.BigDecimal;

@ValidOrderRequest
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
        BigDecimal ltp,
        BigDecimal mpp,
        TradeEnums.OrderValidity validity,
        String source
){}
