/*
 * Supplies the user and company needed to load the attendance home page; both fields are public
 * strings.
 */
package com.sellevo.signedblock.body.attendance;

/**
 * 进入工作考勤主页
 */

public class EnterClockPageDetailBody {


    /**
     * userId : 用户id
     * companyId : 企业id
     */

    public String userId;
    public String companyId;

    public EnterClockPageDetailBody(String userId, String companyId) {
        this.userId = userId;
        this.companyId = companyId;
    }
}
