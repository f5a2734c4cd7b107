/*
 * Extends BaseBody with a typeId and paging values; here pageSize comes before pageNo, unlike
 * ContractTemplateCollectListBody.
 */
package com.sellevo.signedblock.body.business_negotiation;

import com.sellevo.signedblock.body.BaseBody;

public class ContractTemplateListBody extends BaseBody {

    public String typeId;
    public int pageSize;
    public int pageNo;

    public ContractTemplateListBody(String typeId, int pageSize, int pageNo) {
        this.typeId = typeId;
        this.pageSize = pageSize;
        this.pageNo = pageNo;
    }
}
