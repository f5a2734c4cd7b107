/*
 * Mutable holder for a company id, a page size of 10, and three lists that start empty.
 */
package com.sellevo.signedblock.view_data.contract;

import com.sellevo.signedblock.bean.contract.ContractApprovalListDetailBean;
import com.sellevo.signedblock.bean.result.ApprovalProcessProgressList;

import java.util.ArrayList;
import java.util.List;

/**
 * 用印审批流程
 */
public class UseSealApprovalProcessViewData {

    public int mPageSize = 10;
    /**
     * mDatas and mDatas2 share the same element type, while mDatas22 holds approval progress
     * entries.
     */
    public List<ContractApprovalListDetailBean> mDatas = new ArrayList<>();
    public List<ApprovalProcessProgressList> mDatas22 = new ArrayList<>();
    public List<ContractApprovalListDetailBean> mDatas2 = new ArrayList<>();
    public String companyId;

}
