/*
 * Carries the page size and page number for a paged list; the constructor takes size before
 * number.
 */
package com.sellevo.signedblock.body.photo_album;

public class FamilyAlbumSettingListBody {
    public int pageSize;
    public int pageNo;

    public FamilyAlbumSettingListBody(int pageSize, int pageNo) {
        this.pageSize = pageSize;
        this.pageNo = pageNo;
    }
}
