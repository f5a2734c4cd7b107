package com.sellevo.signedblock.bean.asset;

/**
 * Holds one read-only int, check_transaction_pwd_code.
 */
public class CheckPayPwdStatusBean {
    private int check_transaction_pwd_code;

    public int getCheck_transaction_pwd_code() {
        return check_transaction_pwd_code;
    }
}
