/*
 * Holds the state of a paged photo list used for an album cover. It keeps the locally selected
 * paths, an album id, an int type and a photo URL.
 */
package com.sellevo.signedblock.view_data.photo_album;

import com.sellevo.signedblock.bean.common.PhotoShowListBean;

import java.util.ArrayList;
import java.util.List;

public class ChangeAlbumCoverViewData {
    public List<PhotoShowListBean> mDatas = new ArrayList<>();
    public List<String> selLocalPhotoPathList = new ArrayList<>();
    public int mPageSize = 10;
    public String albumId;
    /**
     * Starts at 0, the int default.
     */
    public int type;
    public String photoUrl;

}
