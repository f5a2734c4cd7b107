package com.sellevo.signedblock.body.attendance;

/**
 * 请假-提交的数据
 */

public class LeaveRequestSubmitBody {

    /**
     * leaveType : 请假类型  0-婚假 1-事假 2-病假 3-产假 4-哺乳假 5-丧假 6-年假 7-调休假 8-护理假 9-其他
     * startTime : 开始时间 yyyy-mm-dd hh24:mi
     * endTime : 结束时间 yyyy-mm-dd hh24:mi
     * leaveDetail : 请假详情
     * approvalUserId : 审批人
     * ccs : 抄送人
     */

    private String userId;
    private String companyId;
    private int leaveType;
    private String startTime;
    private String endTime;
    public String leaveDetail;
    public String approvalUserId;
    /**
     * Kept by reference; the caller's array is not copied.
     */
    public String[] ccs;

    /**
     * startTime and endTime are only stored; their format and their order are not checked here.
     */
    public LeaveRequestSubmitBody(String userId, String companyId, int leaveType, String startTime, String endTime, String leaveDetail, String approvalUserId, String[] ccs) {
        this.userId = userId;
        this.companyId = companyId;
        this.leaveType = leaveType;
        this.startTime = startTime;
        this.endTime = endTime;
        this.leaveDetail = leaveDetail;
        this.approvalUserId = approvalUserId;
        this.ccs = ccs;
    }

    /**
     * Without ccs, the public ccs field stays null unless it is assigned later.
     */
    public LeaveRequestSubmitBody(String userId, String companyId, int leaveType, String startTime, String endTime, String leaveDetail, String approvalUserId) {
        this.userId = userId;
        this.companyId = companyId;
        this.leaveType = leaveType;
        this.startTime = startTime;
        this.endTime = endTime;
        this.leaveDetail = leaveDetail;
        this.approvalUserId = approvalUserId;
    }
}
