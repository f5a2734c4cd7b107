/*
 * Applies one page of staff for the seal to SealAuthToRoleAdapter and ends the loading states that
 * SealAuthToRoleViewModel.getList started. Each row's selection is seeded from the server's
 * eselState, and clickSelected later toggles it. The page number passed in goes to AdapterUtils
 * for both the empty view and the data merge.
 */
package com.sellevo.signedblock.view_model;

import android.app.Activity;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.SealAuthToRoleAdapter;
import com.sellevo.signedblock.bean.setting.StaffBean;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.view_data.SealAuthToRoleViewData;

import java.util.ArrayList;
import java.util.List;

class SealAuthToRoleListCallback extends RxCallback<List<StaffBean>> {
    final SealAuthToRoleViewModel viewModel;
    final SealAuthToRoleAdapter adapter;
    final int pageNo;
    final SealAuthToRoleViewData viewData;
    final int type;

    SealAuthToRoleListCallback(SealAuthToRoleViewModel viewModel, Activity activity, SealAuthToRoleAdapter adapter, int pageNo, SealAuthToRoleViewData viewData, int type) {
        super(activity);
        this.viewModel = viewModel;
        this.adapter = adapter;
        this.pageNo = pageNo;
        this.viewData = viewData;
        this.type = type;
    }

    @Override
    public void onSuccess(List<StaffBean> tData, String msg) {
        // A null or empty list still updates the empty view and the adapter data before returning.
        if (CommonUtils.isEmpty(tData)) {
            AdapterUtils.setEmptyView(viewModel.mActivity, adapter, pageNo, R.layout.empty_common);
            AdapterUtils.refreshData(adapter, new ArrayList<StaffBean>(), viewData.mPageSize, pageNo);
            return;
        }
        // A row starts selected only when eselState is 1, and any other value clears it, so a
        // reload overwrites the user's earlier taps.
        for (int i = 0; i < tData.size(); i++) {
            if (tData.get(i).getEselState() == 1) {
                tData.get(i).setSelected(true);
            } else {
                tData.get(i).setSelected(false);
            }
        }
        AdapterUtils.setEmptyView(viewModel.mActivity, adapter, pageNo, R.layout.empty_common);
        AdapterUtils.refreshData(adapter, tData, viewData.mPageSize, pageNo);
    }

    @Override
    public void onFinish(boolean isError) {
        super.onFinish(isError);
        // Only type 1 requests clear the activity's refreshing state; init sends type 0, so the
        // first load leaves that state as it is.
        if (type == 1) {
            viewModel.mActivity.setRefreshing(false);
        }
        // This applies only to pages after the first, and only when the request failed (the flag
        // that onFinish gets is the error flag).
        if (pageNo > 1 && isError) {
            SealAuthToRoleAdapter currentAdapter = adapter;
            if (null != currentAdapter) {
                // Reports the failed page to the adapter's load-more state.
                currentAdapter.loadMoreFail();
            }
        }
    }
}
