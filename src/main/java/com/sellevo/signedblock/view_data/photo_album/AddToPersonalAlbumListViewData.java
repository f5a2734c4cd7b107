/*
 * Holds the mutable state of a paged list of personal albums, along with the old album id and the
 * image ids being added.
 */
package com.sellevo.signedblock.view_data.photo_album;

import com.sellevo.signedblock.bean.photo_album.PersonalPhotoAlbumList;

import java.util.ArrayList;
import java.util.List;

public class AddToPersonalAlbumListViewData {
    public List<PersonalPhotoAlbumList> mDatas = new ArrayList<>();
    public int mPageSize = 10;
    public String oldAlbumId;
    /**
     * The array starts null and has no length until it is assigned.
     */
    public String[] imgIds;
    /**
     * This is an int rather than a boolean, and it starts at 0.
     */
    public int isCheckAll = 0;
}
