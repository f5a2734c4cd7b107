/*
 * Stores a type, page number, page size and template name in private fields fixed at construction,
 * with no accessors and no validation of paging values.
 */
package com.sellevo.signedblock.body.sign;

public class SelContractTemplateListBody {
    private int type;
    private int pageNo;
    private int pageSize;
    private String templateName;

    public SelContractTemplateListBody(int type, int pageNo, int pageSize, String templateName) {
        this.type = type;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.templateName = templateName;
    }
}
