/*
 * Calls OrderBusinessRuleValidator and OrderTypeBusinessValidator directly with a mocked context,
 * then checks both the boolean result and which message templates were built. JUnit creates a new
 * instance for each test, so each test starts with a fresh context. Within a test, each verify
 * requires that template to have been built exactly once across all calls so far.
 */
package com.draravo.orms.validation;

import com.draravo.orms.enums.TradeEnums.OrderSide;
import com.draravo.orms.enums.TradeEnums.OrderType;
import com.draravo.orms.enums.TradeEnums.OrderValidity;
import com.draravo.orms.enums.TradeEnums.TokenType;
import com.draravo.orms.record.OrderRequest;
import com.draravo.orms.validation.validators.OrderBusinessRuleValidator;
import com.draravo.orms.validation.validators.OrderTypeBusinessValidator;

import jakarta.validation.ConstraintValidatorContext;
import org.junit.jupiter.api.Test;

import java.math.BigDecimal;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.RETURNS_DEEP_STUBS;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

/**
 * The two rule validators that nothing in the library calls, called directly as their users do.
 */
class StandaloneValidatorsTest {

    /**
     * Deep stubs make any call chained on a returned builder yield a mock rather than null.
     */
    private final ConstraintValidatorContext context = mock(ConstraintValidatorContext.class, RETURNS_DEEP_STUBS);

    /**
     * Quantity and price go straight to new BigDecimal, so they must not be null. mpp is always
     * null.
     */
    private static OrderRequest order(OrderType type, String quantity, String price, String ltp,
                                      OrderValidity validity) {
        return new OrderRequest("user-1", "ref-1", "market-1", "option-1", TokenType.NO, OrderSide.SELL, type,
                new BigDecimal(quantity), new BigDecimal(price), ltp == null ? null : new BigDecimal(ltp), null,
                validity, "test");
    }

    @Test
    void businessRuleBounds() {
        OrderBusinessRuleValidator validator = new OrderBusinessRuleValidator();
        // Both bounds include their limits: 10000 at 0.01 and 1 at 100 pass.
        assertTrue(validator.validate(order(OrderType.LIMIT, "10000", "0.01", null, null), context));
        assertTrue(validator.validate(order(OrderType.LIMIT, "1", "100", null, null), context));
        // One call breaks three rules and builds all three templates, so the validator keeps
        // checking after the first failure.
        assertFalse(validator.validate(order(OrderType.LIMIT, "10000.5", "100.01", null, null), context));
        verify(context).buildConstraintViolationWithTemplate("Quantity must be a whole number (no decimals)");
        verify(context).buildConstraintViolationWithTemplate("Price cannot exceed 100");
        verify(context).buildConstraintViolationWithTemplate("Quantity cannot exceed 10,000");
        // A quantity of 1 leaves only the price floor broken.
        assertFalse(validator.validate(order(OrderType.LIMIT, "1", "0.009", null, null), context));
        verify(context).buildConstraintViolationWithTemplate("Price cannot be less than 0.01");
    }

    @Test
    void orderTypeRules() {
        OrderTypeBusinessValidator validator = new OrderTypeBusinessValidator();
        // The IOC limit on LIMIT orders applies strictly above 1000: 1000 passes and 1001 fails.
        assertTrue(validator.validate(order(OrderType.LIMIT, "1000", "1", null, OrderValidity.IOC), context));
        assertFalse(validator.validate(order(OrderType.LIMIT, "1001", "1", null, OrderValidity.IOC), context));
        verify(context).buildConstraintViolationWithTemplate("LIMIT orders with quantity > 1000 cannot have IOC validity");
        // A MARKET order passes with a positive ltp and DAY validity. The next call, with ltp 0
        // and GTC, fails on both.
        assertTrue(validator.validate(order(OrderType.MARKET, "1", "1", "0.5", OrderValidity.DAY), context));
        assertFalse(validator.validate(order(OrderType.MARKET, "1", "1", "0", OrderValidity.GTC), context));
        verify(context).buildConstraintViolationWithTemplate("MARKET orders must have ltp (Last Traded Price) greater than 0");
        verify(context).buildConstraintViolationWithTemplate("MARKET orders cannot have GTC (Good Till Cancelled) validity");
    }
}
