/*
 * Loads the feedback for one post into the feedback list activity. init takes postId from the
 * launch intent and loads page 1. refresh reloads page 1 and marks the request as a refresh, so
 * PostFeedbackListCallback stops the indicator. The request goes through the post detail endpoint
 * with the id prefixed by "post", matching how FileSendReceiveDetailsViewModel.addPostFeedBack
 * stores feedback.
 */
package com.sellevo.signedblock.view_model.file_send_receive;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.activity.file_send_receive.PostFeedbackListActivity;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.file_send_receive.FileSendReceiveDetailBody;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.file_send_receive.PostFeedbackListViewData;

public class PostFeedbackListViewModel {

    PostFeedbackListActivity mActivity;

    public PostFeedbackListViewModel(PostFeedbackListActivity activity) {
        this.mActivity = activity;
    }

    public void init() {
        PostFeedbackListViewData viewData = mActivity.getViewData();
        String postId = mActivity.getIntent().getStringExtra("postId");
        viewData.postId = postId;
        getList(0, 1);
    }
    public void getList(int refreshType, int pageNo) {
        PostFeedbackListViewData viewData = mActivity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // For example, postId 42 is sent as post42; pageNo is not part of the body and is
            // passed only to the callback.
            FileSendReceiveDetailBody body11 = new FileSendReceiveDetailBody("post"+viewData.postId);
            GlobalBody body = CustomEncryptUtil.customEncrypt(body11);
            Utils.runOnUiThread(() -> {
                // Skips subscribing if the activity closed while the body was being encrypted.
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().postDetail(body).compose(RxUtil.schedulers(mActivity))
                        .subscribe(new PostFeedbackListCallback(this, mActivity, pageNo, refreshType));
            });
        });
    }
    public void refresh() {
        getList(1, 1);
    }
}
