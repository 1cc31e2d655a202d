package com.draravo.orms.validation;

import com.draravo.orms.record.ModifyOrderRequest;
import com.draravo.orms.record.Order;
import com.draravo.orms.validation.validators.ModifyLimitOrderValidator;
import com.draravo.orms.validation.validators.ModifyMarketOrderValidator;
import com.draravo.orms.validation.validators.ModifyOrderPriceValidator;
import com.draravo.orms.validation.validators.ModifyOrderQuantityValidator;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;
import jakarta.validation.constraints.NotNull;

import java.util.Arrays;
import java.util.List;

/**
 * Validates order modification requests by delegating to focused validators:
 *
 * - ModifyOrderQuantityValidator: Validates quantity field
 * - ModifyOrderPriceValidator: Validates price field
 * - ModifyMarketOrderValidator: Validates market order specific fields
 * - ModifyLimitOrderValidator: Validates limit order specific fields
 */
public class ValidOrderModificationValidator implements ConstraintValidator<ValidOrderModification, ModifyOrderRequest> {

    /**
     * The list order fixes the order in which violations are added. No validator reads another's
     * result, so reordering changes only the sequence of messages.
     */
    private final List<ModifyOrderValidator> validators = Arrays.asList(
            new QuantityValidatorWrapper(),
            new PriceValidatorWrapper(),
            new MarketOrderValidatorWrapper(),
            new LimitOrderValidatorWrapper()
    );

    private Order order = null; // never assigned; validators receive null

    @Override
    public void initialize(ValidOrderModification constraintAnnotation) {
        // No initialization required
    }

    /**
     * Returns false if any validator failed. Each failing validator has already added its own
     * violation scoped to a property.
     */
    @Override
    public boolean isValid(@NotNull(message = "Request cannot be null") ModifyOrderRequest request,
                           ConstraintValidatorContext context) {
        // Starts true so that a request with no violations is accepted. With the default violation
        // disabled, every false path must add its own message.
        boolean isValid = true;

        // Disable default constraint violation to use custom messages
        context.disableDefaultConstraintViolation();

        // Delegate to individual validators
        for (ModifyOrderValidator validator : validators) {
            // No short-circuit: a failing validator must not stop the rest, or later violations
            // would go unreported and the user would fix them one round at a time.
            if (!validator.validate(request, order, context)) {
                isValid = false;
            }
        }

        return isValid;
    }

    /**
     * Common interface for all modify order field validators.
     */
    private interface ModifyOrderValidator {
        /**
         * The order argument is part of the shared signature, but no wrapper below reads it; each
         * checks the request alone.
         */
        boolean validate(ModifyOrderRequest request, Order order, ConstraintValidatorContext context);
    }

    /**
     * Wrapper for quantity validation.
     */
    private static class QuantityValidatorWrapper implements ModifyOrderValidator {
        /**
         * Each wrapper adapts a validator whose method takes no order to the shared interface.
         */
        private final ModifyOrderQuantityValidator validator = new ModifyOrderQuantityValidator();

        @Override
        public boolean validate(ModifyOrderRequest request, Order order, ConstraintValidatorContext context) {
            return validator.validate(request, context);
        }
    }

    /**
     * Wrapper for price validation.
     */
    private static class PriceValidatorWrapper implements ModifyOrderValidator {
        private final ModifyOrderPriceValidator validator = new ModifyOrderPriceValidator();

        @Override
        public boolean validate(ModifyOrderRequest request, Order order, ConstraintValidatorContext context) {
            return validator.validate(request, context);
        }
    }

    /**
     * Wrapper for market order specific validation.
     */
    private static class MarketOrderValidatorWrapper implements ModifyOrderValidator {
        private final ModifyMarketOrderValidator validator = new ModifyMarketOrderValidator();

        @Override
        public boolean validate(ModifyOrderRequest request, Order order, ConstraintValidatorContext context) {
            return validator.validate(request, context);
        }
    }

    /**
     * Wrapper for limit order specific validation.
     */
    private static class LimitOrderValidatorWrapper implements ModifyOrderValidator {
        private final ModifyLimitOrderValidator validator = new ModifyLimitOrderValidator();

        @Override
        public boolean validate(ModifyOrderRequest request, Order order, ConstraintValidatorContext context) {
            return validator.validate(request, context);
        }
    }
}
