/*
 * Drives the take-contract list fragment: pull to refresh, load more paging, and item taps that
 * open a detail screen. Refresh empties the adapter and asks the view model to reload with the
 * current search text. Load more works out the next page from how many items the view data holds.
 * For a tapped item, its file type and id, plus the view data's tag and PDF path, go to the detail
 * intent helper.
 */
package com.sellevo.signedblock.event_processor.paperless;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.activity.paperless.TakeFileListFragment;
import com.sellevo.signedblock.adapter.paperless.TakeContractAdapter;
import com.sellevo.signedblock.bean.result.TakeContractResult;
import com.sellevo.signedblock.callback.ResultCallback;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.YqlIntentUtilsNew;
import com.sellevo.signedblock.view_data.paperless.TakeContractListViewData;

public class TakeContractListEventProcessor implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    private TakeFileListFragment mFragment;

    public TakeContractListEventProcessor(TakeFileListFragment fragment) {
        mFragment = fragment;
    }

    @Override
    public void onRefresh() {
        TakeContractAdapter adapter = mFragment.getAdapter();
        // Clearing and notifying removes the old rows at once. When an empty view is set, it is
        // made invisible so it is not shown while the reload runs.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        if (adapter.getEmptyView() != null) {
            adapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        mFragment.getViewModel().refresh(mFragment.getSearchtext());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void onLoadMoreRequested() {
        // 上拉加载
        TakeContractListViewData viewData = mFragment.getViewData();
        // Integer division counts the pages already held. For example, 20 items with pageSize 10
        // gives 20/10+1 = 3, and 25 items also gives 2+1 = 3. pageSize must not be zero.
        int page = viewData.mDatas.size() / viewData.pageSize + 1;
        mFragment.getViewModel().getList(0, page, mFragment.getSearchtext());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The success callback only logs.
        TakeContractResult bean = (TakeContractResult) adapter.getItem(position);
        TakeContractListViewData viewData = mFragment.getViewData();
        Logger.d("onItemClick bean.getThumbUrl()", "bean.getThumbUrl()" + bean.getThumbUrl());
        Logger.d("onItemClick viewData.pdfFilePath", "pdfFilePath" + viewData.pdfFilePath);
        Logger.d("onItemClick bean.getId()", "getId" + bean.getId());
        Logger.d("onItemClick viewData.tag", "tag" + viewData.tag);
        YqlIntentUtilsNew.intentTakeContractItemDetail(mFragment.getActivity(), bean.getFileType(), bean.getId(), viewData.tag, viewData.pdfFilePath, new ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                Logger.d("clickItem", "intentTakeContractItemDetail");
            }
        });
    }
}
