/*
 * Loads the reports for one task into LookOverReportListActivity's adapter. init copies the task
 * id and execution status from the launching intent into the activity's view data, then requests
 * the list. refresh repeats the same request with type 1, so the callback also stops the
 * pull-to-refresh indicator. Each request wraps the task id in an encrypted body and subscribes a
 * LookOverReportListCallback, which writes the result back to the adapter.
 */
package com.sellevo.signedblock.view_model.specific_task;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.activity.specific_task.LookOverReportListActivity;
import com.sellevo.signedblock.adapter.specific_task.LookOverReportListAdapter;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.specific_task.LookOverReportListBody;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.specific_task.LookOverReportListViewData;

public class LookOverReportListViewModel {
    LookOverReportListActivity mActivity;

    public LookOverReportListViewModel(LookOverReportListActivity activity) {
        this.mActivity = activity;
    }

    public void init() {
        LookOverReportListViewData viewData = mActivity.getViewData();
        Intent intent = mActivity.getIntent();
        // If the "mTaskId" extra is missing, taskId is null and still goes into the request body.
        // A missing execution status falls back to 0.
        String taskId = intent.getStringExtra("mTaskId");
        int taskExeStatus = intent.getIntExtra("taskExeStatus", 0);
        viewData.taskId = taskId;
        viewData.taskExeStatus = taskExeStatus;
        getList(0, 1);
    }


    public void getList(int type, int pageNo) {
        // The work goes to the single-thread pool and straight back to the UI thread. Body
        // building and subscription therefore run on the main thread, after any jobs already
        // queued on that pool. Because the activity may have been destroyed in the meantime, the
        // check happens inside the UI-thread task.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> Utils.runOnUiThread(() -> {
            if (mActivity == null || mActivity.isDestroyed()) {
                return;
            }
            LookOverReportListViewData viewData = mActivity.getViewData();
            LookOverReportListAdapter adapter = mActivity.getAdapter();
            // The body carries only the task id. pageNo is not sent; it only reaches the callback,
            // which uses it when filling the adapter.
            GlobalBody body = CustomEncryptUtil.customEncrypt(new LookOverReportListBody(viewData.taskId));
            RxManager.getMethod().getLookOverReportList(body)
                    .compose(RxUtil.schedulers(mActivity))
                    .subscribe(new LookOverReportListCallback(this, mActivity, adapter, viewData, pageNo, type));
        }));
    }

    public void refresh() {
        getList(1, 1);
    }
}
