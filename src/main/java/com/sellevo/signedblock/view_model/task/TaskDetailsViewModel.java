/*
 * Runs the subtask details screen: it loads one subtask by id and sends delete-comment,
 * delete-subtask and update requests. Every request builds and encrypts its body on the shared
 * single-thread pool, then switches to the UI thread and subscribes only if the activity still
 * exists. SubtaskDetailCallback fills the view data and redraws the screen; the delete and update
 * callbacks each just close the activity, so after any change the screen closes instead of
 * reloading.
 */
package com.sellevo.signedblock.view_model.task;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.activity.task.TaskDetailsActivity;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.task.TaskDetailsBody;
import com.sellevo.signedblock.body.task.TaskDetailsDelBody;
import com.sellevo.signedblock.body.task.TaskDetailsDelCommentBody;
import com.sellevo.signedblock.body.task.TaskDetailsUpdateBody;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;

public class TaskDetailsViewModel {

    TaskDetailsActivity mActivity;

    public TaskDetailsViewModel(TaskDetailsActivity activity) {
        mActivity = activity;
    }

    /**
     * The id is stored before loading because refresh reads it back from the view data; an absent
     * "mId" extra leaves mId null.
     */
    public void init() {
        // 获取传过来的 ID
        String id = mActivity.getIntent().getStringExtra("mId");
        mActivity.getViewData().mId = id;
        //根据任务id查看 展示数据
        viewConferences(mActivity.getViewData().mId);
    }

    public void finish() {
        mActivity.finish();
    }

    /**
     * Reuses the view data id, which SubtaskDetailCallback overwrites with the server's id after
     * each successful load.
     */
    public void refresh() {
        //根据任务id查看 展示数据
        viewConferences(mActivity.getViewData().mId);
    }

    //查看子任务详情
    public void viewConferences(String id) {
        // The id parameter is captured when the method is called, so later changes to the view
        // data do not alter this request.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new TaskDetailsBody(id));
            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().sonTaskDetail(globalBody)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new SubtaskDetailCallback(this, mActivity));
                }
            });
        });
    }

    //删除子任务评论
    public void viewDelAppraiseTask(String id, String taskId) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // Parameters arrive as (id, taskId) but go into the body as (taskId, id).
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new TaskDetailsDelCommentBody(taskId, id));
            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().delAppraiseTask(globalBody)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new DeleteSubtaskCommentCallback(this, mActivity));
                }
            });
        });
    }

    //删除子任务
    public void viewDelSonTask(String taskId) {
        // DeleteSubtaskCallback closes the activity on success, so no reload follows the deletion.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new TaskDetailsDelBody(taskId));
            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().delSonTask(globalBody)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new DeleteSubtaskCallback(this, mActivity));
                }
            });
        });
    }

    //修改子任务.
    public void viewUpdateSonTask(String id, String remark) {
        // The remark is sent with the subtask id; on success UpdateSubtaskCallback closes the
        // screen rather than refreshing it.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new TaskDetailsUpdateBody(id, remark));
            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().updateSonTask(globalBody)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new UpdateSubtaskCallback(this, mActivity));
                }
            });
        });
    }

}
