/*
 * Mutable holder of a company id, a file id, a list of entries that starts empty, a page size of
 * 10, and an array of file ids.
 */
package com.sellevo.signedblock.view_data.document_center;

import com.sellevo.signedblock.bean.document_center.DocumentCenterMainListBean;

import java.util.ArrayList;
import java.util.List;

public class PaperFileListViewData {

    public String companyId;
    public String mFileId;
    public List<DocumentCenterMainListBean> mDatas = new ArrayList<>();
    public int mPageSize = 10;
    public String[] fileIds;

}
