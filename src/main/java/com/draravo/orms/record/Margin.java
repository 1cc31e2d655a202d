/*
 * Immutable record of one user's margin amounts, active flag and timestamps held as strings.
 */
package com.draravo.orms.record;

import java.math.BigDecimal;

public record Margin(
        String userId,
        BigDecimal available,
        BigDecimal balance,
        BigDecimal blocked,
        boolean active,
        String createdAt,
        String updatedAt
) {}
