/*
 * Checks an order request against rules that apply only to MARKET orders; any other order type,
 * including a null type, passes with no violations. The three checks are independent, so one
 * request can get up to three violations, each attached to its own property.
 */
package com.draravo.orms.validation.validators;

import com.draravo.orms.enums.TradeEnums;
import com.draravo.orms.record.OrderRequest;

import jakarta.validation.ConstraintValidatorContext;

import java.math.BigDecimal;

/**
 * Validates business rules specific to MARKET orders.
 */
public class MarketOrderBusinessRuleValidator {

    public boolean validate(OrderRequest request, ConstraintValidatorContext context) {
        boolean isValid = true;

        if (request.orderType() == TradeEnums.OrderType.MARKET) {
            // MARKET orders must have a positive ltp
            if (request.ltp() == null || request.ltp().compareTo(BigDecimal.ZERO) <= 0) {
                // Null and non-positive values both fail here; e.g. ltp 0 or -1 is rejected, while
                // 0.01 passes.
                context.buildConstraintViolationWithTemplate("MARKET orders must have ltp (Last Traded Price) greater than 0")
                        .addPropertyNode("ltp")
                        .addConstraintViolation();
                isValid = false;
            }

            // MARKET orders should not have null MPP (Market Price Point)
            if (request.mpp() == null) {
                // Only presence is checked here, so a negative mpp is accepted by this validator.
                context.buildConstraintViolationWithTemplate("MARKET orders must have mpp (Market Price Point) not null")
                        .addPropertyNode("mpp")
                        .addConstraintViolation();
                isValid = false;
            }

            // MARKET orders cannot use GTC validity
            if (request.validity() == TradeEnums.OrderValidity.GTC) {
                // A null validity does not match GTC and passes.
                context.buildConstraintViolationWithTemplate("MARKET orders cannot have GTC (Good Till Cancelled) validity")
                        .addPropertyNode("validity")
                        .addConstraintViolation();
                isValid = false;
            }
        }

        return isValid;
    }
}
