/*
 * Request body with just the approvalId whose progress list is wanted, set once.
 */
package com.sellevo.signedblock.body.approval;

public class ApprovalProcessProgressListBody {
    private String approvalId;

    public ApprovalProcessProgressListBody(String approvalId) {
        this.approvalId = approvalId;
    }
}
