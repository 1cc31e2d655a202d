/*
 * Checks LTP and MPP on a modification request when its order type is MARKET; any other type,
 * including null, passes with no violations. LTP must be present and above zero, MPP present and
 * not negative. Each field reports at most one message because its null test and range test form
 * an if/else pair.
 */
package com.draravo.orms.validation.validators;

import com.draravo.orms.enums.TradeEnums;
import com.draravo.orms.record.ModifyOrderRequest;

import jakarta.validation.ConstraintValidatorContext;

import java.math.BigDecimal;

/**
 * Validates fields specific to MARKET order modifications.
 * Ensures LTP and MPP fields meet requirements for MARKET orders.
 */
public class ModifyMarketOrderValidator {

    public boolean validate(ModifyOrderRequest request, ConstraintValidatorContext context) {
        // Only validate MARKET order specific fields
        if (request.orderType() != TradeEnums.OrderType.MARKET) {
            // Non-MARKET requests return here, before anything is written to the context.
            return true;
        }

        boolean isValid = true;

        // MARKET order validation - LTP and MPP must not be null
        if (request.ltp() == null) {
            // Null is tested first so compareTo is never called on a missing value.
            context.buildConstraintViolationWithTemplate("LTP cannot be null for MARKET orders")
                    .addPropertyNode("ltp")
                    .addConstraintViolation();
            isValid = false;
        } else if (request.ltp().compareTo(BigDecimal.ZERO) <= 0) {
            context.buildConstraintViolationWithTemplate("LTP must be greater than 0 for MARKET orders")
                    .addPropertyNode("ltp")
                    .addConstraintViolation();
            isValid = false;
        }

        if (request.mpp() == null) {
            context.buildConstraintViolationWithTemplate("MPP cannot be null for MARKET orders")
                    .addPropertyNode("mpp")
                    .addConstraintViolation();
            isValid = false;
        } else if (request.mpp().compareTo(BigDecimal.ZERO) < 0) {
            // Unlike LTP, zero is allowed here: mpp 0 passes, while -0.5 fails.
            context.buildConstraintViolationWithTemplate("MPP must be 0 or greater for MARKET orders")
                    .addPropertyNode("mpp")
                    .addConstraintViolation();
            isValid = false;
        }

        return isValid;
    }
}
