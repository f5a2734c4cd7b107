/*
 * Requests a page of attendance approvals for a user in a company.
 */
package com.sellevo.signedblock.body.attendance;

import com.sellevo.signedblock.body.BaseBody;

/**
 * 考勤审批
 */

public class AttendanceApproveListBody extends BaseBody {
    private int pageSize;
    private int pageNo;

    /**
     * The paging fields are private and set only by the constructor, while userId, companyId and
     * listType are public and can be changed afterwards.
     */
    public String userId;
    public String companyId;
    public int listType;

    public AttendanceApproveListBody(int pageSize, int pageNo, String userId, String companyId, int listType) {
        this.pageSize = pageSize;
        this.pageNo = pageNo;
        this.userId = userId;
        this.companyId = companyId;
        this.listType = listType;
    }
}
