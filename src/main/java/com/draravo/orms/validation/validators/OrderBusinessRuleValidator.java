package com.draravo.orms.validation.validators;

import com.draravo.orms.record.OrderRequest;

import jakarta.validation.ConstraintValidatorContext;

import java.math.BigDecimal;

/**
 * Order Business Rule Validator - Example of custom logic validation.
 * Demonstrates how to implement business rules that are not easily expressed 
 * through field-level constraints like @Pattern or @Email.
 * 
 * Key Features:
 * - Custom business logic (trading rules, domain-specific constraints)
 * - Informative error messages with precise field targeting
 * - Validates order data against trading system requirements
 */
public class OrderBusinessRuleValidator {

    /**
     * Validates OrderRequest business rules and populates validation context with errors.
     * 
     * Business Rules Demonstrated:
     * 1. Quantity must be a whole number
     * 2. Price limits - orders must stay within 0.01 and 100
     * 3. Quantity limits - orders cannot exceed maximum quantity
     * 
     * @param request The OrderRequest record to validate
     * @param context The ValidatorContext to add error messages to
     * @return true if all rules pass, false otherwise
     */
    public boolean validate(OrderRequest request, ConstraintValidatorContext context) {
        // Every rule is checked even after one fails, so the caller gets all violations at once.
        // Quantity and price must be non-null, or compareTo throws a NullPointerException.
        boolean isValid = true;

        // Rule 1: Quantity must be whole number without decimals
        if (request.quantity().scale() > 0 && request.quantity().stripTrailingZeros().scale() > 0) {
            // Only real fractions reach here. 5.50 strips to 5.5 (scale 1) and is rejected, while
            // 5.00 strips to 5 (scale 0) and passes.
            context.buildConstraintViolationWithTemplate("Quantity must be a whole number (no decimals)")
                    .addPropertyNode("quantity")
                    .addConstraintViolation();
            isValid = false;
        }

        // Rule 2: Price limits for all orders
        if (request.price().compareTo(BigDecimal.valueOf(100)) > 0) {
            // The bounds are inclusive, so 100 and 0.01 both pass. A price can fail at most one of
            // the two bounds.
            context.buildConstraintViolationWithTemplate("Price cannot exceed 100")
                    .addPropertyNode("price")
                    .addConstraintViolation();
            isValid = false;
        }

        // BigDecimal.valueOf(double) goes through Double.toString, giving exactly 0.01 rather than
        // the binary expansion of the double.
        if (request.price().compareTo(BigDecimal.valueOf(0.01)) < 0) {
            context.buildConstraintViolationWithTemplate("Price cannot be less than 0.01")
                    .addPropertyNode("price")
                    .addConstraintViolation();
            isValid = false;
        }

        // Rule 3: All orders - Quantity limits
        if (request.quantity().compareTo(BigDecimal.valueOf(10_000)) > 0) {
            // Exactly 10,000 is allowed. compareTo ignores scale, so 10000.00 also passes.
            context.buildConstraintViolationWithTemplate("Quantity cannot exceed 10,000")
                    .addPropertyNode("quantity")
                    .addConstraintViolation();
            isValid = false;
        }

        return isValid;
    }
}
