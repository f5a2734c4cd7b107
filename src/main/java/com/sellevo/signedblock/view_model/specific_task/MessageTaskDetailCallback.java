/*
 * Handles the task-detail lookup that SpecificMessageListViewModel.getTaskData starts for a tapped
 * message. On a non-empty result it copies the feedback file URL, execution status and task name
 * into the activity's view data, sets the task id and opens the detail page. A failure shows a
 * short toast saying the task has been deleted.
 */
package com.sellevo.signedblock.view_model.specific_task;

import android.app.Activity;

import com.hjq.toast.Toaster;
import com.sellevo.signedblock.bean.common.MessageBean;
import com.sellevo.signedblock.bean.result.HomeSpecificTaskMainListDetailResult;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.utils.CommonUtils;

class MessageTaskDetailCallback extends RxCallback<HomeSpecificTaskMainListDetailResult> {
    final MessageBean item;

    MessageTaskDetailCallback(SpecificMessageListViewModel viewModel, Activity activity, MessageBean item) {
        super(activity);
        this.viewModel = viewModel;
        this.item = item;
    }

    final SpecificMessageListViewModel viewModel;

    @Override
    public void onSuccess(HomeSpecificTaskMainListDetailResult data, String msg) {
        // An empty result opens nothing and shows no toast.
        if (CommonUtils.isEmpty(data)) {
            return;
        }
        viewModel.mActivity.getViewData().pdfPath = data.getFeedFileUrl();
        viewModel.mActivity.getViewData().taskExeStatus = data.getTaskExeStatus();
        viewModel.mActivity.getViewData().taskName = data.getTaskName();
        // The task id comes from the message's contract id, not from the response. It must be set
        // before intentDetailPage, which puts it in the intent.
        viewModel.mActivity.getViewData().taskId = item.getContractId();
        viewModel.intentDetailPage();
    }

    @Override
    public void onFailure(String msg) {
        super.onFailure(msg);
        Toaster.showShort("任务已删除");
    }
}
