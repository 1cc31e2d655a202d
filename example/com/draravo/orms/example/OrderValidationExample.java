/*
 * Builds the default Bean Validation factory, validates one new order and one modification with
 * it, and prints how many violations each has, followed by each property path and message. The
 * order has a fractional quantity of 10.5 and a price of 150. The modification pairs a LIMIT type
 * with IOC validity and a zero price.
 */
package com.draravo.orms.example;

import com.draravo.orms.enums.TradeEnums;
import com.draravo.orms.record.ModifyOrderRequest;
import com.draravo.orms.record.OrderRequest;

import jakarta.validation.ConstraintViolation;
import jakarta.validation.Validation;
import jakarta.validation.Validator;
import jakarta.validation.ValidatorFactory;

import java.math.BigDecimal;
import java.util.Set;

/**
 * Validates one new order and one modification the way a caller does, and prints each violation.
 */
public class OrderValidationExample {

    public static void main(String[] args) {
        // Try-with-resources closes the factory once both checks are done, so the validator taken
        // from it is used only inside this block.
        try (ValidatorFactory factory = Validation.buildDefaultValidatorFactory()) {
            Validator validator = factory.getValidator();

            // The two nulls are ltp and mpp. A LIMIT order leaves them empty.
            OrderRequest order = new OrderRequest("user-1", "ref-1", "market-1", "option-1",
                    TradeEnums.TokenType.YES, TradeEnums.OrderSide.BUY, TradeEnums.OrderType.LIMIT,
                    new BigDecimal("10.5"), new BigDecimal("150"), null, null,
                    TradeEnums.OrderValidity.DAY, "example");
            print("OrderRequest", validator.validate(order));

            // The arguments run quantity, price, ltp, mpp, validity and then type. The type comes
            // last here, unlike in OrderRequest.
            ModifyOrderRequest modification = new ModifyOrderRequest(new BigDecimal("5"), BigDecimal.ZERO,
                    null, null, TradeEnums.OrderValidity.IOC, TradeEnums.OrderType.LIMIT);
            print("ModifyOrderRequest", validator.validate(modification));
        }
    }

    /**
     * The method is generic, so one printer serves both request types. An empty set prints only
     * the header line with a count of 0.
     */
    private static <T> void print(String name, Set<ConstraintViolation<T>> violations) {
        System.out.println(name + ": " + violations.size() + " violation(s)");
        for (ConstraintViolation<T> violation : violations) {
            // A violation on the whole object has an empty property path, so its line reads as ":
            // message".
            System.out.println("  " + violation.getPropertyPath() + ": " + violation.getMessage());
        }
    }
}
