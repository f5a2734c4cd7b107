/*
 * Holds a paged list of family albums, with a page size of 10 and an empty starting list.
 */
package com.sellevo.signedblock.view_data.photo_album;

import com.sellevo.signedblock.bean.photo_album.FamilyAlbumList;

import java.util.ArrayList;
import java.util.List;

public class FamilyPhotoAlbumListViewData {
    public int mPageSize = 10;
    public List<FamilyAlbumList> mDatas = new ArrayList<>();
}
