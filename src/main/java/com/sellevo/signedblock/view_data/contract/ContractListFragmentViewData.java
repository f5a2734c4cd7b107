/*
 * Mutable holder of filter and list state for a contract list: main body, time tab, signatory and
 * sender text, status, query type, name and date range. Both lists start empty, and the strings
 * start null.
 */
package com.sellevo.signedblock.view_data.contract;

import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.bean.setting.ContractListFragmentBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 所有合同列表
 */
public class ContractListFragmentViewData {

    public boolean isClickUseSealApprovalTab;
    public String mMainBodyName;
    public String mMainBodyId;
    /**
     * type starts at 1, while every other int field here starts at 0.
     */
    public int type = 1;
    public List<ContractListFragmentBean> mDatas = new ArrayList<>();
    public int timeTab;
    public String timeTabText;
    public String strSignatory;
    public String strSendName;
    public int status;
    public int queryType;
    public String title;
    public String contractName;
    public String startTime;
    public String endTime;
    public List<SignMainBean> mSignMainList = new ArrayList<>();
}
