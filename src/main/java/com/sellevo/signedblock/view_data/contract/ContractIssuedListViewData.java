/*
 * Mutable holder for a list of sent contracts and its filters: user and source type, company,
 * popup arrow and title state, a single sign-main entry, the list of sign-main entries, and the
 * sort order.
 */
package com.sellevo.signedblock.view_data.contract;

import com.sellevo.signedblock.bean.common.ContractListBean;
import com.sellevo.signedblock.bean.common.SignMainBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 已发送
 */
public class ContractIssuedListViewData {

    public List<ContractListBean> mDatas = new ArrayList<>();
    public int userType;
    public int sourceType;
    public String companyId;
    public String companyName;
    public int arrowTitlePop;
    public int arrowPartPop;
    public String titlePopText;
    public SignMainBean mSignMainBean;
    public boolean checkHasPermission = false;
    public int mPageSize = 10;
    /**
     * mSignMainBean is a separate field from this list, and nothing here keeps the two in step.
     */
    public List<SignMainBean> mSignMainList = new ArrayList<>();
    public int contractSignType;
    //排序类型 0 创建时间倒序、1创建时间正序、2签署时间倒序、3签署时间正序
    public int sortListType;
}
