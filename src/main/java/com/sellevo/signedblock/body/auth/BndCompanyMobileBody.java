/*
 * Pairs a mobile string with a companyId; both are set only by the constructor.
 */
package com.sellevo.signedblock.body.auth;

public class BndCompanyMobileBody {

    private String mobile;
    private String companyId;

    public BndCompanyMobileBody(String mobile, String companyId) {
        this.mobile = mobile;
        this.companyId = companyId;
    }
}
