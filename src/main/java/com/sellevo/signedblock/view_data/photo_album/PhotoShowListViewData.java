/*
 * Holds the state of a paged photo grid. It keeps the loaded entries, the selected entries, the
 * locally chosen paths, the album's id and name, and the URL and file type of the clicked item.
 */
package com.sellevo.signedblock.view_data.photo_album;

import com.sellevo.signedblock.bean.common.PhotoShowListBean;

import java.util.ArrayList;
import java.util.List;

public class PhotoShowListViewData {
    public List<PhotoShowListBean> mDatas = new ArrayList<>();
    /**
     * This selection list is kept separate from mDatas. Both lists start empty.
     */
    public List<PhotoShowListBean> photoSelectedList = new ArrayList<>();
    public List<String> selLocalPhotoPathList = new ArrayList<>();
    public int mPageSize = 10;
    public int type = 0;
    public String albumId;
    public String albumName;
    public String clickItemFileUrl;
    public int clickItemFileType;
    /**
     * isCheckAll and deleteAll are ints, not booleans, and both start at 0.
     */
    public int isCheckAll;
    public int deleteAll;
    /**
     * The array starts null and has no length until it is assigned.
     */
    public String[] fileIds;
    public int choosePhotoOrVideo;
}
