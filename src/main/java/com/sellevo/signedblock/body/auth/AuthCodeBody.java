/*
 * Carries an account, a subVersion and an int vcodeType, with an optional companyId, in private
 * fields set only through the constructors.
 */
package com.sellevo.signedblock.body.auth;

public class AuthCodeBody {

    private String subVersion;
    private String account;
    private int vcodeType;
    private String companyId;

    /**
     * Leaves companyId null; use the four-argument form when a company is needed.
     */
    public AuthCodeBody(String subVersion, String account, int vcodeType) {
        this.subVersion = subVersion;
        this.account = account;
        this.vcodeType = vcodeType;
    }

    public AuthCodeBody(String subVersion, String account, int vcodeType, String companyId) {
        this.subVersion = subVersion;
        this.account = account;
        this.vcodeType = vcodeType;
        this.companyId = companyId;
    }
}
