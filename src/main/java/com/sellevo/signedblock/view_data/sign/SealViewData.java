/*
 * State for the sealing screen: signing subject, chosen seal and device values, contract and file
 * ids, attachment and copied-user ids, commit flags, and the candidate seal and seal-info lists.
 */
package com.sellevo.signedblock.view_data.sign;

import com.sellevo.signedblock.bean.SignSettingDataBean;
import com.sellevo.signedblock.bean.common.SealInfoBean;
import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.bean.common.SignOrSealListBean;

import java.util.ArrayList;
import java.util.List;

public class SealViewData {
    public SignSettingDataBean mSignSettingDataBean;
    public SignMainBean mSignMainBean;
    public String contractFileName;
    public String mMainName;
    public String mMainId;
    public String mac;
    public String companyId;
    public String esealId;
    /**
     * Primitive here, defaulting to 0, unlike the boxed Integer counts in other holders.
     */
    public int useSealCount;
    public int selSealType;
    //////扫码进来
    public String inKindLisense;
    public int inKindType;//是否是新版本印章类型 0:新版本 1:旧版本
    ////////////扫码进来
    public String companyName;
    public int contractType;
    public String draftId;//草稿数据才会有
    public String signDateFileId;
    public String signDateFileUrl;
    public String contractName;//合同名
    public String contractExpirationDate;//截止时间
    public String serverPdfFileId;
    /**
     * Null until assigned, as is ccUserIdList, unlike mSignOrSealData and sealInfoBeanList, which
     * start empty.
     */
    public List<String> enclosureFileIdList;
    public List<String> ccUserIdList;
    public String attachFileId;
    public int mType;//0:签署文件 1印控台文件 2游离签文件 3 title:群发签署 4:合同  5:电子章管理 6:物理章   7.印控台申请
    public int approvalFlowCount;//获取印控台审批流可选数量
    public String contractPath;//pdf本地地址
    public int pageCount;
    public String sealCode;//已选择印章签章码
    public boolean mCommitEnalbe;
    public int mCommitStyleType;
    /**
     * Starts true, while mCommitEnalbe starts false.
     */
    public boolean isSealEnable = true;
    public int order;
    public int useStatus;//是否可以使用
    /**
     * A plain int with no range check; any value is stored as given.
     */
    public int userType;//人员身份，0：负责人，1：执行人，2：抄送人，999：其它
    public List<SignOrSealListBean> mSignOrSealData = new ArrayList<>();
    public ArrayList<SealInfoBean> sealInfoBeanList = new ArrayList<>();
}
