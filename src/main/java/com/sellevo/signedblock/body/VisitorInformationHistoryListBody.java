/*
 * Paged, time-bounded visitor history request with a type and search text.
 */
package com.sellevo.signedblock.body;

public class VisitorInformationHistoryListBody {
    private String visitId;
    private int pageSize;
    private int pageNo;
    private String startTime;
    private String endTime;
    private int type;
    private String searchText;

    /**
     * Unlike the other paged bodies in this package, pageNo comes before pageSize, so passing (id,
     * 20, 1, ...) asks for page 20 with 1 per page.
     */
    public VisitorInformationHistoryListBody(String visitId, int pageNo, int pageSize, String startTime, String endTime, int type, String searchText) {
        this.visitId = visitId;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.startTime = startTime;
        this.endTime = endTime;
        this.type = type;
        this.searchText = searchText;
    }
}
