/*
 * Public-field state for searching ContractListBean entries ten per page. It holds the typed
 * input, a separate search keyword, a clear-visibility value, a type, a company id and a disabled
 * user id.
 */
package com.sellevo.signedblock.view_data.auth;

import com.sellevo.signedblock.bean.common.ContractListBean;

import java.util.ArrayList;
import java.util.List;

public class SearchAuthViewData {
    public List<ContractListBean> mDatas = new ArrayList<>();
    public int mClearVisibility;
    public String mInputContent;
    public int pageSize = 10;
    public int type;
    public String companyId;
    public String mDisableUserId;
    public String mSearchKeyword;
}
