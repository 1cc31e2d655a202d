package com.draravo.orms.record;

import com.draravo.orms.enums.TradeEnums;

import java.math.BigDecimal;

/**
 * Holds only quantity, price, validity and type, and carries no order id.
 */
public record ModifyOrderRequest(
        BigDecimal quantity,
        BigDecimal price,
        TradeEnums.OrderValidity validity,
        TradeEnums.OrderType orderType
) {}
