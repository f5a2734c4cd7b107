/*
 * Completion handler for one page of the meeting list. It tags every returned meeting with the
 * view data's current query type, sets the empty-state layout and passes the page to the adapter.
 * When the request finishes, it stops the pull-to-refresh spinner if the request came from a
 * refresh.
 */
package com.sellevo.signedblock.view_model.meeting;

import android.app.Activity;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.approval.MeetingMainListAdapter;
import com.sellevo.signedblock.bean.meeting.MeetingMainListResult;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.view_data.meeting.MeetingMainListViewData;

import java.util.Iterator;
import java.util.List;

class MeetingMainListCallback extends RxCallback<List<MeetingMainListResult>> {
    final MeetingMainListModel viewModel;
    final MeetingMainListViewData viewData;
    final int pageNo;
    final MeetingMainListAdapter adapter;
    final int type;

    MeetingMainListCallback(MeetingMainListModel viewModel, Activity activity, MeetingMainListViewData viewData, int pageNo, MeetingMainListAdapter adapter, int type) {
        super(activity);
        this.viewModel = viewModel;
        this.viewData = viewData;
        this.pageNo = pageNo;
        this.adapter = adapter;
        this.type = type;
    }

    public void onSuccess(List<MeetingMainListResult> sponsoredMainListBeans, String msg) {
        Iterator<MeetingMainListResult> iterator = sponsoredMainListBeans.iterator();

        while (iterator.hasNext()) {
            MeetingMainListResult meetingMainListBean = iterator.next();
            // The query type is read when the response arrives, not when the request was sent, so
            // a filter change in between tags the items with the new type.
            meetingMainListBean.setQueryType(this.viewData.queryType);
        }

        //设置空布局
        AdapterUtils.setEmptyViewListLayoutNew(this.viewModel.mFragment.getActivity(), this.viewModel.mFragment.getAdapter(), this.pageNo, R.string.empty_meeting, R.mipmap.meeting_empty);
        AdapterUtils.refreshData(adapter, sponsoredMainListBeans, this.viewData.pageSize, this.pageNo);
    }

    public void onFinish(boolean isError) {
        super.onFinish(isError);
        // type 1 comes from MeetingMainListModel.refresh; the first load passes 0 and leaves the
        // spinner alone.
        if (this.type == 1) {
            this.viewModel.mFragment.setRefreshing(false);
        }

        // A later page that finishes with isError set marks load-more as failed. Page 1 never does
        // this.
        if (this.pageNo > 1 && isError && this.adapter != null) {
            this.adapter.loadMoreFail();
        }

    }
}
