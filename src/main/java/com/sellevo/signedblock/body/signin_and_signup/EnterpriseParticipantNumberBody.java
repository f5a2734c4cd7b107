/*
 * Identifies the activity whose participants are viewed. The one-argument constructor leaves
 * pageSize and pageNo at 0, while the three-argument one also sets paging.
 */
package com.sellevo.signedblock.body.signin_and_signup;

/**
 * 企业类型活动下人数查看
 */
public class EnterpriseParticipantNumberBody {
    /**
     * 活动id
     */
    public String activityId;
    public int pageSize;
    public int pageNo;

    public EnterpriseParticipantNumberBody(String activityId) {
        this.activityId = activityId;
    }

    public EnterpriseParticipantNumberBody(String activityId, int pageSize, int pageNo) {
        this.activityId = activityId;
        this.pageSize = pageSize;
        this.pageNo = pageNo;
    }
}
