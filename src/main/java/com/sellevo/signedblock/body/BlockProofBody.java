/*
 * Adds one contract id to BaseBody; the id is set only in the constructor.
 */
package com.sellevo.signedblock.body;

public class BlockProofBody extends BaseBody {
    /**
     * "subVersion": "2.0",
     * "contractId": "合同id"
     */

    private String contractId;

    public BlockProofBody(String contractId) {
        this.contractId = contractId;
    }
}
