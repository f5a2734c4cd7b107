/*
 * One recharge entry: rechargeTime as a long, with price, payment type and order number as
 * strings; rechargeTime reads 0 when unset.
 */
package com.sellevo.signedblock.bean.result.asset;

public class RechargeHisResult {
    private long rechargeTime;
    private String rechargePrice;
    private String paymentType;
    private String orderNo;

    public long getRechargeTime() {
        return rechargeTime;
    }

    public String getRechargePrice() {
        return rechargePrice;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getOrderNo() {
        return orderNo;
    }
}
