/*
 * Holds five strings for the detail of one card-replacement application, read through getters. No
 * field is set or checked here, so any of them may be null.
 */
package com.sellevo.signedblock.bean.result.attendance;

public class FillClockApplyListDetailResult {
    private String replaceCardDate;
    private String replaceCardText;
    private String applyDate;
    private String reason;
    private String refuseReason;

    public String getReplaceCardDate() {
        return replaceCardDate;
    }

    public String getReplaceCardText() {
        return replaceCardText;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public String getReason() {
        return reason;
    }

    public String getRefuseReason() {
        return refuseReason;
    }
}
