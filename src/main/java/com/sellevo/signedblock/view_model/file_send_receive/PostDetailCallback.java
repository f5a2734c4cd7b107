/*
 * Copies a fetched post detail into the detail activity's view data, then asks the activity to
 * redraw everything.
 */
package com.sellevo.signedblock.view_model.file_send_receive;

import android.app.Activity;

import com.sellevo.signedblock.bean.file_send_receive.FileSendReceiveDetailResult;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.view_data.file_send_receive.FileSendReceiveDetailsViewData;

class PostDetailCallback extends RxCallback<FileSendReceiveDetailResult> {

    final FileSendReceiveDetailsViewModel viewModel;

    PostDetailCallback(FileSendReceiveDetailsViewModel viewModel, Activity activity) {
        super(activity);
        this.viewModel = viewModel;
    }

    /**
     * Also overwrites postId, title and company id with the server's values, so the values taken
     * from the launch intent last only until this reply.
     */
    public void onSuccess(FileSendReceiveDetailResult result, String msg) {
        FileSendReceiveDetailsViewData viewData1 = viewModel.mActivity.getViewData();
        viewData1.postId = result.getPostId();
        viewData1.sendUser = result.getSendUser();
        viewData1.createTime = result.getCreateTime();
        viewData1.summary = result.getSummary();
        viewData1.masterFileName = result.getMasterFileName();
        viewData1.masterUrl = result.getMasterUrl();
        viewData1.sendMaster = result.getSendMaster();
        viewData1.readCount = result.getReadCount();
        viewData1.annexFiles = result.getAnnexFiles();
        viewData1.mCompanyId = result.getCompanyId();
        viewData1.mTitle = result.getTitle();
        viewData1.messageContents = result.getMessageContents();

        // The redraw runs once, after all fields are set, so the views read a fully updated view
        // data.
        viewModel.mActivity.refreshAllView();
    }
}
