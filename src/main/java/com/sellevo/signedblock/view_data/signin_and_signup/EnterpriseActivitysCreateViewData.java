/*
 * Plain public-field holder for one activity: its id, creator, company, name, introduction,
 * activity, sign-in and registration time windows, address, range, people limit, flags and
 * coordinates, plus a list-result bean and a certificate bean. It has no methods, so every field
 * keeps its Java default (null strings and beans, zero numbers) until a caller assigns it.
 */
package com.sellevo.signedblock.view_data.signin_and_signup;

import com.sellevo.signedblock.bean.common.CertificateBean;
import com.sellevo.signedblock.bean.result.EnterpriseActivitysListResult;

public class EnterpriseActivitysCreateViewData {
    public String activitiesId;
    public String createBy;
    public String companyId;
    public String companyName;
    public String activitiesName;
    public String eventIntroduction;
    public String startActivitiesTime;
    public String endActivitiesTime;
    public String startSigninActivitiesTime;
    public String endSigninActivitiesTime;
    public String startTimeForRegistration;
    public String endTimeForRegistration;
    public String activitiesAddress;
    public int range;
    /**
     * The people limit is stored as a String, so a caller must parse it and cope with null or
     * non-numeric text.
     */
    public String limitPeopleNumber;
    public int  isCertificate;
    public int  isFace;
//  1，报名即成功，2，通过筛选，3，签到成功，参与者信息一致，4，活动未开始，5，报名失败，活动已结束，6，报名失败，今日已报名，7，报名失败，报名数量已满，8，代碼异常
    public int activityStatus;
    /**
     * These coordinates are primitives, so an unset location reads as 0.0 and cannot be told apart
     * from a real zero.
     */
    public double latitude;
    public double longitude;
    public EnterpriseActivitysListResult mEnterpriseActivitysListResult;
    public CertificateBean mCertificateBean;
}
