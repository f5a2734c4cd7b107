/*
 * Paged message-list request built by two constructors that differ only in companyId.
 */
package com.sellevo.signedblock.body;

public class QueryMsgListBody {
    private String companyId;
    private int msgType;
    private int pageSize;
    private int pageNo;
    private String subVersion;

    /**
     * Scoped form, which also sets companyId.
     */
    public QueryMsgListBody(String subVersion, int msgType, int pageSize, int pageNo, String companyId) {
        this.subVersion = subVersion;
        this.msgType = msgType;
        this.pageSize = pageSize;
        this.pageNo = pageNo;
        this.companyId = companyId;
    }

    /**
     * Unscoped form leaves companyId null; both overloads take pageSize before pageNo, so (v, 1,
     * 20, 1) asks for msgType 1, 20 per page, page 1.
     */
    public QueryMsgListBody(String subVersion, int msgType, int pageSize, int pageNo) {
        this.subVersion = subVersion;
        this.msgType = msgType;
        this.pageSize = pageSize;
        this.pageNo = pageNo;
    }
}
