package com.sellevo.signedblock.view_model.sign;

import android.app.Activity;

import com.blankj.utilcode.util.LogUtils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.sign.SelContractTemplateListAdapter;
import com.sellevo.signedblock.bean.common.SelContractTemplateListBean;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.view_data.sign.SelContractTemplateListViewData;

import java.util.List;

class SelContractTemplateListViewModel$1 extends RxCallback<List<SelContractTemplateListBean>> {
    final SelContractTemplateListViewModel this$0;
    final SelContractTemplateListAdapter val$adapter;
    final int val$pageNo;
    final SelContractTemplateListViewData val$viewData;
    final int val$init;

    SelContractTemplateListViewModel$1(SelContractTemplateListViewModel viewModel, Activity activity, SelContractTemplateListAdapter adapter, int pageNo, SelContractTemplateListViewData viewData, int init) {
        super(activity);
        this.this$0 = viewModel;
        val$adapter = adapter;
        val$pageNo = pageNo;
        val$viewData = viewData;
        val$init = init;
    }

    @Override
    public void onSuccess(List<SelContractTemplateListBean> items, String returnMsg) {
        LogUtils.d("setEmptyViewListLayoutNew no_template" );
        // The empty view is set before refreshData, using pageNo, so an empty first page shows the
        // no-template layout.
        AdapterUtils.setEmptyViewListLayoutNew(this$0.mFragment.getActivity(), val$adapter, val$pageNo,
                R.string.no_template, R.mipmap.empty_list);
        // pageNo, not init, decides between replacing and appending rows.
        AdapterUtils.refreshData(val$adapter, items, val$viewData.mPageSize, val$pageNo);
    }

    @Override
    public void onFinish(boolean isError) {
        super.onFinish(isError);
        // init 1 comes from init or refresh, so the refresh spinner is stopped even after an
        // error.
        if (val$init == 1) {
            this$0.mFragment.setRefreshing(false);
        }
        // Load-more is marked failed only for pages after the first that end in error.
        if (val$pageNo > 1) {
            if (isError) {
                if (val$adapter != null) {
                    val$adapter.loadMoreFail();
                }
            }
        }
    }
}
