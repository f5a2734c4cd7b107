/*
 * Handles taps on a task details screen: opening the daily report for editing or read-only,
 * choosing a start date, and writing or deleting a comment. Most actions depend on mTaskExeStatus
 * (1 not started, 2 in progress, 3 finished) and on the first entries of the mUserIds and
 * mParentUserIds lists in the view data. A start date picked here is shown on screen and then sent
 * to the view model as an update to the child task.
 */
package com.sellevo.signedblock.event_processor.task;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.task.DetailedWorkReportActivity;
import com.sellevo.signedblock.activity.task.PublishCommentActivity;
import com.sellevo.signedblock.activity.task.TaskDetailsActivity;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DateUtils;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.view_data.task.TaskDetailsViewData;

public class TaskDetailsEventProcessor {

    private TaskDetailsActivity mActivity;

    public TaskDetailsEventProcessor(TaskDetailsActivity mActivity) {
        this.mActivity = mActivity;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_submit: // 提交工作日报

                // Without a task id the tap does nothing.
                if (CommonUtils.isEmpty(mActivity.getViewData().mId)) {
                    return;
                }

                // isRevisability true opens the report for editing; the read-only entry below
                // passes false.
                ActivityStartManager.startActivity(mActivity, DetailedWorkReportActivity.class,
                        "classType", "TaskDetailsActivity",
                        "mId", mActivity.getViewData().mId,
                        "isRevisability", true);

                break;
            case R.id.cl_sel_start_date:

                // The start date of a finished task cannot be changed.
                if (mActivity.getViewData().mTaskExeStatus == 3) {
                    return;
                }

                // If the logged-in user is the first parent user, that id is checked; otherwise
                // the first assigned user's id is checked. setDateSelector opens the picker only
                // when the checked id matches the logged-in user, so an assigned user who is not
                // the current user sees no picker.
                if (!CommonUtils.isEmpty(mActivity.getViewData().mParentUserIds)
                        && UserManager.getInstance().getUserId().equals(
                        mActivity.getViewData().mParentUserIds.get(0).getUserId())) {
                    setDateSelector(mActivity.getViewData().mParentUserIds.get(0).getUserId());
                } else if (!CommonUtils.isEmpty(mActivity.getViewData().mUserIds)) {
                    setDateSelector(mActivity.getViewData().mUserIds.get(0).getUserId());
                }

                break;
            case R.id.rl_publish_comment:

                // Comments can be written only on finished tasks. Both user lists are read at
                // index 0 here, so each needs at least one entry.
                if (mActivity.getViewData().mTaskExeStatus != 3) {
                    return;
                }

                //发布评论
                ActivityStartManager.startActivity(mActivity, PublishCommentActivity.class,
                        "companyId", mActivity.getViewData().mCompanyId,
                        "taskId", mActivity.getViewData().mId,
                        "userId", mActivity.getViewData().mUserIds.get(0).getUserId(),
                        "appraiseUserId", mActivity.getViewData().mParentUserIds.get(0).getUserId());

                break;
            case R.id.tv_delete_comment: // 删除评论

                // Deletes using the first assigned user's id and task id, so mUserIds must not be
                // empty.
                mActivity.getViewModel().viewDelAppraiseTask(
                        mActivity.getViewData().mUserIds.get(0).getUserId(),
                        mActivity.getViewData().mUserIds.get(0).getTaskId());

                break;
            case R.id.cl_sel_detailed_work_report:

                ActivityStartManager.startActivity(mActivity, DetailedWorkReportActivity.class,
                        "classType", "TaskDetailsActivity",
                        "mId", mActivity.getViewData().mId,
                        "isRevisability", false);

                break;
            default:
                break;
        }
    }


    /**
     * Opens a day picker only when userId is the logged-in user and the task is not started (1) or
     * in progress (2).
     */
    private void setDateSelector(String userId) {

        if (UserManager.getInstance().getUserId().equals(userId) &&
                // 1:未开始
                // 2:进行中
                (mActivity.getViewData().mTaskExeStatus == 1 ||
                        mActivity.getViewData().mTaskExeStatus == 2)
        ) {
            ViewUtils.showDateYMdPickerView(mActivity,
                    (date, view) -> {
                        TaskDetailsViewData viewData = mActivity.getViewData();
                        // The picked date is stored and shown before the user-list check, so the
                        // label changes even when no update request is sent.
                        viewData.mStartDate = DateUtils.format(
                                StringUtils.getString(R.string.format_date_symbol_ymd),
                                date.getTime());
                        mActivity.tvStartTime.setText(viewData.mStartDate);

                        // With no assigned user there is no child task id to update, so only the
                        // screen changes. Otherwise the first user's task id and the shown date
                        // are passed to viewUpdateSonTask.
                        if (CommonUtils.isEmpty(mActivity.getViewData().mUserIds)) {
                            return;
                        }
                        // 更新任务的开始时间
                        mActivity.getViewModel().viewUpdateSonTask(mActivity.getViewData().mUserIds.get(0).getTaskId(),
                                mActivity.tvStartTime.getText().toString());
                    });
        }
    }


}
