/*
 * Paged list state for choosing a contract template, with a name filter and mode codes.
 */
package com.sellevo.signedblock.view_data.sign;

import com.sellevo.signedblock.bean.common.SelContractTemplateListBean;

import java.util.ArrayList;
import java.util.List;

public class SelContractTemplateListViewData {
    public List<SelContractTemplateListBean> mDatas = new ArrayList<>();
    /**
     * Defaults to 1, not 0, and mPageSize to 10.
     */
    public int type = 1;//0：合同签署取选合同
    public String contractName;//合同名字
    public int mPageSize = 10;
    public int contractType;//0:我是签署方1:我是发起法2:无盖章签署(其它去调接口获取)
}
