// Stand-in for the UC game SDK (a sign-in and billing service): an order as UC's pay screen saw it.
package cn.gundam.sdk.shell.open;

public class OrderInfo {
    private final String orderId;
    private final float orderAmount;

    public OrderInfo(String orderId, float orderAmount) {
        this.orderId = orderId;
        this.orderAmount = orderAmount;
    }

    public String getOrderId() {
        return orderId;
    }

    public float getOrderAmount() {
        return orderAmount;
    }

    /** No pay way: the stand-in's user never pays. */
    public int getPayWay() {
        return 0;
    }

    public String getPayWayName() {
        return "";
    }
}
