/*
 * Carries a reason, record id, int flag and user id for a make-up punch detail.
 */
package com.sellevo.signedblock.body.attendance;

/**
 * 考勤-补卡申请列表-详情
 */

public class FillClockDetailActivityBody {
    private String reason;
    private String id;
    /**
     * The only constructor always overwrites this 0.
     */
    private int flag = 0;
    private String userId;

    public FillClockDetailActivityBody(String reason, String id, int flag, String userId) {
        this.reason = reason;
        this.id = id;
        this.flag = flag;
        this.userId = userId;
    }
}
