/*
 * Holds the home fragment's state as public fields with no methods: a contract list, waiting and
 * completed counts kept both as strings and as ints, the selected company, a work-bench count
 * object, home list entries and entry flags.
 */
package com.sellevo.signedblock.view_data;

import com.sellevo.signedblock.bean.HomeListResult;
import com.sellevo.signedblock.bean.attendance.WorkBenchCount;
import com.sellevo.signedblock.bean.common.ContractCount;
import com.sellevo.signedblock.bean.common.ContractListBean;
import com.sellevo.signedblock.bean.common.SignMainBean;

import java.util.ArrayList;
import java.util.List;

public class HomeFgViewData {
    /**
     * Starts as an empty list and is never null unless reassigned; the same holds for homeDataList
     * and mSignMainList.
     */
    public List<ContractListBean> mDatas = new ArrayList<>();

    public String daishen;
    public String daiyue;
    public String wancheng;
    public String daiqian;//六变四(微信暂无数据)
    public int mWaitMeApproveCount; //待审批 个人
    public int mWaitMeSignCount;    //待签署/待签收：个人
    public int mCompletedCount;     //已完成：个人
    public WorkBenchCount workBenchCount;//直接传(个人)

    public int toBeSignedByOthers;//待他人签约量
    public int speedSignCount;//极速签约量


    public String companyId;//个人
    public String companyName;
    public String companyLogo;

    public int arrowDownOrUp;//是否是下拉状态 0是收起 1是展开 个人


    public ContractCount mContractCount;


    public int mPageSize = 10;

    public List<HomeListResult.DataDTO> homeDataList = new ArrayList<>();

    //入口========================================================================================
    public int government = 0;//政务版
    /**
     * Like government above, these entry flags start off: false here and 0 for the ints below.
     */
    public boolean isAdmin = false;
    public int adviceManage = 0;//意见管理
    public int approvalManager = 0;//审核管理
    public int leaderManage = 0;//领导管理
    //============================================================================================


    public List<SignMainBean> mSignMainList = new ArrayList<>();
    /**
     * Null until assigned, unlike the list above, which starts empty.
     */
    public SignMainBean mSignMainBean = null;
}
