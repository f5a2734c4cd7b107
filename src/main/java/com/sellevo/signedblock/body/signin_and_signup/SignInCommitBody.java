/*
 * Bundles the user id, activity id, real name, company name and sign-in address for one sign-in,
 * all public Strings that the constructor sets together without checks.
 */
package com.sellevo.signedblock.body.signin_and_signup;

public class SignInCommitBody {
    // 用户id
    public String userId;
    // 活动id
    public String activityId;
    // 真实姓名
    public String realName;
    // 公司名称
    public String companyName;
    // 签到地址
    public String signInAddress;

    /**
     * All five parameters are Strings, so swapping realName and companyName, for example, compiles
     * and quietly stores each in the other's field.
     */
    public SignInCommitBody(String userId, String activityId, String realName, String companyName, String signInAddress) {
        this.userId = userId;
        this.activityId = activityId;
        this.realName = realName;
        this.companyName = companyName;
        this.signInAddress = signInAddress;
    }
}
