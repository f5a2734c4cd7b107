/*
 * Mutable holder for a copy-to list: company and folder ids, the listed entries, the selected
 * ones, a page size of 10, a file id and a photo URL.
 */
package com.sellevo.signedblock.view_data.document_center;

import com.sellevo.signedblock.bean.document_center.DocumentCenterMainListBean;

import java.util.ArrayList;
import java.util.List;

public class CopyToListViewData {

    public String companyId;
    public String folderId;
    public List<DocumentCenterMainListBean> mDatas = new ArrayList<>();
    /**
     * Kept apart from mDatas, so selected entries are tracked separately from the loaded ones.
     */
    public List<DocumentCenterMainListBean> fileSelectedList = new ArrayList<>();
    public int mPageSize = 10;
    public String fileId;
    public String photoUrl;

}
