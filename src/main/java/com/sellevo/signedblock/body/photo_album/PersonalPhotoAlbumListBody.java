/*
 * Carries the page size and page number for a paged list, set in that order.
 */
package com.sellevo.signedblock.body.photo_album;

public class PersonalPhotoAlbumListBody {
    public int pageSize;
    public int pageNo;

    public PersonalPhotoAlbumListBody(int pageSize, int pageNo) {
        this.pageSize = pageSize;
        this.pageNo = pageNo;
    }
}
