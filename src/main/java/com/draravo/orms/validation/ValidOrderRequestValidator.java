/*
 * Bean Validation validator for ValidOrderRequest that runs four checks on an OrderRequest
 * (quantity, price, MARKET business rules and risk) and combines their results. Each check is an
 * adapter over a standalone validator that writes its own messages into the shared context.
 * isValid first turns off the default violation so only those custom messages are reported, then
 * runs every check without stopping at the first failure, so one request can yield several
 * violations. The request is valid only when every check returns true.
 */
package com.draravo.orms.validation;

import com.draravo.orms.record.OrderRequest;
import com.draravo.orms.validation.validators.MarketOrderBusinessRuleValidator;
import com.draravo.orms.validation.validators.OrderPriceValidator;
import com.draravo.orms.validation.validators.OrderQuantityValidator;
import com.draravo.orms.validation.validators.OrderRiskValidator;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;
import jakarta.validation.constraints.NotNull;

import java.util.Arrays;
import java.util.List;

/**
 * Validates order requests by delegating to focused validation components.
 * All components are run and every violation is reported.
 */
public class ValidOrderRequestValidator implements ConstraintValidator<ValidOrderRequest, OrderRequest> {

    /**
     * The list order sets the order in which violations are added; the list is built once per
     * validator instance and reused across calls.
     */
    private final List<OrderRequestValidator> validators = Arrays.asList(
            new OrderQuantityValidatorWrapper(),
            new OrderPriceValidatorWrapper(),
            new MarketOrderBusinessRuleValidatorWrapper(),
            new OrderRiskValidatorWrapper()
    );

    @Override
    public void initialize(ValidOrderRequest constraintAnnotation) {
        // No initialization required
    }

    @Override
    public boolean isValid(@NotNull(message = "Order request cannot be null") OrderRequest request, ConstraintValidatorContext context) {
        // Starts true and is only ever cleared, so a single failing check makes the whole result
        // false.
        boolean isValid = true;

        // Disable default constraint violation to use custom messages
        context.disableDefaultConstraintViolation();

        // Delegate to individual validators
        for (OrderRequestValidator validator : validators) {
            // The loop never breaks, so later checks still run and add their messages; e.g. a
            // LIMIT order with quantity 0 and price 200 reports the quantity, the price and the
            // order-value message (0 × 200 = 0, below 1).
            if (!validator.validate(request, context)) {
                isValid = false;
            }
        }

        return isValid;
    }

    /**
     * Common interface for all order request validators.
     */
    private interface OrderRequestValidator {
        /**
         * In each implementation here, false is returned exactly when at least one violation was
         * added to the context.
         */
        boolean validate(OrderRequest request, ConstraintValidatorContext context);
    }

    /**
     * Wrapper for quantity validation.
     */
    private static class OrderQuantityValidatorWrapper implements OrderRequestValidator {
        private final OrderQuantityValidator validator = new OrderQuantityValidator();

        @Override
        public boolean validate(OrderRequest request, ConstraintValidatorContext context) {
            return validator.validate(request, context);
        }
    }

    /**
     * Wrapper for price validation.
     */
    private static class OrderPriceValidatorWrapper implements OrderRequestValidator {
        private final OrderPriceValidator validator = new OrderPriceValidator();

        @Override
        public boolean validate(OrderRequest request, ConstraintValidatorContext context) {
            return validator.validate(request, context);
        }
    }

    /**
     * Wrapper for market order business rules.
     */
    private static class MarketOrderBusinessRuleValidatorWrapper implements OrderRequestValidator {
        private final MarketOrderBusinessRuleValidator validator = new MarketOrderBusinessRuleValidator();

        @Override
        public boolean validate(OrderRequest request, ConstraintValidatorContext context) {
            return validator.validate(request, context);
        }
    }

    /**
     * Wrapper for order risk validation.
     */
    private static class OrderRiskValidatorWrapper implements OrderRequestValidator {
        private final OrderRiskValidator validator = new OrderRiskValidator();

        @Override
        public boolean validate(OrderRequest request, ConstraintValidatorContext context) {
            return validator.validate(request, context);
        }
    }
}
