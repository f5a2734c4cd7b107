/*
 * Holds page size, page number, an int type and a company id privately, with the same fields and
 * constructor order as the file send-receive body.
 */
package com.sellevo.signedblock.body.meeting;

/**
 * @desc 会议主界面请求体
 */
public class MeetingMainListBody {
    private int pageSize;
    private int pageNo;
    private int type;
    private String companyId;

    public MeetingMainListBody(int pageSize, int pageNo, int type, String companyId) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.type = type;
        this.companyId = companyId;
    }
}
