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
class SearchStaffViewModel$1 extends RxCallback<List<AddPersonSignBean>> {
    final SearchStaffViewModel this$0;
    final PersonalAdapter val$adapter;
    final String val$keyword;
    final int val$init;
    final SearchStaffViewData val$viewData;
    final WaitDialog val$finalWaitDialog;

    SearchStaffViewModel$1(SearchStaffViewModel viewModel, Activity activity, String keyword, PersonalAdapter adapter, SearchStaffViewData viewData, int init, WaitDialog finalWaitDialog) {
        super(activity);
        this.this$0 = viewModel;
        val$keyword = keyword;
        val$adapter = adapter;
        val$viewData = viewData;
        val$init = init;
        val$finalWaitDialog = finalWaitDialog;
    }

    @Override
    public void onSuccess(List<AddPersonSignBean> items, String returnMsg) {

        // The list becomes visible when no keyword was stored yet.
        boolean empty=TextUtils.isEmpty(this$0.mActivity.getViewData().mSearchKeyword);
        if(empty){
            this$0.mActivity.getRecyclerView().setVisibility(View.VISIBLE);
        }

        // Each item is tagged with the keyword of this request, even if another keyword was typed
        // since.
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                items.get(i).searchKeyword = val$keyword;
            }
        }
        this$0.mActivity.getViewData().mSearchKeyword = val$keyword;
        // init is passed on as the page indicator for refreshData.
        AdapterUtils.refreshData(val$adapter, items, val$viewData.mPageSize, val$init);
    }

    @Override
    public void onFinish(boolean isError) {
        super.onFinish(isError);
        // The dialog is null unless init was 1, so this check is needed.
        if (val$finalWaitDialog != null) {
            val$finalWaitDialog.dismiss();
        }

        // Only failed loads with init above 1 mark load-more as failed. A failed first page just
        // ends.
        if (val$init > 1) {
            if (isError) {
                if (val$adapter != null) {
                    val$adapter.loadMoreFail();
                }
            }
        }

    }
}
