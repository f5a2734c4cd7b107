/*
 * Holds one private smsCode string, set only by the constructor.
 */
package com.sellevo.signedblock.body.contract;

public class CheckSealingSmsCodeBody {

    private String smsCode;

    public CheckSealingSmsCodeBody(String smsCode) {
        this.smsCode = smsCode;
    }
}
