/*
 * Requests a page of company employees' clock records, narrowed by a time window and a name.
 */
package com.sellevo.signedblock.body.attendance;

/**
 * 企业员工打卡记录
 */

public class EnterpriseEmployeesClockRecordListBody {


    /**
     * companyId : 企业id
     * pageSize : 分页
     * pageNo : 分页
     * realName : 姓名
     */

    public String companyId;
    public int pageSize;
    public int pageNo;
    /**
     * The window bounds are raw strings; they are neither parsed nor compared here, so an end
     * before the start is kept as is.
     */
    public String onTime;
    public String endTime;
    public String realName;

    public EnterpriseEmployeesClockRecordListBody(String companyId, int pageSize, int pageNo, String onTime, String endTime, String realName) {
        this.companyId = companyId;
        this.pageSize = pageSize;
        this.pageNo = pageNo;
        this.onTime = onTime;
        this.endTime = endTime;
        this.realName = realName;
    }
}
