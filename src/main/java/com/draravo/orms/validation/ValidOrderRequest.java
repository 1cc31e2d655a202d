package com.draravo.orms.validation;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Checks a whole OrderRequest with ValidOrderRequestValidator, which reports each violation on its
 * own property.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = ValidOrderRequestValidator.class)
public @interface ValidOrderRequest {
    String message() default "Invalid order request";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
