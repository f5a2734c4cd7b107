/*
 * Drives the comment-publishing screen: it reads the task, user and company ids from the launching
 * intent into the activity's view data, loads the label list, and sends publish, add-label and
 * delete-label requests. Each request first builds and encrypts its body on the shared
 * single-thread pool, then returns to the UI thread and subscribes only while the activity is
 * still alive. Replies go to small callback classes: the add and delete callbacks reload the label
 * list, TaskLabelListCallback refills the view data and redraws the tabs, and
 * PublishCommentCallback closes the screen.
 */
package com.sellevo.signedblock.view_model.task;

import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.task.PublishCommentActivity;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.task.PublishCommentBody;
import com.sellevo.signedblock.body.task.PublishCommentTagBody;
import com.sellevo.signedblock.body.task.PublishCommentTaglistBody;
import com.sellevo.signedblock.dialog.SubjectTermInputDialog;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.task.PublishCommentViewData;

public class PublishCommentViewModel {

    /**
     * Package-visible so the callback classes can reach the activity and its view data; in this
     * code it is assigned only in the constructor.
     */
    PublishCommentActivity mActivity;

    public PublishCommentViewModel(PublishCommentActivity activity) {
        mActivity = activity;
    }

    /**
     * Must run before the request methods, because they read mCompanyId, taskId, userId and
     * appraiseUserId from the view data that this fills; an absent extra leaves its field null.
     */
    public void init() {
        Intent intent = mActivity.getIntent();
        String companyId = intent.getStringExtra("companyId");
        String taskId = intent.getStringExtra("taskId");
        String userId = intent.getStringExtra("userId");
        String appraiseUserId = intent.getStringExtra("appraiseUserId");
        mActivity.getViewData().mCompanyId = companyId;
        mActivity.getViewData().taskId = taskId;
        mActivity.getViewData().userId = userId;
        mActivity.getViewData().appraiseUserId = appraiseUserId;
        // The request body reads mCompanyId from the view data, so this load depends on the
        // assignment above; the companyId and type arguments do not enter the body.
        viewPublishCommentTabList(companyId, 0);
    }

    public void finish() {
        mActivity.finish();
    }

    //发布评论
    public void viewPublishComment() {
        // The view data is read on the pool thread, so the values sent are those present when the
        // task runs, not when this method was called.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new PublishCommentBody(mActivity.getViewData().taskId, mActivity.getViewData().userId, mActivity.getViewData().starNum, mActivity.getViewData().appraiseRemark, mActivity.getViewData().appraiseUserId, mActivity.getViewData().labelIds));
            Utils.runOnUiThread(() -> {
                // The activity may have been destroyed while encryption ran; subscribing only when
                // it is still alive keeps the callback away from a finished screen.
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().appraiseTask(globalBody)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new PublishCommentCallback(this, mActivity));
                }
            });
        });
    }

    //发布评论标签列表
    public void viewPublishCommentTabList(String companyId, int type) {
        //获取实体类
        PublishCommentViewData viewData = mActivity.getViewData();
        //获取适配器
        mActivity.getAdapter();
        // The view data fetched above on the calling thread is the instance TaskLabelListCallback
        // clears and refills, while the body takes mCompanyId from a fresh getViewData() call on
        // the pool thread.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new PublishCommentTaglistBody(mActivity.getViewData().mCompanyId));
            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().getTaskLabelList(globalBody)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new TaskLabelListCallback(this, mActivity, viewData));
                }
            });
        });
    }

    //添加评论标签
    public void viewAddPublishCommentTab(String tag, String companyId) {
        //获取实体类
        mActivity.getViewData();
        //获取适配器
        mActivity.getAdapter();

        // On success AddTaskLabelCallback reloads the list with this same companyId, so the new
        // tag appears without a manual refresh.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new PublishCommentTaglistBody(tag, companyId));
            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().addTaskLabel(globalBody)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new AddTaskLabelCallback(this, mActivity, companyId));
                }
            });
        });
    }

    //删除评论标签
    public void viewDelPublishCommentTab(String id, String companyId) {
        //获取实体类
        mActivity.getViewData();
        //获取适配器
        mActivity.getAdapter();

        // The label id and company id go into one tag body; DeleteTaskLabelCallback then reloads
        // the list for that companyId.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new PublishCommentTagBody(id, companyId));
            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().delTaskLabel(globalBody)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new DeleteTaskLabelCallback(this, mActivity, companyId));
                }
            });
        });
    }

    public void addSubjectTerm2() {
        // The same string resource fills both text arguments of the dialog, and the entered word
        // comes back through the clicked view's R.id.obj tag.
        new SubjectTermInputDialog(mActivity, mActivity.getString(R.string.please_enter_appraise_word), mActivity.getString(R.string.please_enter_appraise_word), v -> {
            String key = (String) v.getTag(R.id.obj);
            // TextUtils.isEmpty is true for null as well as for an empty string, so blank input
            // sends no add request.
            if (TextUtils.isEmpty(key)) {
                return;
            }
            viewAddPublishCommentTab(key, mActivity.getViewData().mCompanyId);
        }).showDialog();
    }
}
