/*
 * Has exactly the same fields, with the same types and the same starting values, as
 * PhotoShowListViewData. A change to one does not carry over to the other.
 */
package com.sellevo.signedblock.view_data.photo_album;

import com.sellevo.signedblock.bean.common.PhotoShowListBean;

import java.util.ArrayList;
import java.util.List;

public class PhotoShowListViewData2 {
    public List<PhotoShowListBean> mDatas = new ArrayList<>();
    public List<PhotoShowListBean> photoSelectedList = new ArrayList<>();
    public List<String> selLocalPhotoPathList = new ArrayList<>();
    public int mPageSize = 10;
    /**
     * Starts at 0, which is also the int default.
     */
    public int type = 0;
    public String albumId;
    public String albumName;
    public String clickItemFileUrl;
    public int clickItemFileType;
    public int isCheckAll;
    public int deleteAll;
    public String[] fileIds;
    public int choosePhotoOrVideo;
}
