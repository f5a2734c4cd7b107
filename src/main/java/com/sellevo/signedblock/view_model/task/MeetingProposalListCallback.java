/*
 * Handles one page of the meeting proposal list. On success it sets the page's empty placeholder
 * and passes the rows to the adapter. On finish it stops the refresh spinner or flags a failed
 * load-more. Each request builds its own callback with its page number and refresh flag.
 */
package com.sellevo.signedblock.view_model.task;

import android.app.Activity;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.task.TheMeetingToSeeListAdapter;
import com.sellevo.signedblock.bean.task.TheMeetingToSeeListBean;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.view_data.task.TheMeetingToSeeListViewData;

import java.util.List;

class MeetingProposalListCallback extends RxCallback<List<TheMeetingToSeeListBean>> {
	
	final TheMeetingToSeeListViewModel viewModel;
	final TheMeetingToSeeListAdapter adapter;
	final int pageNo;
	/**
	 * A value of 1 means the request came from pull-to-refresh. Any other value leaves the spinner
	 * alone in onFinish.
	 */
	final int refreshLoadmore;
	final TheMeetingToSeeListViewData viewData;
	
	MeetingProposalListCallback(TheMeetingToSeeListViewModel viewModel, Activity activity,
			TheMeetingToSeeListViewData viewData, int pageNo, TheMeetingToSeeListAdapter adapter, int refreshLoadmore) {
		super(activity);
		this.viewModel = viewModel;
		this.viewData = viewData;
		this.pageNo = pageNo;
		this.adapter = adapter;
		this.refreshLoadmore = refreshLoadmore;
	}
	
	@Override
	public void onSuccess(List<TheMeetingToSeeListBean> lists, String msg) {
		// The empty view and adapter contents are set for this pageNo using mPageSize; the adapter's
		// list is mDatas.
		AdapterUtils.setEmptyViewListLayoutNew(this.viewModel.mActivity, this.viewModel.mActivity.getAdapter(), this.pageNo, R.string.no_data, R.mipmap.empty_list);
		AdapterUtils.refreshData(this.adapter, lists, this.viewData.mPageSize, this.pageNo);
	}
	
	@Override
	public void onFinish(boolean isLoadingToastError) {
		super.onFinish(isLoadingToastError);
		// The spinner is turned off whether the refresh succeeded or failed, since onFinish runs
		// in both cases.
		if(this.refreshLoadmore == 1) {
			this.viewModel.mActivity.setRefreshing(false);
		}
		
		// Only pages after the first can mark load-more failed, and only on error. pageNo 2 with
		// an error calls loadMoreFail, while pageNo 1 with an error does nothing here.
		if(this.pageNo > 1 && isLoadingToastError && this.adapter != null) {
			this.adapter.loadMoreFail();
		}
		
	}
}
