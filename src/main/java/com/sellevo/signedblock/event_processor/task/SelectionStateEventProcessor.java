/*
 * Maps taps on three task-state rows to a status code in the view data, then lets the activity
 * complete its selection.
 */
package com.sellevo.signedblock.event_processor.task;

import android.content.Intent;
import android.view.View;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.task.SelectionStateActivity;

public class SelectionStateEventProcessor {


    private SelectionStateActivity mActivity;

    public SelectionStateEventProcessor(SelectionStateActivity mActivity) {
        this.mActivity = mActivity;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_sel_task_state_underway:
                // Status codes: 1 is not started, 2 is in progress, 3 is finished.
                mActivity.getViewData().mTaskExeStatus = 2;// 2:进行中
                break;
            case R.id.cl_sel_task_state_finished:
                mActivity.getViewData().mTaskExeStatus = 3;// 3：已完成
                break;
            case R.id.cl_sel_task_state_not_started:
                mActivity.getViewData().mTaskExeStatus = 1;// 1：未开始
                break;
            default:
                break;
        }

        // Runs after every click, including ids not listed above; in that case mTaskExeStatus
        // keeps its previous value.
        mActivity.viewTaskStateFinish();

    }

}
