/*
 * Selects one page, by pageSize and pageNo, filtered by startTime, userId and companyId. startTime
 * is a string whose format this class does not check.
 */
package com.sellevo.signedblock.body.contract;

public class ContractApprovalListBody {

    public String startTime;
    public String userId;
    public String companyId;
    public int pageSize;
    public int pageNo;

    public ContractApprovalListBody(String startTime, String userId, String companyId, int pageSize, int pageNo) {
        this.startTime = startTime;
        this.userId = userId;
        this.companyId = companyId;
        this.pageSize = pageSize;
        this.pageNo = pageNo;
    }
}
