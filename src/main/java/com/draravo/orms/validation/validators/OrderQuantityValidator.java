/*
 * Applies three independent rules to a new order's quantity: above zero, a whole number, and at
 * most 10,000, reporting every rule that fails on the quantity property.
 */
package com.draravo.orms.validation.validators;

import com.draravo.orms.record.OrderRequest;

import jakarta.validation.ConstraintValidatorContext;

import java.math.BigDecimal;

/**
 * Validates quantity-related rules for order requests.
 */
public class OrderQuantityValidator {

    /**
     * Quantity is read without a null check, so the request must carry one.
     */
    public boolean validate(OrderRequest request, ConstraintValidatorContext context) {
        boolean isValid = true;

        // Quantity must be greater than 0
        if (request.quantity().compareTo(BigDecimal.ZERO) <= 0) {
            context.buildConstraintViolationWithTemplate("Quantity must be greater than 0")
                    .addPropertyNode("quantity")
                    .addConstraintViolation();
            isValid = false;
        }

        // Validate that quantity is a whole number (no decimals)
        if (request.quantity().scale() > 0 && request.quantity().stripTrailingZeros().scale() > 0) {
            // Scale alone is not enough: 5.00 has scale 2 but strips to 5 and passes, while 5.50
            // strips to 5.5 with scale 1 and fails.
            context.buildConstraintViolationWithTemplate("Quantity must be a whole number (no decimals)")
                    .addPropertyNode("quantity")
                    .addConstraintViolation();
            isValid = false;
        }

        // Maximum quantity constraint - cannot exceed 10,000
        if (request.quantity().compareTo(BigDecimal.valueOf(10000)) > 0) {
            // Exactly 10,000 passes; 10,001 fails.
            context.buildConstraintViolationWithTemplate("Quantity cannot exceed 10,000")
                    .addPropertyNode("quantity")
                    .addConstraintViolation();
            isValid = false;
        }

        return isValid;
    }
}
