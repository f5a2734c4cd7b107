/*
 * Keyed by approval id and flow id, this names approvers through a public SelectPeopleBean list
 * instead of the level and role lists that SetSealApprovalProcessSubmitBody uses.
 */
package com.sellevo.signedblock.body.approval;

import com.sellevo.signedblock.bean.contract.SelectPeopleBean;

import java.util.List;

public class SetSealApprovalProcessSubmitBody2 {
    private String approvalId;
    private String flowId;
    public List<SelectPeopleBean> approvalUserVos;

    public SetSealApprovalProcessSubmitBody2(String approvalId, String flowId, List<SelectPeopleBean> approvalUserVos) {
        this.approvalId = approvalId;
        this.flowId = flowId;
        this.approvalUserVos = approvalUserVos;
    }
}
