/*
 * Mutable holder for a paged approval list, together with company, title, approval status and the
 * available sign-main entries. Both lists start empty.
 */
package com.sellevo.signedblock.view_data.contract;

import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.bean.contract.ContractApprovalListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 合同待办列表
 */
public class ContractApprovalListViewData {

    public String companyId;
    public String companyName;
    public int mPageSize = 10;
    public List<ContractApprovalListBean> mDatas = new ArrayList<>();
    public String title;

    /**
     * A second page-size field with the same default of 10 as mPageSize. The two fields are
     * independent, so changing one leaves the other as it was.
     */
    public int pageSize = 10;

    public int approvalStatus;
    public List<SignMainBean> mSignMainList = new ArrayList<>();

}
