/*
 * Drives the instruction-application list: pull-to-refresh clears the adapter and reloads through
 * the view model, reaching the end asks for the next page, and a row tap opens the detail screen
 * for that application. List data lives in the activity's adapter and view data; the processor
 * holds only the activity.
 */
package com.sellevo.signedblock.event_processor.specific_task;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.activity.specific_task.InstructionApplyForListActivity;
import com.sellevo.signedblock.activity.specific_task.InstructionApplyForListDetailActivity;
import com.sellevo.signedblock.adapter.specific_task.InstructionApplyForListAdapter;
import com.sellevo.signedblock.bean.result.InstructionApplyForResult;
import com.sellevo.signedblock.bean.result.InstructionDetailDataResult;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.view_data.specific_task.InstructionApplyForListViewData;

/**
 * 指令申请列表---项目任务
 */
public class InstructionApplyForListEventProcessor implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    private InstructionApplyForListActivity mActivity;

    public InstructionApplyForListEventProcessor(InstructionApplyForListActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void onRefresh() {
        InstructionApplyForListAdapter adapter = mActivity.getAdapter();
        // Clearing and notifying before hiding the empty view leaves a blank list, not the
        // placeholder, while refresh() runs.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        if (adapter.getEmptyView() != null) {
            adapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        mActivity.getViewModel().refresh();
    }

    @Override
    public void onLoadMoreRequested() {
        InstructionApplyForListViewData viewData = mActivity.getViewData();
        // Next page is rows held divided by page size plus one in integer division, e.g. 30 rows
        // at size 15 gives 30 / 15 + 1 = 3; mPageSize must be nonzero. The first argument to
        // getList is 0 here.
        int mPage = viewData.mDatas.size() / viewData.mPageSize + 1;// 下一页
        mActivity.getViewModel().getList(0, mPage);
    }

    // 列表item的点击
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The row is read from the activity's adapter, not the adapter argument; its infoId and
        // nested detail result are handed to ActivityStartManager as key and value pairs for the
        // detail screen.
        InstructionApplyForResult taskInstructionBean = mActivity.getAdapter().getItem(position);
        InstructionDetailDataResult instructionDetailDataResult = taskInstructionBean.getCollectionDataDTO();
        ActivityStartManager.startActivity(mActivity, InstructionApplyForListDetailActivity.class,
                "infoId", taskInstructionBean.getInfoId(),
                "instructionDetailDataResult", instructionDetailDataResult
        );
    }

}
