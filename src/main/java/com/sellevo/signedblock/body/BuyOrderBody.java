/*
 * Order request built by one of three constructors, each setting a different subset of fields; the
 * rest stay at their defaults (null, or 0 for type) until the setters fill them.
 */
package com.sellevo.signedblock.body;

public class BuyOrderBody {
    private int type;
    private String userMobile;
    /**
     * Boxed Double, so an unset recharge price stays null rather than 0.0.
     */
    private Double rechargePrice;
    private String goodId;
    private String companyId;
    private String payType;
    private String favorable;

    public BuyOrderBody(String goodId) {
        this.goodId = goodId;
    }

    public BuyOrderBody(String goodId, int type) {
        this.goodId = goodId;
        this.type = type;
    }

    /**
     * Four strings in a row (companyId, goodId, payType, favorable), so a swapped call still
     * compiles.
     */
    public BuyOrderBody(String companyId, String goodId, String payType, String favorable) {
        this.companyId = companyId;
        this.goodId = goodId;
        this.payType = payType;
        this.favorable = favorable;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setRechargePrice(Double rechargePrice) {
        this.rechargePrice = rechargePrice;
    }
}
