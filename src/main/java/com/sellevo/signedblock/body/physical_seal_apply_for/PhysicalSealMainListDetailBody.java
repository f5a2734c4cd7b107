/*
 * Request body holding one approval id, fixed at construction.
 */
package com.sellevo.signedblock.body.physical_seal_apply_for;

public class PhysicalSealMainListDetailBody {
    private String approvalId;

    public PhysicalSealMainListDetailBody(String approvalId) {
        this.approvalId = approvalId;
    }
}
