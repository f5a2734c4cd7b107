/*
 * Applies the result of SpecificMessageListViewModel.getList to the message list. On success it
 * reports the message and reply counts to the activity when that activity is a
 * HomeSpecificTaskMainListActivity, then sets up the empty view and loads the page into the
 * adapter. On finish it stops the refresh indicator after a refresh. For pages after the first it
 * marks load-more as failed when the request errored.
 */
package com.sellevo.signedblock.view_model.specific_task;

import android.app.Activity;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.specific_task.HomeSpecificTaskMainListActivity;
import com.sellevo.signedblock.adapter.MessageAdapter;
import com.sellevo.signedblock.bean.common.MessageBean;
import com.sellevo.signedblock.bean.common.MessageListBean;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.view_data.specific_task.SpecificMessageListViewData;

import java.util.List;

class MessageListCallback extends RxCallback<MessageListBean> {
    final int pageNo;

    MessageListCallback(SpecificMessageListViewModel viewModel, Activity activity, MessageAdapter adapter, int pageNo, SpecificMessageListViewData viewData, int type) {
        super(activity);
        this.viewModel = viewModel;
        this.adapter = adapter;
        this.pageNo = pageNo;
        this.viewData = viewData;
        this.type = type;
    }

    final SpecificMessageListViewModel viewModel;
    final MessageAdapter adapter;
    final SpecificMessageListViewData viewData;
    final int type;

    @Override
    public void onSuccess(MessageListBean data, String msg) {
        // A null response counts as 0 messages, 0 replies and a null message list, so the adapter
        // is still refreshed with no data.
        int msgCount = data == null ? 0 : data.messageCount;
        int replayCount = data == null ? 0 : data.replyCount;

        // Casting through Object lets the instanceof test and the cast compile, whatever the
        // relation between the declared activity type and HomeSpecificTaskMainListActivity.
        if ((Object) viewModel.mActivity instanceof HomeSpecificTaskMainListActivity) {
            ((HomeSpecificTaskMainListActivity) (Object) viewModel.mActivity).setMsgCount(msgCount, replayCount);
        }
        List<MessageBean> messageList = data == null ? null : data.messageList;
        // The empty-message layout is set before the data is loaded, and this page's number is
        // passed with it.
        AdapterUtils.setEmptyView(viewModel.mActivity.getContext(), adapter, pageNo, R.layout.view_empty_message);
        AdapterUtils.refreshData(adapter, messageList, viewData.mPageSize, pageNo);
    }

    @Override
    public void onFinish(boolean isError) {
        super.onFinish(isError);
        // Only refresh() passes type 1; init() passes 0.
        if (type == 1) {
            viewModel.mActivity.setRefreshing(false);
        }
        // Page 1 loads and refreshes never mark load-more failed. Later pages do, when
        // isError is true.
        if (pageNo > 1) {
            if (isError && adapter != null) {
                adapter.loadMoreFail();
            }
        }
    }
}
