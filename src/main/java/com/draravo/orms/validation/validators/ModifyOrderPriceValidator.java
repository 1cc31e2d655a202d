package com.draravo.orms.validation.validators;

import com.draravo.orms.enums.TradeEnums;
import com.draravo.orms.record.ModifyOrderRequest;

import jakarta.validation.ConstraintValidatorContext;

import java.math.BigDecimal;

/**
 * Validates price field for order modifications.
 * Limit order price must be greater than 0.
 * Market order price must not be set.
 * If orderType is null (not provided), perform basic price validation only.
 */
public class ModifyOrderPriceValidator {

    /**
     * All three branches are keyed on the order type. Only the MARKET branch can fire for a MARKET
     * order, and only the null-type branch for a partial modification.
     */
    public boolean validate(ModifyOrderRequest request, ConstraintValidatorContext context) {
        boolean isValid = true;

        // If orderType is specified, validate based on the order type
        if (request.orderType() == TradeEnums.OrderType.LIMIT) {
            // LIMIT order must set limit price
            if (request.price() == null) {
                context.buildConstraintViolationWithTemplate("Price cannot be null for LIMIT orders")
                        .addPropertyNode("price")
                        .addConstraintViolation();
                isValid = false;
            } else if (request.price().compareTo(BigDecimal.ZERO) <= 0) {
                context.buildConstraintViolationWithTemplate("Price must be greater than 0 for LIMIT orders")
                        .addPropertyNode("price")
                        .addConstraintViolation();
                isValid = false;
            }
        }

        // MARKET order should not set limit price
        if (request.orderType() == TradeEnums.OrderType.MARKET && request.price() != null && request.price().compareTo(BigDecimal.ZERO) > 0) {
            context.buildConstraintViolationWithTemplate("Price should not be specified for MARKET orders")
                    .addPropertyNode("price")
                    .addConstraintViolation();
            isValid = false;
        }

        // Handle case when orderType is not provided (partial modification)
        if (request.orderType() == null && request.price() != null && request.price().compareTo(BigDecimal.ZERO) <= 0) {
            context.buildConstraintViolationWithTemplate("Price must be greater than 0")
                    .addPropertyNode("price")
                    .addConstraintViolation();
            isValid = false;
        }

        return isValid;
    }
}
