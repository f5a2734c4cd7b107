/*
 * Read-only order entry with goods name, creation time, payment price and order number. All four
 * are strings, so any arithmetic on the price needs parsing by the caller.
 */
package com.sellevo.signedblock.bean.common;

public class MyOrderBean {
    private String goodsName;
    private String createTime;
    private String paymentPrice;
    private String orderNo;

    public String getGoodsName() {
        return goodsName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPaymentPrice() {
        return paymentPrice;
    }

    public String getOrderNo() {
        return orderNo;
    }
}
