package com.draravo.orms.validation.validators;

import com.draravo.orms.enums.TradeEnums;
import com.draravo.orms.record.ModifyOrderRequest;

import jakarta.validation.ConstraintValidatorContext;

/**
 * Validates fields specific to LIMIT order modifications.
 * Ensures validity is set and is not IOC.
 */
public class ModifyLimitOrderValidator {

    /**
     * Orders of any other type, including a null type, pass. Because the validity checks are an
     * else-if, a null validity gets only the null message.
     */
    public boolean validate(ModifyOrderRequest request, ConstraintValidatorContext context) {
        // Only validate LIMIT order specific fields
        if (request.orderType() != TradeEnums.OrderType.LIMIT) {
            return true;
        }

        boolean isValid = true;

        // LIMIT order validation - validity must be present and not IOC
        if (request.validity() == null) {
            context.buildConstraintViolationWithTemplate("Validity cannot be null for LIMIT orders")
                    .addPropertyNode("validity")
                    .addConstraintViolation();
            isValid = false;
        } else if (request.validity() == TradeEnums.OrderValidity.IOC) {
            context.buildConstraintViolationWithTemplate("Validity cannot be IOC for LIMIT orders")
                    .addPropertyNode("validity")
                    .addConstraintViolation();
            isValid = false;
        }

        return isValid;
    }
}
