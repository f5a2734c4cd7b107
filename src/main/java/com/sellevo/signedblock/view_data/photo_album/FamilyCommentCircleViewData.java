/*
 * Holds the state of a paged family comment feed made of circle items, together with the family's
 * id, name and government value.
 */
package com.sellevo.signedblock.view_data.photo_album;

import com.sellevo.signedblock.activity.photo_album.comment.bean.CircleItem;

import java.util.ArrayList;
import java.util.List;

public class FamilyCommentCircleViewData {
    public int mPageSize = 10;
    /**
     * Starts at 1, so paging here counts from one. This holder tracks the current page number
     * itself, which most of the other holders here do not.
     */
    public int mPageNo = 1;
    public List<CircleItem> mDatas = new ArrayList<>();
    public int government;
    public String familyId;
    public String familyName;

}
