/*
 * Request body carrying only an approvalId, set once in the constructor.
 */
package com.sellevo.signedblock.body.approval;

public class ApprovalCheckSignBody {
    private String approvalId;

    public ApprovalCheckSignBody(String approvalId) {
        this.approvalId = approvalId;
    }
}
