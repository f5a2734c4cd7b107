/*
 * Public fields only, with no methods: contract and file data, company and seal settings,
 * signatories, copied people, folder, stage, user type and GPS location.
 */
package com.sellevo.signedblock.view_data;

import com.sellevo.signedblock.bean.SignSettingDataBean;
import com.sellevo.signedblock.bean.common.ContractListBean;
import com.sellevo.signedblock.bean.common.MainPartViewBean;
import com.sellevo.signedblock.bean.common.SealExpandViewBean;
import com.sellevo.signedblock.bean.common.SealExpandViewBean2;
import com.sellevo.signedblock.bean.common.SealInfoBean;
import com.sellevo.signedblock.bean.common.SignMainBean;

import java.util.ArrayList;
import java.util.List;

//用途：用印申请确认详情
public class SealConfirmDetailViewData {
    public ContractListBean mContractListBean;
    public String content;
    public String inKindLisense;
    public String mac;
    public String attachFileId;
    public String draftId;
    /**
     * Not created here, unlike the ArrayList fields below, so it stays null until assigned;
     * enclosureFileIdList is the same.
     */
    public List<String> ccUserIdList;
    public List<String> enclosureFileIdList;
    public String contractName;
    public String contractId;//发起成功后返回的合同id

    public String companyId;
    public String companyName;
    /**
     * Kept as text here, in the form shown, while SignSettingViewData keeps its
     * contractOverdueTime as a long.
     */
    public String contractOverdueTime;//: "2022-07-22 14:01:23","
    public String contractExpirationDate;//: "2022-07-22 14:01:29","
    public int useSealCount;//: 1,          --印章使用次数
    public String sealCode;
    public String esealId;//印章存放入口
    public int useStatus;//: 1,//印章使用状态 -1无需使用印章 0不包含章1包含章
    public String contractFileName;
    public int pageCount;
    public ArrayList<MainPartViewBean> peopleWhoCopiedBeanList = new ArrayList<>();
    public int order;

    public SignMainBean mSignMainBean;
    public ArrayList<MainPartViewBean> signatoryList = new ArrayList<>();//签约方主体信息
    public String serverPdfFileId;//合同pdf文件id
    public String pdfFilePath;

    /**
     * An int here, whereas BaseSignViewData keeps folderId as a String; this class does not extend
     * it.
     */
    public int folderId;
    public String folderName;

    public int mType;//阶段=待我审批(0)、转交他人(1)、改签申请(确认签约2)、草稿箱(直接进确认签约3)、用印审批(4)、公章管理(5)、待我确认(6)
    public String mMainId;
    public String approvalId;//: 120,
    public int userType;//: 1,//用户身份 1企业法人 2企业员工，嗨签账户 3经办人身份 4个人账户
    public int jumpPage;//: 2,  0是移动端,  1是企业端、 2是企业端办印流程、3是个人端办印流程
    public int selSealType;//1、使用申请 2、制作申请 3、刻制申请 4、高管申请 5、备案申请（医疗器械备案） 6、证照申请 7、公章副本

    public int contractType;//0合同、1表单
    public int inKindType;//inKindType 判断是否对接白名单 0是否，1 是
    public ArrayList<SealInfoBean> sealInfoBeanList = new ArrayList<>();
    public ArrayList<String> subjectTermList = new ArrayList<>();
    /**
     * Both expand beans are created at construction, so callers can set their fields without a
     * null check.
     */
    public SealExpandViewBean contractExpandBean = new SealExpandViewBean();//部门扩展属性
    public SealExpandViewBean2 sealExpandBean = new SealExpandViewBean2();//表单合同部门扩展属性

    public SignSettingDataBean mSignSettingDataBean;
    public List<SignMainBean> mSignMainList = new ArrayList<>();
    /**
     * Defaults to true, so submission for approval is on unless cleared.
     */
    public boolean isSubmitApproval = true;//是否提交审请

    //gps属性
    public String mLatitude = "";
    /**
     * Like mLatitude above, every location field starts as an empty string, not null, so readers
     * get text even when no location was set.
     */
    public String mLongitude = "";
    public String mCountry = "";//国家
    public String mProvince = "";
    public String mCity = "";
    public String mArea = "";
    public String mStreet = "";
}
