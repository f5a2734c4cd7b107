/*
 * Paged list request body: pageSize and pageNo, an int queryType code and a companyId, all four
 * set at construction with no accessors.
 */
package com.sellevo.signedblock.body.physical_seal_apply_for;

public class PhysicalSealMainListBody {
    private int pageSize;
    private int pageNo;
    private int queryType;
    private String companyId;

    public PhysicalSealMainListBody(int pageSize, int pageNo, int queryType, String companyId) {
        this.pageSize = pageSize;
        this.pageNo = pageNo;
        this.queryType = queryType;
        this.companyId = companyId;
    }
}
