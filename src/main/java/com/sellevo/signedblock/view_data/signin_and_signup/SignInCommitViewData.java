/*
 * Holds the inputs of a check-in: company, name, activity, address, sign-up record, face and
 * certificate flags, area status, distance, location and entry-page code.
 */
package com.sellevo.signedblock.view_data.signin_and_signup;

import com.sellevo.signedblock.bean.result.SignUpListResult;

public class SignInCommitViewData {

    public String companyName;
    public String realName;
    public String activityId;
    public String signInAddress;
    public SignUpListResult signUpListResult;
    public int isFace;
    public int isCertificate;
    /**
     * 0在签到区域内，1非签到区域内，2距离找不到，-1，获取失败
     */
    public int signInAreaStatus;
    public int distance;
    public double longitude;
    public double latitude;
    /**
     * 页面跳转0从签到列表进，1从扫码进
     */
    public int intoPage;//页面跳转0从签到列表进，1从扫码进
}
