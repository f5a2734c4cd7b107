/*
 * Carries one entry of an attendance approval list as fifteen private fields exposed only through
 * getters. Nothing in the class assigns the fields, so whatever builds an instance must write them
 * directly. Any field left unset keeps its Java default: null for the strings and 0 for the three
 * int fields.
 */
package com.sellevo.signedblock.bean.result.attendance;

public class AttendanceApproveListResult {
    private String id;
    private String name;
    private String applyName;
    private int listType;
    private int status;
    private String replaceCardText;
    private String applyDate;
    /**
     * statusText is stored beside status rather than derived from it, and nothing here keeps the
     * two in step.
     */
    private String statusText;
    private String leaveId;
    private String approvalUserId;
    private String approvalName;
    private String userName;
    private String refuseDetail;
    private int leaveType;
    private String createTime;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getApplyName() {
        return applyName;
    }

    public int getListType() {
        return listType;
    }

    public int getStatus() {
        return status;
    }

    public String getReplaceCardText() {
        return replaceCardText;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getLeaveId() {
        return leaveId;
    }

    public String getApprovalUserId() {
        return approvalUserId;
    }

    public String getApprovalName() {
        return approvalName;
    }

    public String getUserName() {
        return userName;
    }

    public String getRefuseDetail() {
        return refuseDetail;
    }

    public int getLeaveType() {
        return leaveType;
    }

    public String getCreateTime() {
        return createTime;
    }
}
