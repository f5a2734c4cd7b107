/*
 * Request body with a company id and two int codes; the constructor takes type before
 * sealApproval, which is the reverse of the field order.
 */
package com.sellevo.signedblock.body.approval;

public class SelectFileApprovalProcessBody {
    private String companyId;
    private int sealApproval;
    private int type;

    public SelectFileApprovalProcessBody(String companyId, int type, int sealApproval) {
        this.companyId = companyId;
        this.type = type;
        this.sealApproval = sealApproval;
    }
}
