/*
 * Holds the fields for agreeing to or refusing one approval record, all unset until assigned.
 */
package com.sellevo.signedblock.view_data.attendance;

public class ApprovalRefauseViewData {
    public String approvalName;
    public String approvalUserId;
    public String leaveId;//审批记录主键
    public String refuseDetail;//拒绝原因（不同意时必传）
    public int approval;//1：同意 2：不同意
}
