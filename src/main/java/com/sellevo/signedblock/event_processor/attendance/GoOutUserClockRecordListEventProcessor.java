/*
 * Handles a single user's go-out clock record list: refresh, paging, picking one day to show, and
 * opening a record's detail. It shares its item and view data types with the all-users list. It
 * differs in that it filters by a single clockDate instead of a range and passes only the record
 * id to the detail screen.
 */
package com.sellevo.signedblock.event_processor.attendance;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.electronic_clock.GoOutUserClockRecordListActivity;
import com.sellevo.signedblock.activity.electronic_clock.LookGoOutClockDetailActivity;
import com.sellevo.signedblock.adapter.attendance.GoOutUserClockRecordListAdapter;
import com.sellevo.signedblock.bean.result.attendance.GoOutAllUserClockRecordList;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.DateUtils;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.view_data.attendance.GoOutAllUserClockRecordListViewData;

public class GoOutUserClockRecordListEventProcessor implements BaseQuickAdapter.OnItemChildClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private GoOutUserClockRecordListActivity mActivity;

    public GoOutUserClockRecordListEventProcessor(GoOutUserClockRecordListActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public void onRefresh() {
        // The list is cleared before the reload, so the empty view and old rows stay hidden until
        // new data arrives.
        GoOutUserClockRecordListAdapter adapter = mActivity.getAdapter();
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

        // Next 1-based page: 10 rows at a page size of 10 give 10 / 10 + 1 = 2; mPageSize must not
        // be zero.
        int pageIndex = viewData.mDatas.size() / viewData.mPageSize + 1;
        mActivity.getViewModel().getList(0, pageIndex);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                //返回
                mActivity.finish();
                break;
            case R.id.tv_clock_date:
                // The prompt reuses the start-time string, but the result is stored as the single
                // clockDate, in year-month-day form, before updateTime and the reload.
                ViewUtils.showDatePickerView(mActivity, mActivity.getString(R.string.please_sel_start_time), (selectTime, v) -> {
                    mActivity.getViewData().clockDate = DateUtils.format(mActivity.getString(R.string.format_date_symbol_ymd), selectTime.getTime());
                    mActivity.updateTime();
                    mActivity.getViewModel().refresh();
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row comes from the adapter's data at the tapped position; only workClockId is
        // passed, with no userId as in the all-users list.
        GoOutAllUserClockRecordList item = (GoOutAllUserClockRecordList) adapter.getData().get(position);
        ActivityStartManager.startActivity(mActivity, LookGoOutClockDetailActivity.class,
                "workClockId", item.getId());
    }
}
