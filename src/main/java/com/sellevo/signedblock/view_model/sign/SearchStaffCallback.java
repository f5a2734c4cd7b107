/*
 * Receives the staff search result started by SearchStaffViewModel.search. It tags each returned
 * person with the keyword, stores that keyword in the activity's view data, and passes the list to
 * the adapter. When the request ends, it closes the wait dialog and reports a failed load-more.
 */
package com.sellevo.signedblock.view_model.sign;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.sellevo.signedblock.adapter.sign.PersonalAdapter;
import com.sellevo.signedblock.bean.common.AddPersonSignBean;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.view_data.sign.SearchStaffViewData;

import java.util.List;

/**
 * 搜索员工结果回调
 */
class SearchStaffCallback extends RxCallback<List<AddPersonSignBean>> {
    final SearchStaffViewModel viewModel;
    final PersonalAdapter adapter;
    final String keyword;
    /**
     * Passed from search: 1 makes search show the wait dialog, values above 1 count as load-more
     * in onFinish, and the value also fills the page argument of refreshData.
     */
    final int init;
    final SearchStaffViewData viewData;
    final WaitDialog finalWaitDialog;

    SearchStaffCallback(SearchStaffViewModel viewModel, Activity activity, String keyword, PersonalAdapter adapter, SearchStaffViewData viewData, int init, WaitDialog finalWaitDialog) {
        super(activity);
        this.viewModel = viewModel;
        this.keyword = keyword;
        this.adapter = adapter;
        this.viewData = viewData;
        this.init = init;
        this.finalWaitDialog = finalWaitDialog;
    }

    @Override
    public void onSuccess(List<AddPersonSignBean> items, String returnMsg) {

        // Reads the keyword stored by the previous result before it is overwritten. If none was
        // stored yet, the list view is made visible.
        boolean empty=TextUtils.isEmpty(viewModel.mActivity.getViewData().mSearchKeyword);
        if(empty){
            viewModel.mActivity.getRecyclerView().setVisibility(View.VISIBLE);
        }

        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                // Each item keeps the keyword it was found with, since the list itself carries no
                // query.
                items.get(i).searchKeyword = keyword;
            }
        }
        viewModel.mActivity.getViewData().mSearchKeyword = keyword;
        AdapterUtils.refreshData(adapter, items, viewData.mPageSize, init);
    }

    @Override
    public void onFinish(boolean isError) {
        super.onFinish(isError);
        // A dialog exists only when search ran with init 1, and it is closed on both success and
        // error.
        if (finalWaitDialog != null) {
            finalWaitDialog.dismiss();
        }

        // Only load-more calls (init above 1) tell the adapter that loading failed.
        if (init > 1) {
            if (isError) {
                if (adapter != null) {
                    adapter.loadMoreFail();
                }
            }
        }

    }
}
