/*
 * Holds the state for choosing a file's approval process: type, name and flow ids, the candidate
 * process list, and the company fields with a list of choices.
 */
package com.sellevo.signedblock.view_data.approval;

import com.sellevo.signedblock.bean.common.SelectFileApprovalProcessListBean;
import com.sellevo.signedblock.bean.common.SignMainBean;

import java.util.ArrayList;
import java.util.List;

public class SelectFileApprovalProcessViewData {
    public String approvalType;//审批类型
    public String approvalName;//审批流程名称
    public String approvalTypeId;//审批类型
    public String flowId;//审批流程ID
    public String fileId;
    public boolean isPaymentRequest;

    public List<SelectFileApprovalProcessListBean> mDatas;

    public String companyName;//公司名字
    public String companyId;//公司id
    public List<SignMainBean> mSignMainList;//选择C500

    /**
     * Both lists start empty, while the strings stay null and isPaymentRequest stays false until
     * set.
     */
    public SelectFileApprovalProcessViewData() {
        mDatas = new ArrayList<>();
        mSignMainList = new ArrayList<>();
    }
}
