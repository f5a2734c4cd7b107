/*
 * Handles the screen that lists all users' go-out clock records: refresh, paging, choosing a date
 * range, search, export and opening a record's detail. Here the view model's refresh takes no
 * arguments, so a date handler first writes the new date into the view data and then calls it.
 * Export goes ahead only once a start date has been chosen.
 */
package com.sellevo.signedblock.event_processor.attendance;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.electronic_clock.GoOutAllUserClockRecordListActivity;
import com.sellevo.signedblock.activity.electronic_clock.LookGoOutClockDetailActivity;
import com.sellevo.signedblock.adapter.attendance.GoOutAllUserClockRecordListAdapter;
import com.sellevo.signedblock.bean.result.attendance.GoOutAllUserClockRecordList;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DateUtils;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.view_data.attendance.GoOutAllUserClockRecordListViewData;

public class GoOutAllUserClockRecordListEventProcessor implements BaseQuickAdapter.OnItemChildClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private GoOutAllUserClockRecordListActivity mActivity;

    public GoOutAllUserClockRecordListEventProcessor(GoOutAllUserClockRecordListActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public void onRefresh() {
        // The list and empty view are cleared before reloading, so no old rows or placeholder show
        // during the request.
        GoOutAllUserClockRecordListAdapter adapter = mActivity.getAdapter();
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        if (adapter.getEmptyView() != null) {
            adapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        mActivity.getViewModel().refresh();
    }

    @Override
    public void onLoadMoreRequested() {
        GoOutAllUserClockRecordListViewData viewData = mActivity.getViewData();

        // Next 1-based page from the rows already loaded: 15 rows at a page size of 10 give 15 /
        // 10 + 1 = 2; mPageSize must not be zero.
        int pageIndex = viewData.mDatas.size() / viewData.mPageSize + 1;
        mActivity.getViewModel().getList(0, pageIndex);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                //返回
                mActivity.finish();
                break;
            case R.id.iv_more_definite:
                //导出邮箱
                if(CommonUtils.isEmpty(mActivity.getViewData().startTime)){
                    // Without a start date the export is refused with a toast and no CSV is
                    // requested.
                    Toaster.showShort(mActivity.getString(R.string.please_select_date_before_exporting_mailbox));
                    return;
                }
                mActivity.getViewModel().generateCsv();
                break;
            case R.id.img_search:
                mActivity.getViewModel().refresh();
                break;
            case R.id.cl_sel_start_date:
                ViewUtils.showDatePickerView(mActivity, mActivity.getString(R.string.please_sel_start_time), (selectTime, v) -> {
                    // The picked date is stored in year-month-day form, updateTime redraws the
                    // labels, and then the list reloads with the new range.
                    mActivity.getViewData().startTime = DateUtils.format(mActivity.getString(R.string.format_date_symbol_ymd), selectTime.getTime());
                    mActivity.updateTime();
                    mActivity.getViewModel().refresh();
                });
                break;
            case R.id.cl_sel_end_date:
                ViewUtils.showDatePickerView(mActivity, mActivity.getString(R.string.please_sel_end_time), (selectTime, v) -> {
                    // Same steps as the start date, applied to the end of the range.
                    mActivity.getViewData().endTime = DateUtils.format(mActivity.getString(R.string.format_date_symbol_ymd), selectTime.getTime());

                    mActivity.updateTime();
                    mActivity.getViewModel().refresh();
                });
                break;
            case R.id.cl_select_employee:
                // Choosing an employee closes this screen.
                mActivity.finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is read from the adapter's own data at the tapped position, and its id and user
        // id go to the detail screen as the workClockId and userId extras.
        GoOutAllUserClockRecordList item = (GoOutAllUserClockRecordList) adapter.getData().get(position);
        ActivityStartManager.startActivity(mActivity, LookGoOutClockDetailActivity.class,
                "workClockId", item.getId(),
                "userId", item.getUserId());
    }
}
