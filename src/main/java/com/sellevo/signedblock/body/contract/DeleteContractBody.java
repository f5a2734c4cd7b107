/*
 * Request body holding one contract id, set once at construction.
 */
package com.sellevo.signedblock.body.contract;

public class DeleteContractBody {
    private String contractId;

    public DeleteContractBody(String contractId) {
        this.contractId = contractId;
    }
}
