package com.draravo.orms.validation.validators;

import com.draravo.orms.record.OrderRequest;

import jakarta.validation.ConstraintValidatorContext;

import java.math.BigDecimal;

/**
 * Validates risk management rules for order requests.
 */
public class OrderRiskValidator {

    public boolean validate(OrderRequest request, ConstraintValidatorContext context) {
        boolean isValid = true;

        // Order value cannot be computed without a price (e.g. MARKET orders)
        if (request.price() == null) {
            return isValid;
        }

        // Order value (quantity x price) must be at least 1
        BigDecimal orderValue = request.quantity().multiply(request.price());
        if (orderValue.compareTo(BigDecimal.ONE) < 0) {
            // There is no property node, so this violation attaches to the request as a whole.
            context.buildConstraintViolationWithTemplate("Order value (quantity \u00d7 price) must be at least 1.00")
                    .addConstraintViolation();
            isValid = false;
        }

        return isValid;
    }
}
