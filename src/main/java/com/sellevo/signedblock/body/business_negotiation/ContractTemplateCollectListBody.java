/*
 * Selects one page, by pageNo and pageSize, for a typeId, userId and companyId; note that pageNo
 * comes before pageSize in the constructor's parameters.
 */
package com.sellevo.signedblock.body.business_negotiation;

public class ContractTemplateCollectListBody {

    public String typeId;
    public String userId;
    public String companyId;
    public int pageNo;
    public int pageSize;

    public ContractTemplateCollectListBody(String typeId, String userId, String companyId, int pageNo, int pageSize) {
        this.typeId = typeId;
        this.userId = userId;
        this.companyId = companyId;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }
}
