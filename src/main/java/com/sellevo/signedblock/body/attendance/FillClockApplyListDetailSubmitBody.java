/*
 * Submits a make-up punch request for one clock record, with a reason, an applicant and optional
 * copy recipients.
 */
package com.sellevo.signedblock.body.attendance;

/**
 * 考勤-发起补卡申请提交
 */

public class FillClockApplyListDetailSubmitBody {

    private String userId;
    private String companyId;
    private String clockId;
    public String reason;
    public String applyUserId;
    public String[] ccs;

    /**
     * Keeps the caller's ccs array itself, so changes to that array after construction show up in
     * this body.
     */
    public FillClockApplyListDetailSubmitBody(String userId, String companyId, String clockId, String reason, String applyUserId, String[] ccs) {
        this.userId = userId;
        this.companyId = companyId;
        this.clockId = clockId;
        this.reason = reason;
        this.applyUserId = applyUserId;
        this.ccs = ccs;
    }

    /**
     * Leaves ccs null for requests with no copy recipients.
     */
    public FillClockApplyListDetailSubmitBody(String userId, String companyId, String clockId, String reason, String applyUserId) {
        this.userId = userId;
        this.companyId = companyId;
        this.clockId = clockId;
        this.reason = reason;
        this.applyUserId = applyUserId;
    }
}
