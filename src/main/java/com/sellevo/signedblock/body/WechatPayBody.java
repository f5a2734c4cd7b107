/*
 * Request body carrying only an order number, set by the constructor.
 */
package com.sellevo.signedblock.body;

public class WechatPayBody {
    private String orderNo;

    public WechatPayBody(String orderNo) {
        this.orderNo = orderNo;
    }
}
