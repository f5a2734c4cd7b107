/*
 * State for processing a pending contract: the contract and sign-check beans, candidate seals,
 * seal and device values, enterprise details, a save path and flags.
 */
package com.sellevo.signedblock.view_data.sign;

import com.sellevo.signedblock.bean.common.CheckSignBean;
import com.sellevo.signedblock.bean.common.ContractListBean;
import com.sellevo.signedblock.bean.common.SignOrSealListBean;

import java.util.ArrayList;
import java.util.List;

public class WaitProcessViewData {
    /**
     * Defaults to 2, and isSealEnable defaults to true; the other boolean flags start false.
     */
    public int mType = 2;
    public int selSealType;
    public boolean sealApproval;
    public ContractListBean mContractListBean;
    public CheckSignBean mCheckSignBean;
    public List<SignOrSealListBean> mSignOrSealData = new ArrayList<>();
    public String inKindLisense;
    public String esealId;
    public String mac;
    public int useStatus;
    public int inKindType;//是否是新版本印章类型 0:新版本 1:旧版本
    public boolean isSealEnable = true;
    public String mSavePath;
    public boolean isFace;//是否是人脸识别
    public String mEnterpriseName;
    public boolean commitEnable;//是否切换生效
    public int issueStaus;//当前状态
    public String mEnterpriseId;
    /**
     * Boxed, so null until set; unboxing it while null throws NullPointerException.
     */
    public Integer useSealCount;//用章次数
    public String sealingBodyId;
}
