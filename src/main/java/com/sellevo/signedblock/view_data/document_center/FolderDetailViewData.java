/*
 * Mutable holder for one folder's contents, with search text, file ids, a file-or-folder flag, the
 * selected entries, paging and sort order.
 */
package com.sellevo.signedblock.view_data.document_center;

import com.sellevo.signedblock.bean.document_center.DocumentCenterMainListBean;

import java.util.ArrayList;
import java.util.List;

public class FolderDetailViewData {

    public String companyId;
    public String folderId;
    public String searchText;
    public String[] fileIds;
    //0 文件  1 文件夹
    public int isFileOrFolder;
    public List<DocumentCenterMainListBean> fileSelectedList = new ArrayList<>();
    public int mPageSize = 10;
    /**
     * Set to 0 explicitly, which is the same value as the int default.
     */
    public int sortType = 0;
    public List<DocumentCenterMainListBean> mDatas = new ArrayList<>();

}
