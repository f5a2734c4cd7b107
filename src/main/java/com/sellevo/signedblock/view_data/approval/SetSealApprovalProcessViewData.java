package com.sellevo.signedblock.view_data.approval;

import com.sellevo.signedblock.bean.common.SelectFileApprovalProcessListBean;
import com.sellevo.signedblock.bean.contract.SelectPeopleBean;

import java.util.ArrayList;
import java.util.List;

public class SetSealApprovalProcessViewData {
    public List<SelectFileApprovalProcessListBean> mDatas;
    public String approvalId;//审批流程id

    public String flowId;//流程id

    public String companyId;//公司id
    public List<Integer> approvalRoles;

    public int level;

    /**
     * Defaults to 0, neither listed value, until set.
     */
    public int sealApproval;//为2 需要加角色字段 roleIs 数组 类型为string 为1 需要添加审批人,审批人为 approvalUserVos数组

    public List<String> roleIs;//角色id 数组 string 类型

    public List<SelectPeopleBean> approvalUserVos;//审批人

    /**
     * Only mDatas is created here; approvalRoles, roleIs and approvalUserVos stay null until
     * assigned.
     */
    public SetSealApprovalProcessViewData() {
        this.mDatas = new ArrayList<>();
    }
}
