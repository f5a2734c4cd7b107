/*
 * Mutable holder of filter and list state for a paged contract list. It has filter fields like
 * those of the fragment holder, and adds mPageSize, mainId, a jump-page marker and tag statuses.
 */
package com.sellevo.signedblock.view_data.contract;

import com.sellevo.signedblock.bean.common.ContractListBean;
import com.sellevo.signedblock.bean.common.SignMainBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 所有合同列表
 */
public class ContractListViewData {

    public String mMainBodyName;
    public String mMainBodyId;
    public List<SignMainBean> mSignMainList = new ArrayList<>();
    public List<ContractListBean> mDatas = new ArrayList<>();
    public int mPageSize = 10;
    public int timeTab;
    public String timeTabText;
    public String strSignatory;
    public String strSendName;
    public String contractName;
    public String startTime;
    public int status;
    public int queryType;
    public String title;
    public String endTime;
    /**
     * Defaults to 3, unlike the fragment holder's type field, which defaults to 1.
     */
    public int type = 3;
    public String mainId;

    //0启动页 1消息列表 2合同列表
    public int jumpPage = 0;
    /**
     * Unlike the other lists in this class, this one is not initialized and stays null until it is
     * assigned.
     */
    public List<String> tagStatusList;

}
