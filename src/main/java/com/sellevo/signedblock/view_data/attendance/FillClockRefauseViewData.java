/*
 * Holds the fields for approving or refusing one fill clock record, with no defaults set.
 */
package com.sellevo.signedblock.view_data.attendance;

public class FillClockRefauseViewData {
    public String approvalName;
    public String approvalUserId;
    public String id;
    public String refuseDetail;
    public int approval;
}
