/*
 * Request body carrying only an order number, fixed at construction.
 */
package com.sellevo.signedblock.body;

public class AlipayBody {
    private String orderNo;

    public AlipayBody(String orderNo) {
        this.orderNo = orderNo;
    }
}
