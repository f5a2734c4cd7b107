/*
 * Carries a single authentication status code, readable but never set by this class.
 */
package com.sellevo.signedblock.bean.common;

public class SignStatusBean {
    private int authenticationStatus;

    public int getAuthenticationStatus() {
        return authenticationStatus;
    }
}
