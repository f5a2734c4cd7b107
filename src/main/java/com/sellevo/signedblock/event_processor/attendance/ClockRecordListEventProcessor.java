/*
 * Drives the clock record list screen. Pull-to-refresh clears the adapter and reloads for the
 * activity's current date, and load-more asks for the next page with the current search text.
 * Tapping a row whose status is 1 opens the fill-clock detail screen. onClick handles back, the
 * date picker and the right-title button, but the class does not implement View.OnClickListener,
 * so the activity has to route clicks to it.
 */
package com.sellevo.signedblock.event_processor.attendance;

import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.attendance.FillClockApplyListActivity;
import com.sellevo.signedblock.activity.attendance.FillClockApplyListDetailActivity;
import com.sellevo.signedblock.activity.electronic_clock.ClockRecordListActivity;
import com.sellevo.signedblock.adapter.attendance.ClockRecordListAdapter;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.DateUtils;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.view_data.attendance.ClockRecordListViewData;

public class ClockRecordListEventProcessor implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {

    private ClockRecordListActivity mActivity;

    public ClockRecordListEventProcessor(ClockRecordListActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void onRefresh() {
        ClockRecordListAdapter applicationRecordListAdapter = mActivity.getAdapter();
        // The rows are cleared and redrawn before the reload, and the empty view is hidden until
        // the new data arrives.
        applicationRecordListAdapter.getData().clear();
        applicationRecordListAdapter.notifyDataSetChanged();
        if (applicationRecordListAdapter.getEmptyView() != null) {
            applicationRecordListAdapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        // The refresh date comes from the activity's getClockDate, while the date picker below
        // writes viewData.clockDate and refreshes with that value directly.
        mActivity.getViewModel().refresh(mActivity.getClockDate());
    }

    @Override
    public void onLoadMoreRequested() {
        ClockRecordListViewData viewData = mActivity.getViewData();
        //加载更多
        int currentPage = viewData.mDatas.size() / viewData.mPageSize;
        currentPage = currentPage + 1;
        mActivity.getViewModel().getList(0, currentPage, viewData.searchtext);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.cl_layout: {
                ClockRecordListViewData viewData = mActivity.getViewData();

                // Only rows with status 1 navigate; any other status ignores the tap. The position
                // indexes viewData.mDatas directly, so that list must stay in the same order as
                // the adapter's rows.
                if (viewData.mDatas.get(position).getStatus() == 1) {
                    Intent intent = new Intent(mActivity, FillClockApplyListDetailActivity.class);
                    intent.putExtra("companyId", viewData.companyId);
                    intent.putExtra("clockId", viewData.mDatas.get(position).getId());
                    // The raw clock time of the row is passed as the date of the missing clock.
                    intent.putExtra("lack_clock_date", viewData.mDatas.get(position).getClockTime());
                    // For any type other than 0 or 1, lack_clock_type stays null and a null extra
                    // is sent.
                    String lack_clock_type = null;
                    //类型 0:上班 1:下班
                    if (viewData.mDatas.get(position).getType() == 0) {
                        lack_clock_type = mActivity.getString(R.string.on_duty);
                    } else if (viewData.mDatas.get(position).getType() == 1) {
                        lack_clock_type = mActivity.getString(R.string.off_duty);
                    }
                    intent.putExtra("lack_clock_type", lack_clock_type);
                    intent.putExtra("government", viewData.government);
                    mActivity.startActivity(intent);
                }
            }
            break;
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
            // Both the back icon and the select-employee area simply close this screen.
            case R.id.cl_select_employee:
                mActivity.finish();
                break;
            case R.id.cl_sel_date:
                // The picked date is formatted with the year-month-day format string and stored in
                // the view data. The shown time is then updated and the list reloaded for that
                // date. Unlike onRefresh, the adapter is not cleared first.
                ViewUtils.showDatePickerView(mActivity, mActivity.getString(R.string.please_sel_start_time), (date, v1) -> {
                    ClockRecordListViewData mViewData = mActivity.getViewData();
                    mViewData.clockDate = DateUtils.format(mActivity.getString(R.string.format_date_symbol_ymd), date.getTime());
                    mActivity.updateTime();
                    mActivity.getViewModel().refresh(mViewData.clockDate);
                });
                break;
            case R.id.tv_right: {
                // Opens the fill-clock application list with government and companyId from this
                // screen's view data.
                ClockRecordListViewData viewData = mActivity.getViewData();
                ActivityStartManager.startActivity(mActivity, FillClockApplyListActivity.class,
                        "government", viewData.government,
                        "companyId", mActivity.getViewData().companyId);
            }
            break;
        }
    }
}
