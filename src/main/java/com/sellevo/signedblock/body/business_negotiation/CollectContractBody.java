/*
 * Ties a contractTemplateId to a userId and companyId with a free-text remark, in public fields
 * that callers may also change after construction.
 */
package com.sellevo.signedblock.body.business_negotiation;

public class CollectContractBody {

    public String contractTemplateId;
    public String userId;
    public String companyId;
    public String remark;

    public CollectContractBody(String contractTemplateId, String userId, String companyId, String remark) {
        this.contractTemplateId = contractTemplateId;
        this.userId = userId;
        this.companyId = companyId;
        this.remark = remark;
    }
}
