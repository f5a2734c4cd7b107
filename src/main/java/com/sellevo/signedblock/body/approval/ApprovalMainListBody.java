/*
 * Paging query holding a page size and page number, an approval status, a query type, company and
 * approval type ids, a next approver id, a contract type and a product id. All nine fields are
 * private and set only in the constructor.
 */
package com.sellevo.signedblock.body.approval;

public class ApprovalMainListBody {
    private int pageSize;
    private int pageNo;
    private int approvalStatus;
    private int queryType;
    private String companyId;
    private String approvalTypeId;
    private String nextApprovalUserId;
    private int contractType;
    private int productId;

    /**
     * Several int parameters sit side by side, so swapping arguments such as approvalStatus and
     * queryType still compiles without error.
     */
    public ApprovalMainListBody(int pageSize, int pageNo, int approvalStatus, int queryType, String companyId, String approvalTypeId,String nextApprovalUserId,int contractType,int productId) {
        this.pageSize = pageSize;
        this.pageNo = pageNo;
        this.approvalStatus = approvalStatus;
        this.queryType = queryType;
        this.companyId = companyId;
        this.approvalTypeId = approvalTypeId;
        this.nextApprovalUserId = nextApprovalUserId;
        this.contractType = contractType;
        this.productId = productId;
    }
}
