/*
 * Public-field state for a paged list of ContractTemplateListBean entries, ten per page, filtered
 * by a contract type id and carrying a SignMainBean.
 */
package com.sellevo.signedblock.view_data.business_negotiation;

import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.bean.result.ContractTemplateListBean;

import java.util.ArrayList;
import java.util.List;

public class ContractTemplateCollectListViewData {
    public List<ContractTemplateListBean> mDatas = new ArrayList<>();
    public int mPageSize = 10;
    //合同类型Id
    public String typeId;
    public SignMainBean signMainBean;
}
