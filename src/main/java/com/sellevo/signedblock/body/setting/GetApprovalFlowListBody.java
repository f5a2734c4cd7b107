/*
 * Carries a company id, page size, page number and int type for a paged list request; the
 * constructor sets them without range checks.
 */
package com.sellevo.signedblock.body.setting;

public class GetApprovalFlowListBody {
    /**
     * The constructor does not set this field, and it is private with no accessor, so each
     * instance starts with "1.0" and other classes cannot change it.
     */
    private String subVersion = "1.0";
    public String companyId;
    public int pageSize;
    public int pageNo;
    public int type;

    public GetApprovalFlowListBody(String companyId, int pageSize, int pageNo, int type) {
        this.companyId = companyId;
        this.pageSize = pageSize;
        this.pageNo = pageNo;
        this.type = type;
    }
}
