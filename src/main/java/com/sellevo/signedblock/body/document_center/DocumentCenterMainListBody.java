/*
 * Bundles paging values with company, query type, name and folder filters into one object of
 * public fields set by the constructor.
 */
package com.sellevo.signedblock.body.document_center;

public class DocumentCenterMainListBody {

    /**
     * As ints, page size and number can never be null; no range check is made here, so zero or
     * negative values pass through unchanged.
     */
    public int pageSize;
    public int pageNo;
    public String companyId;
    public String queryType;
    public String name;
    public String folderId;
    public String parentFolderId;

    public DocumentCenterMainListBody(int pageSize, int pageNo, String companyId, String queryType, String name, String folderId, String parentFolderId) {
        this.pageSize = pageSize;
        this.pageNo = pageNo;
        this.companyId = companyId;
        this.queryType = queryType;
        this.name = name;
        this.folderId = folderId;
        this.parentFolderId = parentFolderId;
    }
}
