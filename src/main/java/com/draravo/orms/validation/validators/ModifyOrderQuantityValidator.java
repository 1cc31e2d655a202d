package com.draravo.orms.validation.validators;

import com.draravo.orms.record.ModifyOrderRequest;

import jakarta.validation.ConstraintValidatorContext;

import java.math.BigDecimal;

/**
 * Validates quantity field for order modifications.
 * Ensures quantity is a whole number greater than 0 if provided.
 */
public class ModifyOrderQuantityValidator {

    /**
     * A null quantity means "unchanged" and passes.
     */
    public boolean validate(ModifyOrderRequest request, ConstraintValidatorContext context) {
        // Skip validation if quantity is not provided (partial modification)
        if (request.quantity() == null) {
            return true;
        }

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
            context.buildConstraintViolationWithTemplate("Quantity must be a whole number (no decimals)")
                    .addPropertyNode("quantity")
                    .addConstraintViolation();
            isValid = false;
        }

        return isValid;
    }
}
