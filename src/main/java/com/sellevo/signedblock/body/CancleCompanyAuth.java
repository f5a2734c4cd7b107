/*
 * Request body holding a single company id, assigned in the constructor and never changed.
 */
package com.sellevo.signedblock.body;

public class CancleCompanyAuth {
    /**
     *{
     *   "companyId": "企业id值"
     * }
     */
    private String companyId;

    public CancleCompanyAuth(String companyId) {
        this.companyId = companyId;
    }
}
