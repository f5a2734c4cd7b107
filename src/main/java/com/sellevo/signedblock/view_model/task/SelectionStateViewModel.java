/*
 * Holds the selection-state screen's logic: init copies the task execution status from the
 * launching intent into the activity's view data, and viewConferences encrypts a status body off
 * the UI thread before switching back to it.
 */
package com.sellevo.signedblock.view_model.task;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.activity.task.SelectionStateActivity;
import com.sellevo.signedblock.body.task.SelectionStateBody;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;

public class SelectionStateViewModel {

    private SelectionStateActivity mActivity;

    public SelectionStateViewModel(SelectionStateActivity activity) {
        mActivity = activity;
    }

    public void init() {
        // A missing "taskExeStatus" extra yields 0.
        int taskExeStatus = mActivity.getIntent().getIntExtra("taskExeStatus", 0);
        mActivity.getViewData().mTaskExeStatus = taskExeStatus;
    }

    public void finish() {
        mActivity.finish();
    }

    public void viewConferences(int taskExeStatus) {
        // The body is built and encrypted on the single-thread pool; the UI-thread step then
        // checks that the activity still exists.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            CustomEncryptUtil.customEncrypt(new SelectionStateBody(taskExeStatus));
            Utils.runOnUiThread(() -> {
                // 请求体已加密，暂未发起请求
                if (mActivity != null && !mActivity.isDestroyed()) {
                }
            });
        });
    }
}
