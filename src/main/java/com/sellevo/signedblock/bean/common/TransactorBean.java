/*
 * Wraps one integer auth status code with a getter and no setter.
 */
package com.sellevo.signedblock.bean.common;

public class TransactorBean {
    private int authStatus;

    public int getAuthStatus() {
        return authStatus;
    }
}
