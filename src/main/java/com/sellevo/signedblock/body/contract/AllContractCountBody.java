/*
 * Request body holding a source type code and a company id, fixed at construction.
 */
package com.sellevo.signedblock.body.contract;

public class AllContractCountBody {
    private int sourceType;
    private String companyId;

    public AllContractCountBody(int sourceType, String companyId) {
        this.sourceType = sourceType;
        this.companyId = companyId;
    }
}
