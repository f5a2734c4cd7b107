/*
 * Names the one out-of-office punch record, by id, whose details are requested.
 */
package com.sellevo.signedblock.body.attendance;

/**
 * 外出-打卡详情
 */

public class LookGoOutClockDetailBody {
    /**
     * workClockId : 打卡记录id
     */
    public String workClockId;

    public LookGoOutClockDetailBody(String workClockId) {
        this.workClockId = workClockId;
    }
}
