/*
 * Approval page state: contract and check-sign beans, a save path, main id and type, seal and
 * consent flags, the signing order, page count and current page, and SignOrSealListBean rows.
 */
package com.sellevo.signedblock.view_data.sign;

import com.sellevo.signedblock.bean.common.CheckSignBean;
import com.sellevo.signedblock.bean.common.ContractListBean;
import com.sellevo.signedblock.bean.common.SignOrSealListBean;

import java.util.ArrayList;
import java.util.List;

public class ApprovalViewData {
    public String mSavePath;
    public ContractListBean mContractListBean;
    public CheckSignBean mCheckSignBean;
    public int order;
    public boolean isSealEnable;
    public String mMainId;
    public int mType;
    /**
     * mPageCount and mCurrentPage both start at 0, and nothing here keeps the current page within
     * the count.
     */
    public int mPageCount;
    public int mCurrentPage;
    public List<SignOrSealListBean> mSignOrSealData = new ArrayList<>();
    public boolean mConsentEnalbe;
}
