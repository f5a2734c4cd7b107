/*
 * Carries a single private approval id, fixed at construction.
 */
package com.sellevo.signedblock.body.approval;

public class OpenLockBody {
    private String approvalId;

    public OpenLockBody(String approvalId) {
        this.approvalId = approvalId;
    }
}
