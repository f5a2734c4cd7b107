package com.sellevo.signedblock.view_data.approval;

/**
 * All fields start null, or 0 for the int; nothing here checks their format.
 */
public class EntryInformationSubmitPresenterViewData {

    public String companyId;//公司id
    public String mPhoneNumber;//手机号码
    public String mEnterpriseName;//企业名字
    /**
     * Defaults to 0, meaning no, until set.
     */
    public int mIsContractWorker;// 1 是  0 否
    public String mIdName;//姓名
    public String mPIdNumber;//身份证
    public String mCreditCode;//信用代码
    public String mEmergencyContactName;//紧急联系人姓名
    public String mEmergencyContactPhoneNumber;//紧急联系人手机号码
    public String mEmergencyContactRelation;//紧急联系人关系
    public String mAddress; //住址

    public String businessLicenseImgUrl; //营业执照
    public String idCardFrontId; //身份证正面
    public String idCardFrontUrl; //身份证正面
    public String idCardBackId; //身份证反面
    public String idCardBackUrl; //身份证反面

    public String nation;//民族
    public String sex;//性别
    public String birthday;//生日
}
