/*
 * Holds one leave request's detail view: status, user and approver names, refusal text, tab and
 * list positions, the fetched detail result and the approval progress list.
 */
package com.sellevo.signedblock.view_data.attendance;

import com.sellevo.signedblock.bean.result.ApprovalProcessProgressList;
import com.sellevo.signedblock.bean.result.attendance.AskOffListDetailResult;

import java.util.ArrayList;
import java.util.List;

public class ApprovalLeaveRequestDetailViewData {
    public int status; //1  审批中 2 审批结束  3 未通过
    public String userName;
    public String leaveId;
    public String refuseDetail;
    public int tabPosition;
    public int listType;
    public int approval;
    public String approvalName;
    public String approvalUserId;
    public AskOffListDetailResult askOffListDetailResult;

    public List<ApprovalProcessProgressList> leaveApprovalList;

    /**
     * Only the progress list is created here, and askOffListDetailResult stays null until a result
     * is stored.
     */
    public ApprovalLeaveRequestDetailViewData() {
        leaveApprovalList = new ArrayList<>();
    }
}
