/*
 * Requests one page of out-of-office punch records across users in a company for a given date,
 * narrowed by shift times, name and user.
 */
package com.sellevo.signedblock.body.attendance;

/**
 * 外出-打卡-获取所有用户打卡存在班次的记录
 */

public class GoOutAllUserClockRecordListBody {


    /**
     * eqDate : 打卡时间
     * companyId : 企业id
     * pageNo : 页数
     * pageSize : 每页条数
     * startTime : 上班时间
     * endTime : 下班时间
     * realName : 真实姓名
     * userId : 用户id
     */

    public String eqDate;
    public String companyId;
    public int pageNo;
    public int pageSize;
    public String startTime;
    public String endTime;
    public String realName;
    public String userId;

    /**
     * pageNo comes before pageSize here, the reverse of the other paged bodies; both are ints, so
     * swapped arguments still compile and ask for the wrong page.
     */
    public GoOutAllUserClockRecordListBody(String eqDate, String companyId, int pageNo, int pageSize, String startTime, String endTime, String realName, String userId) {
        this.eqDate = eqDate;
        this.companyId = companyId;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.startTime = startTime;
        this.endTime = endTime;
        this.realName = realName;
        this.userId = userId;
    }
}
