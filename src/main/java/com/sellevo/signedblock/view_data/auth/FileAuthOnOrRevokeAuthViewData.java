/*
 * Public-field state for a paged list of ContractListBean entries, ten per page, which starts
 * empty.
 */
package com.sellevo.signedblock.view_data.auth;

import com.sellevo.signedblock.bean.common.ContractListBean;

import java.util.ArrayList;
import java.util.List;

public class FileAuthOnOrRevokeAuthViewData {
    public int mPageSize = 10;
    public List<ContractListBean> mDatas = new ArrayList<>();
}
