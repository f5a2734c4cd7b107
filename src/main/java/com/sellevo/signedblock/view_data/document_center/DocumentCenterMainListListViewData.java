/*
 * Mutable holder for a document list: loaded and selected entries, selection and sort types,
 * company and popup state, sign-main choices, file ids and search text. Both entry lists and the
 * sign-main list start empty.
 */
package com.sellevo.signedblock.view_data.document_center;

import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.bean.document_center.DocumentCenterMainListBean;

import java.util.ArrayList;
import java.util.List;

public class DocumentCenterMainListListViewData {

    public int mPageSize = 10;
    public List<DocumentCenterMainListBean> mDatas = new ArrayList<>();
    public List<DocumentCenterMainListBean> fileSelectedList = new ArrayList<>();
    public int selType;

    //0 文件  1 文件夹
    public int isFileOrFolder;
    /**
     * Starts false, and selType and sortType start at 0.
     */
    public boolean isShowBottom = false;
    public int sortType;
    public int sourceType;
    public String companyId;
    public String companyName;
    public int arrowTitlePop;
    public int arrowPartPop;
    public SignMainBean mSignMainBean;
    public List<SignMainBean> mSignMainList = new ArrayList<>();
    public String titlePopText;
    /**
     * fileIds is an array that stays null until assigned, and it is separate from
     * fileSelectedList.
     */
    public String[] fileIds;
    public String searchText;
}
