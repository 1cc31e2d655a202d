package com.draravo.ome.enums;

/**
 * Stand-in for the order matching engine's core enums, which no registry serves. It holds only the
 * constants that TradeEnums maps to.
 */
public class CoreTradeEnums {
    public enum TokenType { YES, NO }

    public enum OrderType { LIMIT, MARKET }

    public enum OrderSide { BUY, SELL }

    public enum OrderStatus { OPEN, PARTIALLY_FILLED, FILLED, CANCELLED, EXPIRED, REJECTED }

    public enum OrderValidity { IOC, DAY, GTC }
}
