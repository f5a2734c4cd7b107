/*
 * Handles the feedback list reply from PostFeedbackListViewModel.getList: the message contents of
 * the prefixed post detail become the rows of the list.
 */
package com.sellevo.signedblock.view_model.file_send_receive;

import android.app.Activity;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.file_send_receive.FileSendReceiveDetailResult;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.view_data.file_send_receive.PostFeedbackListViewData;

class PostFeedbackListCallback extends RxCallback<FileSendReceiveDetailResult> {
    final PostFeedbackListViewModel viewModel;
    final int type;
    final int pageNo;

    /**
     * type is the refreshType from getList: 0 for the initial load from init, 1 for a pull
     * refresh.
     */
    PostFeedbackListCallback(PostFeedbackListViewModel viewModel,
                             Activity activity,
                             final int pageNo,
                             final int type) {
        super(activity);
        this.viewModel = viewModel;
        this.pageNo = pageNo;
        this.type = type;
    }

    @Override
    public void onSuccess(FileSendReceiveDetailResult result, String msg) {
        PostFeedbackListViewData viewData1 = viewModel.mActivity.getViewData();
        viewData1.messageContents = result.getMessageContents();

        // pageNo is the value getList received; init and refresh both pass 1.
        AdapterUtils.setEmptyView(viewModel.mActivity,
                viewModel.mActivity.getAdapter(), pageNo,
                R.layout.empty_clock_record_list);
        AdapterUtils.refreshData(viewModel.mActivity.getAdapter(),
                result.getMessageContents(),
                viewData1.mPageSize, pageNo);
    }

    @Override
    public void onFinish(boolean isError) {
        super.onFinish(isError);
        if (type == 1) {
            viewModel.mActivity.setRefreshing(false);
        }
    }
}
