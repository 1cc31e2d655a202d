/*
 * Maps the order-management layer's trade enums onto CoreTradeEnums in both directions. Each
 * nested enum keeps its core counterpart in a final field set by the constructor and returns it
 * through a getter. The reverse lookup scans values() in declaration order, compares by reference,
 * and falls back to UNKNOWN when nothing matches.
 */
package com.draravo.orms.enums;

import com.draravo.ome.enums.CoreTradeEnums;

public class TradeEnums {
    /**
     * YES and NO wrap the core constants of the same name; UNKNOWN wraps null.
     */
    public enum TokenType {
        YES(CoreTradeEnums.TokenType.YES),
        NO(CoreTradeEnums.TokenType.NO),
        UNKNOWN(null);
        /**
         * Null only for UNKNOWN, and getCoreTokenType passes that null straight to callers.
         */
        private final CoreTradeEnums.TokenType coreTokenType;
        TokenType(CoreTradeEnums.TokenType tokenType) {
            this.coreTokenType = tokenType;
        }
        public CoreTradeEnums.TokenType getCoreTokenType() {
            return coreTokenType;
        }
        /**
         * A null argument matches UNKNOWN, the only constant here with a null core value, so null
         * and unmatched values both yield UNKNOWN.
         */
        public static TokenType fromCoreTokenType(CoreTradeEnums.TokenType tokenType) {
            for (TokenType type : TokenType.values()) {
                if (type.getCoreTokenType() == tokenType) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }

    public enum OrderType {
        LIMIT(CoreTradeEnums.OrderType.LIMIT),
        MARKET(CoreTradeEnums.OrderType.MARKET),
        UNKNOWN(null);
        private final CoreTradeEnums.OrderType coreOrderType;
        OrderType(CoreTradeEnums.OrderType orderType) {
            this.coreOrderType = orderType;
        }
        public CoreTradeEnums.OrderType getCoreOrderType() {
            return coreOrderType;
        }
        /**
         * Returns UNKNOWN for null, since UNKNOWN is the only constant here with a null core
         * value.
         */
        public static OrderType fromCoreOrderType(CoreTradeEnums.OrderType orderType) {
            for (OrderType type : OrderType.values()) {
                if (type.getCoreOrderType() == orderType) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }

    public enum OrderSide {
        BUY(CoreTradeEnums.OrderSide.BUY),
        SELL(CoreTradeEnums.OrderSide.SELL),
        UNKNOWN(null);
        private final CoreTradeEnums.OrderSide coreOrderSide;
        OrderSide(CoreTradeEnums.OrderSide orderSide) {
            this.coreOrderSide = orderSide;
        }
        public CoreTradeEnums.OrderSide getCoreOrderSide() {
            return coreOrderSide;
        }
        /**
         * BUY and SELL match their core constants; null and any other value fall through to
         * UNKNOWN.
         */
        public static OrderSide fromCoreOrderSide(CoreTradeEnums.OrderSide orderSide) {
            for (OrderSide type : OrderSide.values()) {
                if (type.getCoreOrderSide() == orderSide) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }

    /**
     * The two pending statuses and UNKNOWN all carry null, so getCoreOrderStatus returns null for
     * each of the three.
     */
    public enum OrderStatus {
        OPEN(CoreTradeEnums.OrderStatus.OPEN),
        PARTIALLY_FILLED(CoreTradeEnums.OrderStatus.PARTIALLY_FILLED),
        FILLED(CoreTradeEnums.OrderStatus.FILLED),
        CANCELLED(CoreTradeEnums.OrderStatus.CANCELLED),
        EXPIRED(CoreTradeEnums.OrderStatus.EXPIRED),
        REJECTED(CoreTradeEnums.OrderStatus.REJECTED),
        MODIFICATION_PENDING(null),
        CANCELLATION_PENDING(null),
        UNKNOWN(null);
        private final CoreTradeEnums.OrderStatus coreOrderStatus;
        OrderStatus(CoreTradeEnums.OrderStatus orderStatus) {
            this.coreOrderStatus = orderStatus;
        }
        public CoreTradeEnums.OrderStatus getCoreOrderStatus() {
            return coreOrderStatus;
        }
        /**
         * Because values() follows declaration order, a null argument stops at
         * MODIFICATION_PENDING, the first null-backed constant, and never reaches
         * CANCELLATION_PENDING or UNKNOWN; reordering the constants changes this result. Only
         * non-null core values not listed above yield UNKNOWN.
         */
        public static OrderStatus fromCoreOrderStatus(CoreTradeEnums.OrderStatus orderStatus) {
            for (OrderStatus type : OrderStatus.values()) {
                if (type.getCoreOrderStatus() == orderStatus) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }

    public enum OrderValidity {
        IOC(CoreTradeEnums.OrderValidity.IOC),
        DAY(CoreTradeEnums.OrderValidity.DAY),
        GTC(CoreTradeEnums.OrderValidity.GTC),
        UNKNOWN(null);
        private final CoreTradeEnums.OrderValidity coreOrderValidity;
        OrderValidity(CoreTradeEnums.OrderValidity orderValidity) {
            this.coreOrderValidity = orderValidity;
        }
        public CoreTradeEnums.OrderValidity getCoreOrderValidity() {
            return coreOrderValidity;
        }
        /**
         * Null maps to UNKNOWN, and any core validity other than IOC, DAY or GTC also falls
         * through to UNKNOWN.
         */
        public static OrderValidity fromCoreOrderValidity(CoreTradeEnums.OrderValidity orderValidity) {
            for (OrderValidity type : OrderValidity.values()) {
                if (type.getCoreOrderValidity() == orderValidity) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }

}
