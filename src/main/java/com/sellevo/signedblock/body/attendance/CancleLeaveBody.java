/*
 * Names the one leave request, by id, that is to be withdrawn.
 */
package com.sellevo.signedblock.body.attendance;

/**
 * 请假-撤销
 */
public class CancleLeaveBody {

    /**
     * leaveId : 请假id
     */

    private String leaveId;

    public CancleLeaveBody(String leaveId) {
        this.leaveId = leaveId;
    }
}
