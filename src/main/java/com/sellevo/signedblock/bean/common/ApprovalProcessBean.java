/*
 * Wraps an ordered list typed by SignProcessBean's nested ApprovalProcessBean, which shares this
 * class's simple name.
 */
package com.sellevo.signedblock.bean.common;

import java.util.List;

/**
 * 审批流程：按顺序的审批人和审批时间
 */
public class ApprovalProcessBean {

    private List<SignProcessBean.ApprovalProcessBean> approvalProcess;

    public List<SignProcessBean.ApprovalProcessBean> getApprovalProcess() {
        return approvalProcess;
    }
}
