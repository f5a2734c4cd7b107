/*
 * Holds a paged list of photo entries, the paths of the locally selected photos and one photo id.
 */
package com.sellevo.signedblock.view_data.photo_album;

import com.sellevo.signedblock.bean.common.PhotoShowListBean;

import java.util.ArrayList;
import java.util.List;

public class CapacityExpansionBuyViewData {
    public List<PhotoShowListBean> mDatas = new ArrayList<>();
    /**
     * Holds plain path strings, kept apart from the photo beans in mDatas.
     */
    public List<String> selLocalPhotoPathList = new ArrayList<>();
    public int mPageSize = 10;
    public String photoId;
}
