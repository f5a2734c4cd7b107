/*
 * Mutable holder for a company id, a message list that starts empty, and a page size that defaults
 * to 10.
 */
package com.sellevo.signedblock.view_data.contract;

import com.sellevo.signedblock.bean.common.MessageBean;

import java.util.ArrayList;
import java.util.List;

public class ContractAndMessageViewData {

    public String companyId;
    public List<MessageBean> mDatas = new ArrayList<>();
    public int pageSize = 10;

}
