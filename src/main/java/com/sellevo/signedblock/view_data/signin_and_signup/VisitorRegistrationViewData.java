/*
 * Holds the text fields of a visitor registration form, plus three int fields.
 */
package com.sellevo.signedblock.view_data.signin_and_signup;

public class VisitorRegistrationViewData {
    public String visitId;
    // 来访对象
    public String visitObject;
    // 造访目的
    public String visitPurpose;
    // 来访单位
    public String accessTheAgency;
    // 联系电话
    public String phoneNumber;
    // 身份证号码
    public String pidNumber;
    // 登记人
    public String registerUserName;
    // 登记地点
    public String registerAddress;
    // 备注信息
    public String remark;

    /**
     * These int counterparts start at 0 and are stored apart from the matching strings above, so
     * this class does not keep the two forms in step.
     */
    public int intVisitObject;// 造访对象
    public int intVisitPurpose;// 造访目的
    public int intPidNumber;
}
