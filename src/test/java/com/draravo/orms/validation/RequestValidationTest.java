/*
 * Runs Bean Validation over both request records and compares the full set of "path: message"
 * strings, so a case fails on any missing or extra violation. New orders are checked on quantity
 * bounds and wholeness, the price range, the fields a market order needs, and the minimum order
 * value. In a modification any field may be null, and the same fields are checked according to the
 * order type. Several cases expect more than one violation, so the checks must all report rather
 * than stop at the first failure.
 */
package com.draravo.orms.validation;

import com.draravo.orms.enums.TradeEnums.OrderType;
import com.draravo.orms.enums.TradeEnums.OrderValidity;
import com.draravo.orms.enums.TradeEnums.OrderSide;
import com.draravo.orms.enums.TradeEnums.TokenType;
import com.draravo.orms.record.ModifyOrderRequest;
import com.draravo.orms.record.OrderRequest;

import jakarta.validation.Validation;
import jakarta.validation.Validator;
import org.junit.jupiter.api.Test;

import java.math.BigDecimal;
import java.util.Set;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * Both request records checked by Hibernate Validator, as a caller of the library does.
 */
class RequestValidationTest {

    /**
     * One validator, built once, serves every test.
     */
    private static final Validator VALIDATOR = Validation.buildDefaultValidatorFactory().getValidator();

    /**
     * A set makes order irrelevant, and repeated path and message pairs collapse into one. A
     * violation on the whole object has an empty path, so its string starts with ": ".
     */
    private static Set<String> violations(Object request) {
        return VALIDATOR.validate(request).stream()
                .map(v -> v.getPropertyPath() + ": " + v.getMessage())
                .collect(Collectors.toSet());
    }

    /**
     * A null string gives a null field, which lets a case leave optional values out.
     */
    private static BigDecimal dec(String value) {
        return value == null ? null : new BigDecimal(value);
    }

    /**
     * Ids, the YES token, the BUY side and the source stay fixed, so only type, quantity, price,
     * ltp, mpp and validity vary between cases.
     */
    private static OrderRequest order(OrderType type, String quantity, String price, String ltp, String mpp,
                                      OrderValidity validity) {
        return new OrderRequest("user-1", "ref-1", "market-1", "option-1", TokenType.YES, OrderSide.BUY, type,
                dec(quantity), dec(price), dec(ltp), dec(mpp), validity, "test");
    }

    private static ModifyOrderRequest modify(OrderType type, String quantity, String price, String ltp, String mpp,
                                             OrderValidity validity) {
        return new ModifyOrderRequest(dec(quantity), dec(price), dec(ltp), dec(mpp), validity, type);
    }

    @Test
    void newOrderReportsEveryViolation() {
        // 10 × 0.5 = 5.00 is within every bound, so this case has no violations.
        assertEquals(Set.of(), violations(order(OrderType.LIMIT, "10", "0.5", null, null, OrderValidity.DAY)));
        // A quantity of 10.5 and a price of 150 break two separate rules, and both are reported in
        // one pass.
        assertEquals(Set.of("quantity: Quantity must be a whole number (no decimals)", "price: Price cannot exceed 100"),
                violations(order(OrderType.LIMIT, "10.5", "150", null, null, OrderValidity.DAY)));
    }

    @Test
    void newOrderQuantityRules() {
        // A zero quantity also makes the value 0 × 50 = 0, so the whole-object minimum-value rule
        // fires as well, with an empty path.
        assertEquals(Set.of("quantity: Quantity must be greater than 0", ": Order value (quantity \u00d7 price) must be at least 1.00"),
                violations(order(OrderType.LIMIT, "0", "50", null, null, OrderValidity.DAY)));
        // 10001 × 50 is far above the minimum value, so only the upper quantity bound fires.
        assertEquals(Set.of("quantity: Quantity cannot exceed 10,000"),
                violations(order(OrderType.LIMIT, "10001", "50", null, null, OrderValidity.DAY)));
    }

