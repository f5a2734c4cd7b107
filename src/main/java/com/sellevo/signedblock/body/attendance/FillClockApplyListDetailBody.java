/*
 * Looks up one make-up punch request by card id, for the given user.
 */
package com.sellevo.signedblock.body.attendance;

/**
 * 考勤补卡申请列表-详情
 */

public class FillClockApplyListDetailBody {
    private String cardId;
    private String userId;

    public FillClockApplyListDetailBody(String cardId, String userId) {
        this.cardId = cardId;
        this.userId = userId;
    }
}
