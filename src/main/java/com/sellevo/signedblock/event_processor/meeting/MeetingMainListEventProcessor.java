/*
 * Forwards the meeting list screen's pull-to-refresh, load-more, enterprise-chooser and item taps
 * to the fragment's view model, or opens the meeting details page. Refresh empties the adapter
 * before asking the view model to reload. Load-more computes the next page number from how many
 * items the view data already holds. Item taps read the tapped MeetingMainListResult and pass its
 * id and query type to the details screen.
 */
package com.sellevo.signedblock.event_processor.meeting;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.meeting.BlockchainConferenceDetailsActivity;
import com.sellevo.signedblock.activity.meeting.MeetingMainListFragment;
import com.sellevo.signedblock.adapter.approval.MeetingMainListAdapter;
import com.sellevo.signedblock.bean.meeting.MeetingMainListResult;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.view_data.meeting.MeetingMainListViewData;

public class MeetingMainListEventProcessor implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {

    private MeetingMainListFragment mFragment;

    public MeetingMainListEventProcessor(MeetingMainListFragment fragment) {
        this.mFragment = fragment;
    }

    @Override
    public void onRefresh() {
        // The list is emptied and the empty view hidden before reloading, so neither stale rows
        // nor the empty placeholder show while the new page is pending.
        MeetingMainListAdapter adapter = mFragment.getAdapter();
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        if (adapter.getEmptyView() != null) {
            adapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        mFragment.getViewModel().refresh();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_select_enterprise:
            case R.id.tv_enterprise_name:
                mFragment.getViewModel().showSelectTheirEnterprise();
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        MeetingMainListViewData viewData = mFragment.getViewData();
        // Pages are 1-based and derived from the loaded count, e.g. 20 items with pageSize 10 asks
        // for page 3, and a partial 25 items also gives 3; pageSize must be non-zero, since
        // integer division by zero throws.
        int page = viewData.mDatas.size() / viewData.pageSize + 1;
        mFragment.getViewModel().getList(0, page);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MeetingMainListResult bean = (MeetingMainListResult) adapter.getItem(position);
        switch (view.getId()) {
            // Tapping the row or its action label both open the details page for that meeting.
            case R.id.ll_parent_layout:
            case R.id.tv_action:
                ActivityStartManager.startActivity(mFragment.getActivity(), BlockchainConferenceDetailsActivity.class, "meetingId",
                        bean.getId(), "queryType",bean.getQueryType());
                break;
        }
    }
}
