/*
 * Paged list state for MessageBean rows: the loaded list, which starts empty, and a page size of
 * 10.
 */
package com.sellevo.signedblock.view_data;

import com.sellevo.signedblock.bean.common.MessageBean;

import java.util.ArrayList;
import java.util.List;

public class SystemMsgViewData {
    public List<MessageBean> mDatas = new ArrayList<>();
    public int pageSize = 10;
}
