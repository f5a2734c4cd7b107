/*
 * Request body pairing an order number with a transaction password, each stored exactly as passed.
 */
package com.sellevo.signedblock.body;

public class BalanceBody {
    private String orderNo;
    private String transactionPwd;

    public BalanceBody(String orderNo, String transactionPwd) {
        this.orderNo = orderNo;
        this.transactionPwd = transactionPwd;
    }
}
