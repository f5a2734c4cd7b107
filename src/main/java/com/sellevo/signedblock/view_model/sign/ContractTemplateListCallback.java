/*
 * Handles the reply to a contract-template list request made by
 * SelContractTemplateListViewModel.getList. On success it sets the list's empty placeholder and
 * passes the page of items to the adapter. When the request ends, it stops the fragment's refresh
 * indicator for calls made with init 1, and it marks load-more as failed when a page after the
 * first errors.
 */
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

class ContractTemplateListCallback extends RxCallback<List<SelContractTemplateListBean>> {
    final SelContractTemplateListViewModel viewModel;
    final SelContractTemplateListAdapter adapter;
    final int pageNo;
    final SelContractTemplateListViewData viewData;
    /**
     * init is the first argument of getList, passed through unchanged; only the value 1 ends the
     * fragment's refreshing state in onFinish.
     */
    final int init;

    ContractTemplateListCallback(SelContractTemplateListViewModel viewModel, Activity activity, SelContractTemplateListAdapter adapter, int pageNo, SelContractTemplateListViewData viewData, int init) {
        super(activity);
        this.viewModel = viewModel;
        this.adapter = adapter;
        this.pageNo = pageNo;
        this.viewData = viewData;
        this.init = init;
    }

    @Override
    public void onSuccess(List<SelContractTemplateListBean> items, String returnMsg) {
        LogUtils.d("setEmptyViewListLayoutNew no_template" );
        // The empty-view layout uses the no_template text and empty_list image and is set before
        // the data is refreshed; pageNo is passed along with the adapter.
        AdapterUtils.setEmptyViewListLayoutNew(viewModel.mFragment.getActivity(), adapter, pageNo,
                R.string.no_template, R.mipmap.empty_list);
        // refreshData receives the page size and the requested page number, for example page 1
        // from init() or refreshData().
        AdapterUtils.refreshData(adapter, items, viewData.mPageSize, pageNo);
    }

    @Override
    public void onFinish(boolean isError) {
        super.onFinish(isError);
        if (init == 1) {
            viewModel.mFragment.setRefreshing(false);
        }
        // Only pages after the first report a load-more failure, so an error on page 1 leaves the
        // adapter's load-more state alone.
        if (pageNo > 1) {
            if (isError) {
                if (adapter != null) {
                    adapter.loadMoreFail();
                }
            }
        }
    }
}
