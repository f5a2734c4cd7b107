/*
 * Requests one page of a user's own clock records in a company, starting from startTime; every
 * field is public and the constructor sets all five.
 */
package com.sellevo.signedblock.body.attendance;

/**
 * 考勤-我的打卡记录
 */

public class ClockRecordListBody {

    public String startTime;
    public String userId;
    public String companyId;
    public int pageSize;
    public int pageNo;

    public ClockRecordListBody(String startTime, String userId, String companyId, int pageSize, int pageNo) {
        this.startTime = startTime;
        this.userId = userId;
        this.companyId = companyId;
        this.pageSize = pageSize;
        this.pageNo = pageNo;
    }
}
