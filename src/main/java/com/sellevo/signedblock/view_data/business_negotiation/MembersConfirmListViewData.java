/*
 * Public-field state for a list of UserListBean users that starts empty, with a page size of ten.
 */
package com.sellevo.signedblock.view_data.business_negotiation;

import com.sellevo.signedblock.bean.result.ContractHistoryFileList;

import java.util.ArrayList;
import java.util.List;

public class MembersConfirmListViewData {
    public List<ContractHistoryFileList.UserListBean> userList = new ArrayList<>();
    public int mPageSize = 10;
}
