/*
 * Paged list state for MessageBean rows: an initially empty list and a page size of 10.
 */
package com.sellevo.signedblock.view_data.contract;

import com.sellevo.signedblock.bean.common.MessageBean;

import java.util.ArrayList;
import java.util.List;

public class ContractMsgViewData {
    public List<MessageBean> mDatas = new ArrayList<>();
    public int pageSize = 10;
}
