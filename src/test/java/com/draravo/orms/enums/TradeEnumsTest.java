/*
 * Checks how TradeEnums converts to and from CoreTradeEnums values. The first test sends every
 * constant of four enums through its core value and back, then adds spot checks by name. The
 * second test fixes the null cases: a null core token gives UNKNOWN, and a null core status gives
 * MODIFICATION_PENDING. Both pending statuses have no core value, and every core status still maps
 * back to itself.
 */
package com.draravo.orms.enums;

import com.draravo.ome.enums.CoreTradeEnums;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class TradeEnumsTest {

    @Test
    void mapsEachEnumToItsCoreValueAndBack() {
        // Each constant, including any with no core counterpart, must come back as itself. The
        // test fails if two constants share a core value.
        for (TradeEnums.TokenType type : TradeEnums.TokenType.values()) {
            assertEquals(type, TradeEnums.TokenType.fromCoreTokenType(type.getCoreTokenType()));
        }
        for (TradeEnums.OrderType type : TradeEnums.OrderType.values()) {
            assertEquals(type, TradeEnums.OrderType.fromCoreOrderType(type.getCoreOrderType()));
        }
        for (TradeEnums.OrderSide side : TradeEnums.OrderSide.values()) {
            assertEquals(side, TradeEnums.OrderSide.fromCoreOrderSide(side.getCoreOrderSide()));
        }
        for (TradeEnums.OrderValidity validity : TradeEnums.OrderValidity.values()) {
            assertEquals(validity, TradeEnums.OrderValidity.fromCoreOrderValidity(validity.getCoreOrderValidity()));
        }
        assertEquals(CoreTradeEnums.TokenType.NO, TradeEnums.TokenType.NO.getCoreTokenType());
        assertEquals(CoreTradeEnums.OrderValidity.DAY, TradeEnums.OrderValidity.DAY.getCoreOrderValidity());
        // The status mapping has no round-trip loop in this test, so this line checks one core
        // status directly.
        assertEquals(TradeEnums.OrderStatus.PARTIALLY_FILLED,
                TradeEnums.OrderStatus.fromCoreOrderStatus(CoreTradeEnums.OrderStatus.PARTIALLY_FILLED));
    }

    @Test
    void nullCoreValueAndPendingStatuses() {
        assertEquals(TradeEnums.TokenType.UNKNOWN, TradeEnums.TokenType.fromCoreTokenType(null));
        // A null core status maps to MODIFICATION_PENDING, so CANCELLATION_PENDING can never be
        // reached from a core value.
        assertEquals(TradeEnums.OrderStatus.MODIFICATION_PENDING, TradeEnums.OrderStatus.fromCoreOrderStatus(null));
        assertNull(TradeEnums.OrderStatus.MODIFICATION_PENDING.getCoreOrderStatus());
        assertNull(TradeEnums.OrderStatus.CANCELLATION_PENDING.getCoreOrderStatus());
        // This checks the reverse direction. Each core status must map to a status whose core
        // value is that same status, so no core status is lost or folded into a pending status.
        for (CoreTradeEnums.OrderStatus status : CoreTradeEnums.OrderStatus.values()) {
            assertEquals(status, TradeEnums.OrderStatus.fromCoreOrderStatus(status).getCoreOrderStatus());
        }
    }
}
