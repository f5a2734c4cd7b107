/*
 * Read-only order state: hasPay is a String rather than a boolean, plus the order id.
 */
package com.sellevo.signedblock.bean.common;

public class OrderBean {
    private String hasPay;
    private String orderId;

    public String getHasPay() {
        return hasPay;
    }

    public String getOrderId() {
        return orderId;
    }
}
