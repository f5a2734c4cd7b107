/*
 * Handles the report list screen: pull-to-refresh clears the adapter and reloads through the view
 * model, and a tap on a row's ll_layout child opens the summary-report screen for that report.
 * Only child clicks are handled, and the id check ignores any child other than ll_layout.
 */
package com.sellevo.signedblock.event_processor.specific_task;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.specific_task.LookOverReportListActivity;
import com.sellevo.signedblock.activity.specific_task.SummarizeReportActivity;
import com.sellevo.signedblock.adapter.specific_task.LookOverReportListAdapter;
import com.sellevo.signedblock.bean.result.LookOverReportList;
import com.sellevo.signedblock.view_data.specific_task.LookOverReportListViewData;

/**
 * 查看汇报列表
 */
public class LookOverReportListEventProcessor implements
        SwipeRefreshLayout.OnRefreshListener
        , BaseQuickAdapter.OnItemChildClickListener {

    private LookOverReportListActivity mActivity;

    public LookOverReportListEventProcessor(LookOverReportListActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void onRefresh() {
        LookOverReportListAdapter adapter = mActivity.getAdapter();
        // Old reports are cleared and the empty view hidden before refresh(), so the list stays
        // blank rather than showing the placeholder while new data loads.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        if (adapter.getEmptyView() != null) {
            adapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        mActivity.getViewModel().refresh();
    }

    // 列表item的点击
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Only the ll_layout child opens the report; any other child id falls through with no
        // effect.
        if (view.getId() == R.id.ll_layout) {
            LookOverReportListViewData viewData = mActivity.getViewData();
            // The cast requires every row of this adapter to be a LookOverReportList, or it throws
            // ClassCastException.
            LookOverReportList lookOverReportBean = (LookOverReportList) adapter.getItem(position);

            Intent intent = new Intent(mActivity, SummarizeReportActivity.class);
            // Both the whole bean and its resultId (as reportId) are passed. showBottomLayout is
            // always true from this list, and taskExeStatus and mTaskId come from this screen's
            // view data.
            intent.putExtra("lookOverReportBean", lookOverReportBean);
            intent.putExtra("reportId", lookOverReportBean.getResultId());
            intent.putExtra("showBottomLayout", true);
            intent.putExtra("taskExeStatus", viewData.taskExeStatus);
            intent.putExtra("mTaskId", viewData.taskId);
            mActivity.startActivity(intent);
        }
    }
}
