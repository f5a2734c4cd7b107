/*
 * Holds a paged list of personal albums, along with an album id and an int type.
 */
package com.sellevo.signedblock.view_data.photo_album;

import com.sellevo.signedblock.bean.photo_album.PersonalPhotoAlbumList;

import java.util.ArrayList;
import java.util.List;

public class PersonalPhotoAlbumListViewData {
    public List<PersonalPhotoAlbumList> mDatas = new ArrayList<>();
    public int mPageSize = 10;
    public String albumId;
    public int type;
}
