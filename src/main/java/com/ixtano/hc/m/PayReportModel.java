package com.ixtano.hc.m;

/**
 * A paid order as reported to the game.
 */
public class PayReportModel {
    private final String orderId;
    private final String amount;

    public PayReportModel(String orderId, String amount) {
        this.orderId = orderId;
        this.amount = amount;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getAmount() {
        return amount;
    }
}
