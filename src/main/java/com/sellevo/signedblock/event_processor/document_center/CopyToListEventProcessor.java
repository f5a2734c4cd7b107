/*
 * Handles the copy-target list screen: reloading and paging the list, choosing a destination
 * folder, and confirming the paste. Only rows whose type is 1, which the code marks as folders,
 * can be picked; after a pick the activity redraws all its views. The paste button hands over to
 * the view model's copyToMyFolder.
 */
package com.sellevo.signedblock.event_processor.document_center;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.document_center.CopyToListActivity;
import com.sellevo.signedblock.adapter.document_center.CopyToListAdapter;
import com.sellevo.signedblock.bean.document_center.DocumentCenterMainListBean;
import com.sellevo.signedblock.view_data.document_center.CopyToListViewData;

public class CopyToListEventProcessor implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener
        , BaseQuickAdapter.RequestLoadMoreListener {

    private CopyToListActivity mActivity;

    public CopyToListEventProcessor(CopyToListActivity activity) {
        mActivity = activity;
    }

    /**********************************SwipeRefreshLayout/LoadMore事件start******************************/
    @Override
    public void onRefresh() {
        // The adapter is emptied and its empty view hidden before refreshData runs, so the old
        // list and placeholder do not show while the data reloads.
        CopyToListAdapter adapter = mActivity.getAdapter();
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        if (adapter.getEmptyView() != null) {
            adapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        mActivity.getViewModel().refreshData(1);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.cl_layout:
                DocumentCenterMainListBean bean = mActivity.getAdapter().getItem(position);
                // Taps on file rows are ignored here; only a folder can be chosen as the copy
                // target.
                if (bean.getType() == 1) {//文件夹
                    mActivity.getViewModel().clickSelected(bean, position);
                    // The whole view is redrawn after the selection changes.
                    mActivity.refreshAllView();
                }
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        CopyToListViewData viewData = mActivity.getViewData();
        // Same paging rule as the other lists: with 10 rows and a page size of 10 the request is
        // for page 2.
        int mCurrentPage = ((viewData.mDatas.size() / viewData.mPageSize) + 1);
        mActivity.getViewModel().getList(0, mCurrentPage);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm://粘贴
                mActivity.getViewModel().copyToMyFolder();
                break;
        }
    }
}
