/*
 * Public-field state for a paged ContractListBean list, ten per page, scoped by company id, a
 * disabled user id, sign order, an optional source type and a folder id.
 */
package com.sellevo.signedblock.view_data.auth;

import com.sellevo.signedblock.bean.common.ContractListBean;

import java.util.ArrayList;
import java.util.List;

public class FileAuthFgViewData {
    public int mPageSize = 10;
    public List<ContractListBean> mDatas = new ArrayList<>();
    public String mDisableUserId;
    public String mCompanyId;
    public int mSignOrder;

    /**
     * Boxed so it can stay null when no source type is set, whereas the int fields default to 0.
     */
    public Integer mSourceType;
    public ArrayList<String> arrayContractListId;
    public int folderId;
}
