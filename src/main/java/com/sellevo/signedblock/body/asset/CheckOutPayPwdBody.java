/*
 * Carries the payment password to be verified as its only value.
 */
package com.sellevo.signedblock.body.asset;

/**
 * 校验支付密码
 */

public class CheckOutPayPwdBody {
    private String payPwd;

    public CheckOutPayPwdBody(String payPwd) {
        this.payPwd = payPwd;
    }
}
