/*
 * Holds an integer type and an album ID with a page size and page number; all four are private and
 * set by the constructor.
 */
package com.sellevo.signedblock.body.photo_album;

public class PhotoShowListBody {
    private int type;
    private String albumId;
    private int pageSize;
    private int pageNo;

    public PhotoShowListBody(int type, String albumId, int pageSize, int pageNo) {
        this.type = type;
        this.albumId = albumId;
        this.pageSize = pageSize;
        this.pageNo = pageNo;
    }
}
