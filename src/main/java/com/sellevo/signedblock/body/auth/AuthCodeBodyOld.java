/*
 * Holds subVersion, account and vcodeType, set once by its only constructor; unlike AuthCodeBody
 * it has no companyId.
 */
package com.sellevo.signedblock.body.auth;

public class AuthCodeBodyOld {

    private String subVersion;
    private String account;
    private int vcodeType;

    public AuthCodeBodyOld(String subVersion, String account, int vcodeType) {
        this.subVersion = subVersion;
        this.account = account;
        this.vcodeType = vcodeType;
    }

}
