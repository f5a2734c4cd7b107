/*
 * Handles back, the mine/all task filter, pull-to-refresh and paged loading for a historical task
 * list. The filter toggle stores the user id in the activity's view data and reloads from page 1.
 * Refresh empties the adapter first, then asks the view model for fresh data. Load-more works out
 * the next page from the number of rows already held.
 */
package com.sellevo.signedblock.event_processor.task;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.task.HistoricalTaskActivity;
import com.sellevo.signedblock.adapter.task.HistoricalTaskParentAdapter;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.view_data.task.HistoricalTaskViewData;

public class HistoricalTaskEventProcessor implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    private HistoricalTaskActivity mActivity;

    public HistoricalTaskEventProcessor(HistoricalTaskActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                mActivity.finish();
                break;
            case R.id.tv_look_my_task:
                // The button's label text holds the toggle state. When it reads "only my tasks", a
                // tap clears mUserId and changes the label to "view all tasks" in the accent
                // color; otherwise the tap stores the logged-in user's id and restores the first
                // label.
                if ("只看我的任务".equals(mActivity.tvLookMyTask.getText().toString())) {
                    mActivity.tvLookMyTask.setText("查看全部任务");
                    mActivity.tvLookMyTask.setTextColor(mActivity.getColor(R.color.c_0b3082));
                    mActivity.getViewData().mUserId = "";
                } else {
                    mActivity.tvLookMyTask.setText("只看我的任务");
                    mActivity.tvLookMyTask.setTextColor(mActivity.getColor(R.color.c_333333));
                    mActivity.getViewData().mUserId = UserManager.getInstance().getUserId();
                }
                // Reloads page 1 so the list matches the new filter and the current task name.
                mActivity.getViewModel().getList(0,1,mActivity.getViewData().mTaskName);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {

        //数据初始化
        final HistoricalTaskParentAdapter adapter = mActivity.getAdapter();
        // Clearing and notifying before the request removes stale rows at once. The empty view is
        // made invisible so it does not show over the cleared list while data loads.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        if (adapter.getEmptyView() != null) {
            adapter.getEmptyView().setVisibility(View.INVISIBLE);
        }

        mActivity.getViewModel().refresh(mActivity.getViewData().mTaskName);
    }

    @Override
    public void onLoadMoreRequested() {
        final HistoricalTaskViewData viewData = mActivity.getViewData();
        // The next page is rows held divided by page size (integer division) plus one: 20 rows at
        // page size 10 asks for page 3, and 25 rows also gives 3. pageSize must not be 0.
        int pageNumber = viewData.mDatas.size() / viewData.pageSize + 1;

        mActivity.getViewModel().getList(0,pageNumber,viewData.mTaskName);
    }
}
