/*
 * Mutable holder for building an approval flow: company, approval and flow ids, level, the process
 * list and the chosen approvers.
 */
package com.sellevo.signedblock.view_data.contract;

import com.sellevo.signedblock.bean.common.SelectFileApprovalProcessListBean;
import com.sellevo.signedblock.bean.contract.SelectPeopleBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建审核流程
 */
public class SetSealApprovalProcessViewData {

    public String companyId;
    public String approvalId;
    public int sealApproval;
    public int level;
    public String flowId;

    public List<SelectFileApprovalProcessListBean> mDatas = new ArrayList<>();
    /**
     * Only mDatas is initialized. approvalRoles, roleIs and approvalUserVos stay null until they
     * are assigned.
     */
    public List<Integer> approvalRoles;  // 审核人集合
    public List<String> roleIs;  //选择的审核人的名字
    public List<SelectPeopleBean> approvalUserVos;

}
