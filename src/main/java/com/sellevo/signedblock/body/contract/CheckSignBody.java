/*
 * Holds one private contractId, set only by the constructor.
 */
package com.sellevo.signedblock.body.contract;

public class CheckSignBody {

    private String contractId;

    public CheckSignBody(String contractId) {
        this.contractId = contractId;
    }
}
