/*
 * Holds just the list of approval template types to choose from, created empty.
 */
package com.sellevo.signedblock.view_data;

import com.sellevo.signedblock.bean.common.SelApprovalTemplateTypeBean;

import java.util.ArrayList;
import java.util.List;

//用途：选择审批模板类型
public class SelApprovalTemplateTypeViewData {
    public List<SelApprovalTemplateTypeBean> mDatas = new ArrayList<>();
}
