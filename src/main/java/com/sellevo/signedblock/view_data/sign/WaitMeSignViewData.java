/*
 * Holds state for a contract signing step: the contract, chosen seal and device values, candidate
 * seals, seal info and a sign-date file.
 */
package com.sellevo.signedblock.view_data.sign;

import com.sellevo.signedblock.bean.common.ContractListBean;
import com.sellevo.signedblock.bean.common.SealInfoBean;
import com.sellevo.signedblock.bean.common.SignOrSealListBean;

import java.util.ArrayList;
import java.util.List;

public class WaitMeSignViewData {
    public int mType;
    public String mainId;
    /**
     * Boxed, so null until set; unboxing it while null throws NullPointerException.
     */
    public Integer useSealCount;
    public int selSealType;
    public String esealId;
    public String inKindLisense;
    //////扫码进来
    public int inKindType;//是否是新版本印章类型 0:新版本 1:旧版本
    public String mac;
    ////////////扫码进来
    public ContractListBean contractListBean;
    public List<SignOrSealListBean> mSignOrSealData = new ArrayList<>();
    public int useStatus;//是否可用
    public String contractId;//合同Id
    /**
     * Null until assigned, while mSignOrSealData starts empty.
     */
    public List<SealInfoBean> sealInfoBeanList;
    public int handleSealing;
    public String signDateFileId;
    public String signDateFileUrl;
}