    @Test
    void newOrderPriceRulesForNonMarketOrders() {
        assertEquals(Set.of("price: Price cannot be null"),
                violations(order(OrderType.LIMIT, "10", null, null, null, OrderValidity.DAY)));
        // A null order type is treated as non-market, so it still needs a price. A null price
        // yields no order-value violation.
        assertEquals(Set.of("price: Price cannot be null"),
                violations(order(null, "10", null, null, null, OrderValidity.DAY)));
        // Quantity 1000 keeps the value at 1000 × 0.009 = 9, above 1.00, so the price floor is the
        // only failure.
        assertEquals(Set.of("price: Price cannot be less than 0.01"),
                violations(order(OrderType.LIMIT, "1000", "0.009", null, null, OrderValidity.DAY)));
    }

    @Test
    void newMarketOrderRules() {
        // A MARKET order with neither ltp nor mpp and with GTC validity fails three rules. There
        // is no price violation, so a MARKET order needs no price.
        assertEquals(Set.of("ltp: MARKET orders must have ltp (Last Traded Price) greater than 0",
                        "mpp: MARKET orders must have mpp (Market Price Point) not null",
                        "validity: MARKET orders cannot have GTC (Good Till Cancelled) validity"),
                violations(order(OrderType.MARKET, "10", null, null, null, OrderValidity.GTC)));
        // A MARKET order passes with no price, ltp 0.42, mpp 2 and IOC validity.
        assertEquals(Set.of(), violations(order(OrderType.MARKET, "10", null, "0.42", "2", OrderValidity.IOC)));
    }

    @Test
    void newOrderRiskRule() {
        // 1 × 0.5 = 0.50 is below 1.00. The next line's 2 × 0.5 = 1.00 passes, so the minimum
        // includes 1.00 itself.
        assertEquals(Set.of(": Order value (quantity \u00d7 price) must be at least 1.00"),
                violations(order(OrderType.LIMIT, "1", "0.5", null, null, OrderValidity.DAY)));
        assertEquals(Set.of(), violations(order(OrderType.LIMIT, "2", "0.5", null, null, OrderValidity.DAY)));
    }

    @Test
    void modificationReportsEveryViolation() {
        // With no type, every modification field is optional.
        assertEquals(Set.of(), violations(modify(null, null, null, null, null, null)));
        // Quantity 5 is valid, while IOC and a price of 0 each fail a LIMIT rule.
        assertEquals(Set.of("validity: Validity cannot be IOC for LIMIT orders",
                        "price: Price must be greater than 0 for LIMIT orders"),
                violations(modify(OrderType.LIMIT, "5", "0", null, null, OrderValidity.IOC)));
    }

    @Test
    void modificationQuantityRules() {
        // A value of -0.5 breaks both the sign rule and the wholeness rule, and both are reported
        // on the same property.
        assertEquals(Set.of("quantity: Quantity must be greater than 0",
                        "quantity: Quantity must be a whole number (no decimals)"),
                violations(modify(null, "-0.5", null, null, null, null)));
        // 5.00 counts as whole even though its scale is 2.
        assertEquals(Set.of(), violations(modify(null, "5.00", null, null, null, null)));
    }

    @Test
    void modificationPriceRulesByOrderType() {
        assertEquals(Set.of("price: Price cannot be null for LIMIT orders"),
                violations(modify(OrderType.LIMIT, null, null, null, null, OrderValidity.DAY)));
        // With no type, a zero price is still rejected, under the general message rather than a
        // type-specific one.
        assertEquals(Set.of("price: Price must be greater than 0"),
                violations(modify(null, null, "0", null, null, null)));
        assertEquals(Set.of(), violations(modify(OrderType.MARKET, null, "0", "0.5", "0", null)));
    }

    @Test
    void modificationMarketRules() {
        assertEquals(Set.of("ltp: LTP must be greater than 0 for MARKET orders",
                        "mpp: MPP cannot be null for MARKET orders",
                        "price: Price should not be specified for MARKET orders"),
                violations(modify(OrderType.MARKET, null, "0.5", "-1", null, null)));
        assertEquals(Set.of("ltp: LTP cannot be null for MARKET orders",
                        "mpp: MPP must be 0 or greater for MARKET orders"),
                violations(modify(OrderType.MARKET, null, null, null, "-1", null)));
    }

    @Test
    void modificationLimitValidityRules() {
        // The price of 0.5 is valid here, which isolates the missing validity.
        assertEquals(Set.of("validity: Validity cannot be null for LIMIT orders"),
                violations(modify(OrderType.LIMIT, null, "0.5", null, null, null)));
    }
}
