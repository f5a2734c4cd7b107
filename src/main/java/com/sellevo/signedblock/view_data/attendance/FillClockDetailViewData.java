/*
 * Holds one fill clock record's detail view: id, status, names, list and tab positions, approver
 * id, fetched result and company name, all unset until assigned.
 */
package com.sellevo.signedblock.view_data.attendance;

import com.sellevo.signedblock.bean.result.attendance.FillClockApplyListDetailResult;

public class FillClockDetailViewData {
    public String id;
    public int status; //1  审批中 2 审批结束  3 未通过
    public String userName;
    public String approvalName;
    public int listType;
    public int tabPosition;
    public String approvalUserId;
    public FillClockApplyListDetailResult fillClockApplyListDetailResult;
    public String companyName;
}
