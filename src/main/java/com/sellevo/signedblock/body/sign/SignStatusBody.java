/*
 * Request body pairing subVersion with a company id, both fixed at construction.
 */
package com.sellevo.signedblock.body.sign;

public class SignStatusBody {
    private String subVersion;
    private String companyId;

    public SignStatusBody(String subVersion, String companyId) {
        this.subVersion = subVersion;
        this.companyId = companyId;
    }
}
