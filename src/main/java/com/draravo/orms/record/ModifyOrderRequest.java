package com.draravo.orms.record;

import com.draravo.orms.enums.TradeEnums;
import com.draravo.orms.validation.ValidOrderModification;

import java.math.BigDecimal;

/**
 * Holds only quantity, price, ltp, mpp, validity and type, and carries no order id.
 */
@ValidOrderModification
public record ModifyOrderRequest(
        BigDecimal quantity,
        BigDecimal price,
        BigDecimal ltp,
        BigDecimal mpp,
        TradeEnums.OrderValidity validity,
        TradeEnums.OrderType orderType
) {}
