/*
 * Drives the historical task list: pull-to-refresh clears the adapter and reloads, reaching the
 * end requests the next page, the sort control switches between all tasks and the user's own
 * tasks, and a row tap opens the task detail screen. sortType in the view data is shared between
 * the sort popup and the detail launch, so a sort choice made here reaches the detail screen. The
 * processor holds only the activity and reads everything else through it.
 */
package com.sellevo.signedblock.event_processor.specific_task;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.specific_task.SpecificHistoricalTaskListActivity;
import com.sellevo.signedblock.activity.specific_task.SpecificTaskListDetailActivity;
import com.sellevo.signedblock.adapter.specific_task.SpecificHistoricalTaskListAdapter;
import com.sellevo.signedblock.view_data.specific_task.SpecificHistoricalTaskListViewData;

/**
 * 历史任务列表
 */
public class SpecificHistoricalTaskListEventProcessor implements
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener {

    private SpecificHistoricalTaskListActivity mActivity;

    public SpecificHistoricalTaskListEventProcessor(SpecificHistoricalTaskListActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void onRefresh() {
        SpecificHistoricalTaskListAdapter adapter = mActivity.getAdapter();
        // The adapter is emptied and notified before the empty view is hidden, so the reload
        // starts from a blank list without the placeholder.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        if (adapter.getEmptyView() != null) {
            adapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        mActivity.getViewModel().refresh();
    }

    @Override
    public void onLoadMoreRequested() {
        SpecificHistoricalTaskListViewData viewData = mActivity.getViewData();
        // Next page is rows held divided by page size plus one in integer division: 10 rows at
        // size 10 gives 2. mPageSize must be nonzero or this throws ArithmeticException.
        int mPage = viewData.mDatas.size() / viewData.mPageSize + 1;// 下一页
        mActivity.getViewModel().getList(0, mPage);
    }

    public void onClick(View v) {
        if (v.getId() == R.id.tv_sort_type) {
            // The popup only appears when leaderManage is 1; for other values the sort control
            // does nothing.
            if (mActivity.getViewData().leaderManage == 1) {
                String[] strings = {"全部任务", "我的任务"};
                new XPopup.Builder(mActivity)
                        .isDarkTheme(false)
                        .hasShadowBg(true)
                        .borderRadius(50f)
                        .asBottomList("", strings,

                                (position, text) -> {

                                    // Position 0 (all tasks) sets sortType 1 and position 1 (my
                                    // tasks) sets 0. sortType is written before getList(0, 1)
                                    // restarts from page 1 and before refreshAllView() redraws.
                                    if (position == 0) {
                                        mActivity.getViewData().sortType = 1;
                                        //全部任务
                                        mActivity.getViewModel().getList(0, 1);
                                        mActivity.refreshAllView();
                                    } else {
                                        mActivity.getViewData().sortType = 0;
                                        //我的任务
                                        mActivity.getViewModel().getList(0, 1);

                                        mActivity.refreshAllView();
                                    }

                                })
                        .show();
            }
        }
    }

    // 列表item的点击
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Task id, timestamp and commitStatus come from the view data's row at this position,
        // while leaderManage, companyId and sortType come from the screen's state; position
        // indexes mDatas directly, so the two lists must stay in step.
        Intent intent = new Intent(mActivity, SpecificTaskListDetailActivity.class);
        intent.putExtra("leaderManage", mActivity.getViewData().leaderManage);
        intent.putExtra("taskId", mActivity.getViewData().mDatas.get(position).getId());
        intent.putExtra("companyId", mActivity.getViewData().companyId);
        intent.putExtra("timeStamp", mActivity.getViewData().mDatas.get(position).getTimeStamp());
        intent.putExtra("sortType", mActivity.getViewData().sortType);
        intent.putExtra("commitStatus", mActivity.getViewData().mDatas.get(position).getCommitStatus());
        mActivity.startActivity(intent);
    }

}
