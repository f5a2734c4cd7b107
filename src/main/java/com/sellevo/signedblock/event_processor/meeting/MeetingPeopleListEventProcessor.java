/*
 * Wires the meeting participant list's refresh, paging and per-row remove button to the activity's
 * view model. Refresh clears the adapter before reloading, and paging derives the next page from
 * the loaded count. The minus button passes the tapped MeetingPeopleList item to
 * deleteMeetingPeople.
 */
package com.sellevo.signedblock.event_processor.meeting;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.meeting.MeetingPeopleListActivity;
import com.sellevo.signedblock.adapter.meeting.MeetingPeopleListAdapter;
import com.sellevo.signedblock.bean.result.MeetingPeopleList;
import com.sellevo.signedblock.view_data.contract.MeetingPeopleListViewData;

public class MeetingPeopleListEventProcessor implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {

    private MeetingPeopleListActivity mActivity;

    public MeetingPeopleListEventProcessor(MeetingPeopleListActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public void onRefresh() {
        MeetingPeopleListAdapter adapter = mActivity.getAdapter();
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        // Hidden so the empty placeholder does not show over the just-cleared list while the
        // refresh runs.
        if (adapter.getEmptyView() != null){
            adapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        mActivity.getViewModel().refresh();
    }

    @Override
    public void onLoadMoreRequested() {
        MeetingPeopleListViewData viewData = mActivity.getViewData();
        // Same 1-based paging rule as the meeting list but using mPageSize, e.g. 15 rows with
        // mPageSize 15 requests page 2; mPageSize must be non-zero.
        int page = viewData.mDatas.size() / viewData.mPageSize + 1;
        mActivity.getViewModel().getList(0, page);
    }

    public void onClick(View view) {
        view.getId();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        // Only the minus icon acts; taps on other child views of the row are ignored.
        if (id == R.id.img_minus_people){
            MeetingPeopleList item = mActivity.getAdapter().getItem(position);
            mActivity.getViewModel().deleteMeetingPeople(item);
        }
    }
}
