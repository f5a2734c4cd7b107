/*
 * Pairs a private companyId with an int type, both fixed at construction.
 */
package com.sellevo.signedblock.body.contract;

public class ContractCountBody {

    private String companyId;
    private int type;


    public ContractCountBody(String companyId, int type) {
        this.companyId = companyId;
        this.type = type;
    }
}
