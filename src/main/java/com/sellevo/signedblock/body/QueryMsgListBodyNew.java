/*
 * Paged message list query that takes subVersion from the caller, along with the page size and
 * page number.
 */
package com.sellevo.signedblock.body;

public class QueryMsgListBodyNew {
    /**
     * {
     * "subVersion": "1.0",
     * "pageSize": 10,
     * "pageNo":1
     * }
     */
    private String subVersion;
    private int pageSize;
    private int pageNo;

    public QueryMsgListBodyNew(String subVersion, int pageSize, int pageNo) {
        this.subVersion = subVersion;
        this.pageSize = pageSize;
        this.pageNo = pageNo;
    }
}
