/*
 * Handles the visitor history list screen's events and turns them into calls on the owning
 * activity's view model: pull-to-refresh, paging, date range picks, search, export and row taps.
 * Each handler passes the current start time, end time and search name to the view model's refresh
 * or getList, so a filter chosen earlier stays applied to later loads. The date pickers write the
 * formatted date into the shared view data before refreshing, and paging and export read those
 * same fields.
 */
package com.sellevo.signedblock.event_processor;

import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.visit_registration.VisitorInformationHistoryListActivity;
import com.sellevo.signedblock.activity.visit_registration.VisitorInformationHistoryListActivityDetailActivity;
import com.sellevo.signedblock.adapter.VisitorInformationHstoryListAdapter;
import com.sellevo.signedblock.bean.result.VisitorInformationHistoryList;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DateUtils;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.view_data.signin_and_signup.VisitorInformationHistoryListViewData;

public class VisitorInformationHistoryListEventProcessor implements BaseQuickAdapter.OnItemChildClickListener,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * The owning screen; every handler reaches the adapter, view data and view model through it.
     */
    private VisitorInformationHistoryListActivity mActivity;

    public VisitorInformationHistoryListEventProcessor(VisitorInformationHistoryListActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onRefresh() {
        VisitorInformationHstoryListAdapter adapter = mActivity.getAdapter();
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        if (adapter.getEmptyView() != null) {
            adapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        mActivity.getViewModel().refresh(mActivity.getStartTime(),mActivity.getEndTime(),mActivity.getSearchName());
    }

    @Override
    public void onLoadMoreRequested() {
        VisitorInformationHistoryListViewData viewData = mActivity.getViewData();
        // Next page number from the rows already loaded, using integer division: 20 rows at page
        // size 10 gives 3, and 25 rows gives 25/10+1 = 3 as well; a page size of zero throws
        // ArithmeticException.
        int page = viewData.mDatas.size() / viewData.mPageSize + 1;
        mActivity.getViewModel().getList(0, page, viewData.startTime,viewData.endTime,mActivity.getSearchName());
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_sel_start_date:
                ViewUtils.showDatePickerView(mActivity, mActivity.getString(R.string.please_sel_start_time), (time, v) -> {
                    // Stores the picked date as text in the view data, then updateTime shows it
                    // and refresh reloads with both bounds; the end-date branch below works the
                    // same way.
                    mActivity.getViewData().startTime = DateUtils.format(mActivity.getString(R.string.format_date_symbol_ymd), time.getTime());
                    mActivity.updateTime();
                    mActivity.getViewModel().refresh(mActivity.getViewData().startTime, mActivity.getViewData().endTime, mActivity.getSearchName());

                });
                break;
            case R.id.cl_sel_end_date:
                ViewUtils.showDatePickerView(mActivity, mActivity.getString(R.string.please_sel_end_time), (time, v) -> {
                    mActivity.getViewData().endTime = DateUtils.format(mActivity.getString(R.string.format_date_symbol_ymd), time.getTime());
                    mActivity.updateTime();
                    mActivity.getViewModel().refresh(mActivity.getViewData().startTime, mActivity.getViewData().endTime, mActivity.getSearchName());
                });
                break;
            case R.id.iv_back:
            // Both the back arrow and this view close the screen.
            case R.id.cl_select_employee:
                mActivity.finish();
                break;
            case R.id.img_search:
                VisitorInformationHistoryListViewData viewData = mActivity.getViewData();
                mActivity.getViewModel().refresh(viewData.startTime, viewData.endTime, mActivity.getSearchName());
                break;
            case R.id.iv_more_definite:
                VisitorInformationHistoryListViewData vData = mActivity.getViewData();
                // Export needs both dates; the start date is checked first, so with both missing
                // only the start-date toast appears and generateCsv is not called.
                if (CommonUtils.isEmpty(vData.startTime)) {
                    Toaster.showShort(mActivity.getString(R.string.please_select_start_date_before_exporting_mailbox));
                } else if (CommonUtils.isEmpty(vData.endTime)) {
                    Toaster.showShort(mActivity.getString(R.string.please_select_end_date_before_exporting_mailbox));
                } else {
                    mActivity.getViewModel().generateCsv();
                }
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        switch (id) {
            case R.id.ll_item_layout: {
                VisitorInformationHistoryList visitorInformationHistoryList = (VisitorInformationHistoryList) adapter.getItem(position);
                Intent intent = new Intent(mActivity, VisitorInformationHistoryListActivityDetailActivity.class);
                // Passes the tapped row's item as an extra under "visitorInformationHistoryList";
                // putExtra with an object needs it to be Serializable or Parcelable.
                intent.putExtra("visitorInformationHistoryList",visitorInformationHistoryList);
                mActivity.startActivity(intent);
            }
            break;
        }
    }
}
