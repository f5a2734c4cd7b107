/*
 * Carries one message string, which only the constructor sets.
 */
package com.sellevo.signedblock.bean.common;

public class PaySuccessEventBean {
    private String msg;

    public PaySuccessEventBean(String msg) {
        this.msg = msg;
    }
}
