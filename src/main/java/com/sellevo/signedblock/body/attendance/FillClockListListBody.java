/*
 * Requests a page of attendance statistics for a user in a company, with queryType passed through
 * as an int. Paging is private; the filters are public.
 */
package com.sellevo.signedblock.body.attendance;

import com.sellevo.signedblock.body.BaseBody;

/**
 * 考勤-出勤统计
 */

public class FillClockListListBody extends BaseBody {
    private int pageSize;
    private int pageNo;

    public String userId;
    public String companyId;
    public int queryType;

    public FillClockListListBody(int pageSize, int pageNo, String userId, String companyId, int queryType) {
        this.pageSize = pageSize;
        this.pageNo = pageNo;
        this.userId = userId;
        this.companyId = companyId;
        this.queryType = queryType;
    }
}
