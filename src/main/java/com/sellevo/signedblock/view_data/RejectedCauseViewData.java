package com.sellevo.signedblock.view_data;

import com.sellevo.signedblock.bean.common.ContractListBean;

//输入拒绝原因
public class RejectedCauseViewData {
    //在ViewData初始化;
    public String contractId;//	合同id (规则:日期+机器编号(2位)+点击(4位) eg:202005190304(x)	否
    public String mainId;
    public String reason;//	审批意见，不通过情况下需填写 否
    public int queryType;//	查询类型 0-初始化数据查询列表; 1-强搜类型查询列表 否	填0（我的企业1&默认个人,强搜类型查询列表）
    public int type;//	authEnterpriseCoreInfoId	是

    /**
     * Per the note, only the revoke request uses this field. Other requests can leave it at 0.
     */
    public int status;//	审批状态 0-未审批 1-同意 2-拒绝 3-重做 4-撤销 否	仅用于 撤销接口使用
    public String approvalId;// 用章申请id  对应详情接口SearchSealDetailViewData的sealId	否	传详情的sealId

    /**
     * Both counters default to 0. Set the maximum before comparing input length against it.
     */
    public int mMaxInputCount;
    public int mInputCount;//输入长度

    /**
     * Starts false, so the confirm button stays disabled until input sets it.
     */
    public boolean mBtnEnable;// 展示 确认按钮是否可用
    public String mInputContent;//输入内容
    public ContractListBean mContractListBean;//对应 ContractListFragment
    /**
     * 0 is an approval reject, 1 is a hand-off to others, and 2 is a revoke reason for signing or
     * seal use.
     */
    public int mRejectType;//0为审批的驳回(同意、拒绝)、1为转交他人(同意、拒绝)身份。2创建签约撤销原因和用印撤销原因
}
