/*
 * Drives the work report search screen. The search button and both date pickers rerun the query
 * with the start date, end date and search name. Pull-to-refresh clears the list and reloads it,
 * and load more fetches the next page. A picked date is formatted with the app's year-month-day
 * pattern into view data and shown through updateTime before the query runs. Item taps open the
 * details screen for the tapped report.
 */
package com.sellevo.signedblock.event_processor.work_report;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.work_report.WorkReportDetailsActivity;
import com.sellevo.signedblock.activity.work_report.WorkReportSearchActivity;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.DateUtils;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.view_data.work_report.WorkReportViewData;

public class WorkReportSearchEventProcessor implements BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private WorkReportSearchActivity mActivity;

    public WorkReportSearchEventProcessor(WorkReportSearchActivity activity) {
        mActivity = activity;
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_search:
                WorkReportViewData viewData = mActivity.getViewData();
                // These queries pass 0 as the first argument and leave the list uncleared, while
                // pull-to-refresh passes 1. The dates here come from the view data fields, whereas
                // refresh and load more use the activity's getStartTime and getEndTime.
                mActivity.getViewModel().refreshData(0, viewData.mSelectStartTime, viewData.mSelectEndTime, mActivity.getSearchName());
                break;
            case R.id.cl_sel_start_date:
                ViewUtils.showDatePickerView(mActivity, mActivity.getString(R.string.please_sel_start_time), (date, v1) -> {
                    // Each picker writes only its own bound and keeps the other. Picking just a
                    // start date therefore queries with whatever end date is already stored.
                    mActivity.getViewData().mSelectStartTime = DateUtils.format(mActivity.getString(R.string.format_date_symbol_ymd), date.getTime());
                    mActivity.updateTime();
                    mActivity.getViewModel().refreshData(0, mActivity.getViewData().mSelectStartTime, mActivity.getViewData().mSelectEndTime, mActivity.getSearchName());
                });
                break;
            case R.id.cl_sel_end_date:
                ViewUtils.showDatePickerView(mActivity, mActivity.getString(R.string.please_sel_end_time), (date, v1) -> {
                    mActivity.getViewData().mSelectEndTime = DateUtils.format(mActivity.getString(R.string.format_date_symbol_ymd), date.getTime());
                    mActivity.updateTime();
                    mActivity.getViewModel().refreshData(0, mActivity.getViewData().mSelectStartTime, mActivity.getViewData().mSelectEndTime, mActivity.getSearchName());
                });
                break;
            default:
                break;
        }
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        mActivity.getAdapter().getData().clear();
        mActivity.getAdapter().notifyDataSetChanged();
        if (mActivity.getAdapter().getEmptyView() != null) {
            mActivity.getAdapter().getEmptyView().setVisibility(View.INVISIBLE);
        }
        // Like the list screen's refresh, the adapter is emptied and its empty view hidden before
        // page 1 is requested. The current dates and search name are kept as filters.
        mActivity.getViewModel().refreshData(1, mActivity.getStartTime(), mActivity.getEndTime(), mActivity.getSearchName());
    }

    @Override
    public void onLoadMoreRequested() {
        WorkReportViewData viewData = mActivity.getViewData();
        // The page number is derived the same way as on the list screen. For example, 15 results
        // at 10 per page asks for page 2 with the same filters. mPageSize must be non-zero.
        int pageNow = viewData.mData.size() / viewData.mPageSize + 1;
        mActivity.getViewModel().viewWorkReportSearchList(0, mActivity.getStartTime(), mActivity.getEndTime(), mActivity.getSearchName(), pageNow);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position must line up with mData, which holds the rows the adapter shows.
        ActivityStartManager.startActivity(mActivity, WorkReportDetailsActivity.class, "reportId", mActivity.getViewData().mData.get(position).getId());
    }
}
