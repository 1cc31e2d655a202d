package com.draravo.orms.validation.validators;

import com.draravo.orms.enums.TradeEnums;
import com.draravo.orms.record.OrderRequest;

import jakarta.validation.ConstraintValidatorContext;

import java.math.BigDecimal;

/**
 * Validates price-related rules for order requests.
 */
public class OrderPriceValidator {

    /**
     * Every non-MARKET type, including a null order type, must carry a price.
     */
    public boolean validate(OrderRequest request, ConstraintValidatorContext context) {
        // Skip price validation for MARKET orders
        if (request.orderType() == TradeEnums.OrderType.MARKET) {
            return true;
        }

        boolean isValid = true;

        // Price null check for non-MARKET orders
        if (request.price() == null) {
            context.buildConstraintViolationWithTemplate("Price cannot be null")
                    .addPropertyNode("price")
                    .addConstraintViolation();
            return false; // Early return - no point checking other price rules if price is null
        }

        // Maximum price constraint - cannot exceed 100
        if (request.price().compareTo(BigDecimal.valueOf(100)) > 0) {
            context.buildConstraintViolationWithTemplate("Price cannot exceed 100")
                    .addPropertyNode("price")
                    .addConstraintViolation();
            isValid = false;
        }

        // Minimum price constraint - cannot be less than 0.01
        if (request.price().compareTo(BigDecimal.valueOf(0.01)) < 0) {
            context.buildConstraintViolationWithTemplate("Price cannot be less than 0.01")
                    .addPropertyNode("price")
                    .addConstraintViolation();
            isValid = false;
        }

        return isValid;
    }
}
