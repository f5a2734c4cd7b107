/*
 * Request body holding one approval id, fixed when constructed, with no accessors.
 */
package com.sellevo.signedblock.body.approval;

public class RevokeApprovalBody {
    private String approvalId;

    public RevokeApprovalBody(String approvalId) {
        this.approvalId = approvalId;
    }
}
