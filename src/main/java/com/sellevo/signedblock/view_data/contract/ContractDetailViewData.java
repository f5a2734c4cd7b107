/*
 * Mutable holder for one contract's detail: its id, name, title, company, attachment and file
 * URLs, the detail bean, a contract list entry, and the related person and timeline lists. The
 * three lists start empty, and every other reference starts null until it is set.
 */
package com.sellevo.signedblock.view_data.contract;

import com.sellevo.signedblock.bean.common.ContractListBean;
import com.sellevo.signedblock.bean.contract.ContractApprovalListDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 合同详情
 */
public class ContractDetailViewData {

    public String contractId;
    public ContractApprovalListDetailBean detailBean;
    public ContractListBean mContractListBean;
    public String companyId;
    public String title;
    public String contractName;
    public String attachFileName;
    public String attachFileUrl;
    public int mPageSize = 10;
    public String contractFileUrl;
    /**
     * These lists reuse types nested in ContractApprovalListDetailBean, which is also the type of
     * detailBean.
     */
    public List<ContractApprovalListDetailBean.ContractUserListBean> mSignatoryList = new ArrayList<>();
    public List<ContractApprovalListDetailBean.CcUserListBean> mPeopleWhoCopiedList = new ArrayList<>();
    public List<ContractApprovalListDetailBean.TimeFlowListBean> mTimeFlowList = new ArrayList<>();

}
