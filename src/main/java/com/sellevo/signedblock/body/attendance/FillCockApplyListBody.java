/*
 * Requests one page of make-up punch requests for a user in a company; all four fields are public
 * and set by the constructor.
 */
package com.sellevo.signedblock.body.attendance;

/**
 * 补卡申请列表
 */

public class FillCockApplyListBody {

    public String userId;
    public String companyId;
    public int pageSize;
    public int pageNo;

    public FillCockApplyListBody(String userId, String companyId, int pageSize, int pageNo) {
        this.userId = userId;
        this.companyId = companyId;
        this.pageSize = pageSize;
        this.pageNo = pageNo;
    }
}
