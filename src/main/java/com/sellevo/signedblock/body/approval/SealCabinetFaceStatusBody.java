/*
 * Has the same shape as OpenLockBody: one private approval id, set once.
 */
package com.sellevo.signedblock.body.approval;

public class SealCabinetFaceStatusBody {
    private String approvalId;

    public SealCabinetFaceStatusBody(String approvalId) {
        this.approvalId = approvalId;
    }
}
