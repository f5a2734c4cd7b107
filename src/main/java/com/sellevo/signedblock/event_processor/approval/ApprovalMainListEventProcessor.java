/*
 * Drives the approval list fragment: pull-to-refresh empties the list and asks the view model to
 * reload, reaching the end of the list requests the next page, the filter controls open the filter
 * screen, and a tapped row opens its document. The page number to load is derived from how many
 * rows the view data already holds, so paging depends on mDatas growing as pages arrive.
 */
package com.sellevo.signedblock.event_processor.approval;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.approval.ApprovalFilterActivity;
import com.sellevo.signedblock.activity.approval.ApprovalMainListFragment;
import com.sellevo.signedblock.adapter.approval.ApprovalMainListAdapter;
import com.sellevo.signedblock.bean.result.ApprovalMainListResult;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.AppvovalYqlIntentUtilsOld;
import com.sellevo.signedblock.view_data.approval.ApprovalMainListViewData;

public class ApprovalMainListEventProcessor implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    private ApprovalMainListFragment mFragment;

    public ApprovalMainListEventProcessor(ApprovalMainListFragment fragment) {
        this.mFragment = fragment;
    }

    @Override
    public void onRefresh() {
        ApprovalMainListAdapter mAdapter = mFragment.getAdapter();
        // Clearing and notifying before the request keeps stale rows off screen while the reload
        // runs, and hiding the empty view stops it from showing "no data" during that gap.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        if (mAdapter.getEmptyView() != null) {
            mAdapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        mFragment.getViewModel().refresh();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_filter_action:
            case R.id.tv_filter_txt1:
            case R.id.tv_filter_txt2:
                ActivityStartManager.startActivity(1, mFragment, ApprovalFilterActivity.class);
                break;
            default:
                break;
        }

    }

    @Override
    public void onLoadMoreRequested() {
        ApprovalMainListViewData viewData = mFragment.getViewData();
        int size = viewData.mDatas.size();
        // Integer division of the loaded rows by the page size counts full pages. With pageSize
        // 10, 20 rows give 2, so page 3 is requested; 25 rows also give 2, so page 3 is requested
        // again. A pageSize of 0 throws ArithmeticException.
        int index = size / viewData.pageSize;
        mFragment.getViewModel().getList(0, index + 1);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        ApprovalMainListResult bean = ((ApprovalMainListResult) adapter.getItem(position));
        // The whole row bean is logged as JSON before its file path, approval id and seal flag are
        // handed on together with the fragment's queryType.
        LogUtils.d("onItemClick bean=" + GsonUtils.toJson(bean));

        AppvovalYqlIntentUtilsOld.intentStartContract(null,
                mFragment.getActivity(),
                bean.getFilePath(),
                bean.getApprovalId(),
                mFragment.getViewData().queryType,
                bean.getSealApproval());
    }
}
