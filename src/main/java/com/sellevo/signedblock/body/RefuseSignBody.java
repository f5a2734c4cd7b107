/*
 * Body for refusing to sign that holds a contract id, a handling code, a reason, a company id, an
 * approval id and a user type code. All of them are set by one constructor.
 */
package com.sellevo.signedblock.body;

public class RefuseSignBody {
    /**
     * {
     * "contractId": "合同id",
     * "handleSealing":1 (可能为0，1，或者3)
     * "reason":“拒绝的原因”，
     * "companyId":"企业id",
     * "approvalId":"审批流id",//空值也传
     * "contractUserType":"用户类型",
     * }
     */

    private String contractId;
    private int handleSealing;
    private String reason;
    private String companyId;

    private String approvalId;
    private int contractUserType;


    /**
     * approvalId is stored as given, so an empty string passes through unchanged. handleSealing
     * and contractUserType are raw ints.
     */
    public RefuseSignBody(String contractId, int handleSealing, String reason, String companyId, String approvalId,int contractUserType) {
        this.contractId = contractId;
        this.handleSealing = handleSealing;
        this.reason = reason;
        this.companyId = companyId;
        this.approvalId = approvalId;
        this.contractUserType = contractUserType;
    }
}
