/*
 * Identifies the single leave request, by id, whose details are to be fetched.
 */
package com.sellevo.signedblock.body.attendance;

/**
 * 请假-请假列表-详情
 */
public class AskOffListDetailBody {

    /**
     * leaveId : 请假id
     */

    private String leaveId;

    public AskOffListDetailBody(String leaveId) {
        this.leaveId = leaveId;
    }
}
