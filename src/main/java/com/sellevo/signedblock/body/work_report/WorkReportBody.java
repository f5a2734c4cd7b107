/*
 * Request body for listing work reports, filtered by report type, person name, company and a day
 * or month period, with page number and size. One constructor leaves the optional start and end
 * range unset; the other sets it as well. The fields are private and the shown code has no
 * getters, so values go in only through the constructors.
 */
package com.sellevo.signedblock.body.work_report;

public class WorkReportBody {

    /*
        type:
                1我发起的
                2我收到的新报告
                3我收到的所有报告
                4我发送的被退回的报告
        queryType:日报取1按天查询，取0按月查询
        startTime:在queryType=1时，值的格式为yyyy-MM-dd，在queryType=0时，值格式为yyyy-MM
    */
    private int type;
    private String realName;
    private int queryType;
    private String companyId;
    private int pageNo;
    private int pageSize;
    private String startTime;

    /**
     * These two are set only by the nine-argument constructor. The seven-argument one leaves both
     * null.
     */
    private String start;
    private String end;

    public WorkReportBody(int type, String realName, int queryType, String companyId, int pageNo, int pageSize, String startTime) {
        this.type = type;
        this.realName = realName;
        this.queryType = queryType;
        this.companyId = companyId;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.startTime = startTime;
    }

    public WorkReportBody(int type, String realName, int queryType, String companyId, int pageNo, int pageSize, String startTime, String start, String end) {
        this.type = type;
        this.realName = realName;
        this.queryType = queryType;
        this.companyId = companyId;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.startTime = startTime;
        this.start = start;
        this.end = end;
    }
}
