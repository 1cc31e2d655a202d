package com.draravo.orms.validation;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Checks a whole ModifyOrderRequest with ValidOrderModificationValidator, which reports each
 * violation on its own property.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = ValidOrderModificationValidator.class)
public @interface ValidOrderModification {
    String message() default "Invalid order modification";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
