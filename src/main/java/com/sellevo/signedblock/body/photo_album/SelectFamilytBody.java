/*
 * Carries the page size and page number in private fields, set in that order.
 */
package com.sellevo.signedblock.body.photo_album;

public class SelectFamilytBody {
    private int pageSize;
    private int pageNo;

    public SelectFamilytBody(int pageSize, int pageNo) {
        this.pageSize = pageSize;
        this.pageNo = pageNo;
    }
}
