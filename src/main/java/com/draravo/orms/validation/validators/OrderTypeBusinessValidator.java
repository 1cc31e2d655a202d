package com.draravo.orms.validation.validators;

import com.draravo.orms.enums.TradeEnums;
import com.draravo.orms.record.OrderRequest;

import jakarta.validation.ConstraintValidatorContext;

import java.math.BigDecimal;

/**
 * Order Type Business Validator - Validates order type and validity business rules.
 * Demonstrates custom business logic validation for order types and validity combinations.
 * 
 * Key Features:
 * - Order type specific validation (MARKET vs LIMIT orders)
 * - Field requirement validation based on order type (ltp for MARKET orders)
 * - Validity constraint validation (GTC with MARKET orders, IOC with large LIMIT orders)
 * - Business rule enforcement for order type and validity combinations
 * - Cross-field validation (multiple fields working together)
 */
public class OrderTypeBusinessValidator {

    /**
     * CROSS-FIELD VALIDATION: Validates order type specific business rules
     * 
     * Order Type Rules:
     * 1. MARKET orders - ltp must be present and greater than 0
     * 2. MARKET orders - cannot have GTC validity
     * 3. LIMIT orders - quantity above 1000 cannot have IOC validity
     */
    public boolean validate(OrderRequest request, ConstraintValidatorContext context) {
        // The rules are independent, so a MARKET order can report both its ltp and validity
        // violations.
        boolean isValid = true;

        // Rule 1: MARKET order specific validations
        if (request.orderType() == TradeEnums.OrderType.MARKET) {
            // MARKET orders must have positive ltp (Last Traded Price)
            if (request.ltp() == null || request.ltp().compareTo(BigDecimal.ZERO) <= 0) {
                // Null is tested first so that compareTo is never called on null. Zero and
                // negative ltp are rejected as well.
                context.buildConstraintViolationWithTemplate("MARKET orders must have ltp (Last Traded Price) greater than 0")
                        .addPropertyNode("ltp")
                        .addConstraintViolation();
                isValid = false;
            }

            // MARKET orders cannot have GTC validity
            if (request.validity() == TradeEnums.OrderValidity.GTC) {
                // This check runs whether or not the ltp check failed.
                context.buildConstraintViolationWithTemplate("MARKET orders cannot have GTC (Good Till Cancelled) validity")
                        .addPropertyNode("validity")
                        .addConstraintViolation();
                isValid = false;
            }
        }

        // Rule 2: LIMIT orders should have sensible validity constraints
        if (request.orderType() == TradeEnums.OrderType.LIMIT) {
            // LIMIT orders with very large quantities shouldn't use IOC validity
            if (request.validity() == TradeEnums.OrderValidity.IOC && 
                request.quantity().compareTo(BigDecimal.valueOf(1000)) > 0) {
                // The && short-circuits, so quantity is read only for IOC LIMIT orders. Exactly
                // 1000 with IOC passes.
                context.buildConstraintViolationWithTemplate("LIMIT orders with quantity > 1000 cannot have IOC validity")
                        .addPropertyNode("validity")
                        .addConstraintViolation();
                isValid = false;
            }
        }

        // Order types other than MARKET and LIMIT always pass. So do a null orderType or a null
        // validity, because only == comparisons are made.
        return isValid;
    }
}
