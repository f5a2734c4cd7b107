/*
 * Completion handler for the participant list of a meeting. It sets the empty-state layout, passes
 * the rows to the adapter with the page size and number, and asks the activity to redraw. When the
 * request ends, it stops the refresh spinner for refresh calls and flags a failed load-more for
 * later pages.
 */
package com.sellevo.signedblock.view_model.meeting;

import android.app.Activity;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.meeting.MeetingPeopleListAdapter;
import com.sellevo.signedblock.bean.result.MeetingPeopleList;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.view_data.contract.MeetingPeopleListViewData;

import java.util.List;

class MeetingPeopleListCallback extends RxCallback<List<MeetingPeopleList>> {
    final MeetingPeopleListViewModel viewModel;
    final MeetingPeopleListAdapter adapter;
    final int pageNo;
    final MeetingPeopleListViewData viewData;
    final int type;

    MeetingPeopleListCallback(MeetingPeopleListViewModel viewModel, Activity activity, MeetingPeopleListAdapter adapter, int pageNo, MeetingPeopleListViewData viewData, int type) {
        super(activity);
        this.viewModel = viewModel;
        this.adapter = adapter;
        this.pageNo = pageNo;
        this.viewData = viewData;
        this.type = type;
    }

    public void onSuccess(List<MeetingPeopleList> meetingPeopleLists, String msg) {
        AdapterUtils.setEmptyViewListLayoutNew(this.viewModel.mActivity, this.adapter, this.pageNo, R.string.no_meeting_peoples, R.mipmap.empty_invite_people);
        AdapterUtils.refreshData(this.adapter, meetingPeopleLists, this.viewData.mPageSize, this.pageNo);
        // Runs after the adapter has the new rows, so the activity redraws from the updated data.
        this.viewModel.mActivity.refreshAllView();
    }

    public void onFinish(boolean isError) {
        super.onFinish(isError);
        // type 1 comes from MeetingPeopleListViewModel.refresh, which also runs after a delete;
        // the initial load passes 0.
        if (this.type == 1) {
            this.viewModel.mActivity.setRefreshing(false);
        }

        // A page after the first that finishes with isError set marks load-more as failed.
        if (this.pageNo > 1 && isError && this.adapter != null) {
            this.adapter.loadMoreFail();
        }

    }
}
