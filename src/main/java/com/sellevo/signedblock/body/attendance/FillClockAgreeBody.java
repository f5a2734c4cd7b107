/*
 * Records an approver's decision on a make-up punch request: who decided, the decision code and
 * any refusal text.
 */
package com.sellevo.signedblock.body.attendance;

/**
 * 通过撤销补卡申请
 */

public class FillClockAgreeBody {
    private String leaveId;
    private String approvalUserId;
    private String approvalName;
    private int approval;
    /**
     * Stored whatever the approval value is; the constructor has no branch on it.
     */
    private String refuseDetail;

    public FillClockAgreeBody(String leaveId, String approvalUserId, String approvalName, int approval, String refuseDetail) {
        this.leaveId = leaveId;
        this.approvalUserId = approvalUserId;
        this.approvalName = approvalName;
        this.approval = approval;
        this.refuseDetail = refuseDetail;
    }
}
