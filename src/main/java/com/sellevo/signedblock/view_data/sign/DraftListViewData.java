package com.sellevo.signedblock.view_data.sign;

import com.sellevo.signedblock.bean.common.ContractListBean;

import java.util.ArrayList;
import java.util.List;

public class DraftListViewData {
    public List<ContractListBean> mDatas = new ArrayList<>();
    public String mainId;
    public String title;//标题
    public int status;
    public String strSignatory;//签署方
    public String strSendName;//发起人
    public int type;
    public String timeTabText;//搜索时间标签，0:按创建日期搜索
    public String startTime;
    public String endTime;
    public int timeTab;//0:按创建日期搜索
    /**
     * When not set, 0 selects the draft box.
     */
    public int queryType;// 0草稿箱 1待发起 2发起中 3 退回 4已发起 5已完成 6全部 7撤回 8作废 9拒签
//mPageSize到时候看打算怎么设置
    public int mPageSize = 10;
}
