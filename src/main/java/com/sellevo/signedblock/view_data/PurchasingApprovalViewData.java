/*
 * Public fields only: the signatory list, file path and name, remark, stage, PDF file ID, user
 * type and the related contract and signing entities.
 */
package com.sellevo.signedblock.view_data;

import com.sellevo.signedblock.bean.common.ContractListBean;
import com.sellevo.signedblock.bean.common.MainPartViewBean;
import com.sellevo.signedblock.bean.common.SignMainBean;

import java.util.ArrayList;
import java.util.List;

//采购审批：新增采购单、编辑采购单
public class PurchasingApprovalViewData {

    /**
     * Created empty here, as is mSignMainList, so both can be added to without a null check.
     */
    public ArrayList<MainPartViewBean> signatoryList = new ArrayList<>();

    public String companyId;

    public String contractPath;
    public String fileName;//: "XX合同",
    public String remark;//: "合同备注",
    public String mMainId;
    public int mType;//阶段=待我审批
    public String serverPdfFileId;
    public int usereType;//userType 1企业法人 2企业员工，嗨签账户 3经办人身份 4个人账户
    public ContractListBean mContractListBean;
    public SignMainBean mSignMainBean;
    public int order;//签约顺位
    public List<SignMainBean> mSignMainList = new ArrayList<>();

}
