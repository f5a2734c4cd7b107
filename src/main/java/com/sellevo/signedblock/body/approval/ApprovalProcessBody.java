/*
 * Request body holding a single approvalId, fixed at construction.
 */
package com.sellevo.signedblock.body.approval;

public class ApprovalProcessBody {
    private String approvalId;

    public ApprovalProcessBody(String approvalId) {
        this.approvalId = approvalId;
    }
}
