/*
 * Paged search request; the constructor sets every field except contractSignType.
 */
package com.sellevo.signedblock.body;

public class SearchBody {
    /**
     * Stays 0 unless setContractSignType is called, so a non-zero value needs that call before the
     * body is used.
     */
    private int contractSignType;
    private String message;
    private int pageSize;
    private int pageNo;
    private int type;
    private String companyId;
    private String subVersion;

    /**
     * The ints follow as pageSize, pageNo, type, so a misordered call compiles.
     */
    public SearchBody(String subVersion, String message, int pageSize, int pageNo, int type, String companyId) {
        this.subVersion = subVersion;
        this.message = message;
        this.pageSize = pageSize;
        this.pageNo = pageNo;
        this.type = type;
        this.companyId = companyId;
    }

    public void setContractSignType(int contractSignType) {
        this.contractSignType = contractSignType;
    }
}
