/*
 * Carries the page size, page number and family ID for a paged list. Unlike the other classes
 * here, it extends BaseBody, so it also carries whatever that class declares.
 */
package com.sellevo.signedblock.body.photo_album;

import com.sellevo.signedblock.body.BaseBody;

public class FamilyCommentCircleBody extends BaseBody {
    public int pageSize;
    public int pageNo;
    public String familyId;

    public FamilyCommentCircleBody(int pageSize, int pageNo, String familyId) {
        this.pageSize = pageSize;
        this.pageNo = pageNo;
        this.familyId = familyId;
    }
}
