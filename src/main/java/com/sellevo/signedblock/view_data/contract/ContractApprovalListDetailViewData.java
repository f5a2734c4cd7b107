/*
 * Mutable holder for one approval's detail: its identifiers, title, attachment and contract file
 * locations, the loaded detail bean, and the progress, person and timeline lists. Every list
 * starts empty rather than null, so callers can add to it without a null check.
 */
package com.sellevo.signedblock.view_data.contract;

import com.sellevo.signedblock.bean.contract.ContractApprovalListDetailBean;
import com.sellevo.signedblock.bean.result.ApprovalProcessProgressList;

import java.util.ArrayList;
import java.util.List;

/**
 * 合同审核详情
 */
public class ContractApprovalListDetailViewData {

    public String approvalId;
    public ContractApprovalListDetailBean detailBean;
    public String companyId;
    public String title;
    public String attachFileName;
    public String attachFileUrl;
    public int mPageSize = 10;
    /**
     * Progress entries use their own result type, while the three lists below use types nested in
     * ContractApprovalListDetailBean.
     */
    public List<ApprovalProcessProgressList> mDatas = new ArrayList<>();
    /**
     * The signatory, copied-people and time-flow lists hold the same nested shapes that
     * ContractApprovalListDetailBean defines.
     */
    public List<ContractApprovalListDetailBean.ContractUserListBean> mSignatoryList = new ArrayList<>();
    public List<ContractApprovalListDetailBean.CcUserListBean> mPeopleWhoCopiedList = new ArrayList<>();
    public List<ContractApprovalListDetailBean.TimeFlowListBean> mTimeFlowList = new ArrayList<>();
    public String contractId;
    public String contractFileUrl;

}
