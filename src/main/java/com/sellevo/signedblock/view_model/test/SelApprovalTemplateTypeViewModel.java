/*
 * Loads the approval template type entries from DataUtil into the activity's view data and hands
 * that same list to the activity for display. The view model holds no state beyond the activity
 * reference.
 */
package com.sellevo.signedblock.view_model.test;

import com.sellevo.signedblock.activity.setting.approval_template.SelApprovalTemplateTypeActivity;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.view_data.SelApprovalTemplateTypeViewData;

public class SelApprovalTemplateTypeViewModel {
    private SelApprovalTemplateTypeActivity mActivity;

    public SelApprovalTemplateTypeViewModel(SelApprovalTemplateTypeActivity activity) {
        mActivity = activity;
    }

    public void init() {
        SelApprovalTemplateTypeViewData viewData = mActivity.getViewData();
        viewData.mDatas = DataUtil.getSelApprovalTemplateType(mActivity);
        mActivity.setDataList(viewData.mDatas);
    }
}
