/*
 * Public-field state for a paged ContractHistoryFileList list, ten per page, within one group and
 * company, plus a separate list of chosen UserListBean users that starts empty.
 */
package com.sellevo.signedblock.view_data.business_negotiation;

import com.sellevo.signedblock.bean.result.ContractHistoryFileList;

import java.util.ArrayList;
import java.util.List;

public class ContractHistoryFileListViewData {
    public List<ContractHistoryFileList> mDatas = new ArrayList<>();
    public int mPageSize = 10;
    //群组id
    public String groupId;
    //选择的用户
    public List<ContractHistoryFileList.UserListBean> userList = new ArrayList<>();
    public String companyId;
}
