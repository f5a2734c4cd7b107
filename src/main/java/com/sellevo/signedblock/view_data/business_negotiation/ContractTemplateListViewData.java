/*
 * Same shape as the collected-template state, but the page size field is named pageSize. It holds
 * ContractTemplateListBean entries, ten per page, a type id and a SignMainBean.
 */
package com.sellevo.signedblock.view_data.business_negotiation;

import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.bean.result.ContractTemplateListBean;

import java.util.ArrayList;
import java.util.List;

public class ContractTemplateListViewData {
    public List<ContractTemplateListBean> mDatas = new ArrayList<>();
    public int pageSize = 10;
    //合同类型Id
    public String typeId;
    public SignMainBean signMainBean;
}
