/*
 * Same paging query as ApprovalMainListBody, minus the next approver id, contract type and product
 * id. It has six private fields, each set once by the constructor.
 */
package com.sellevo.signedblock.body.approval;

public class ApprovalMainListBodyOld {
    private int pageSize;
    private int pageNo;
    private int approvalStatus;
    private int queryType;
    private String companyId;
    private String approvalTypeId;

    public ApprovalMainListBodyOld(int pageSize, int pageNo, int approvalStatus, int queryType, String companyId, String approvalTypeId) {
        this.pageSize = pageSize;
        this.pageNo = pageNo;
        this.approvalStatus = approvalStatus;
        this.queryType = queryType;
        this.companyId = companyId;
        this.approvalTypeId = approvalTypeId;
    }
}
