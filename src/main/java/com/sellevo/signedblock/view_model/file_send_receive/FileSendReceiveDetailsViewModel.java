/*
 * Drives the file detail screen: it reads launch extras into the activity's view data, fetches the
 * post detail, and sends left messages and feedback. Each request encrypts a body with
 * CustomEncryptUtil and subscribes an RxCallback subclass that writes back through mActivity, so
 * the activity's view data is the shared state. Work is queued on the single thread pool, and each
 * network call is started on the UI thread only after checking that the activity is still alive.
 */
package com.sellevo.signedblock.view_model.file_send_receive;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.activity.file_send_receive.FileSendReceiveDetailsActivity;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.file_send_receive.FileSendReceiveDetailBody;
import com.sellevo.signedblock.body.meeting.MeetingLeaveMessageBody;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.file_send_receive.FileSendReceiveDetailsViewData;

public class FileSendReceiveDetailsViewModel {

    FileSendReceiveDetailsActivity mActivity;

    public FileSendReceiveDetailsViewModel(FileSendReceiveDetailsActivity activity) {
        this.mActivity = activity;
    }

    public void init() {
        Intent intent = mActivity.getIntent();
        String postId = intent.getStringExtra("postId");
        int queryType = intent.getIntExtra("queryType", 0);
        String title = intent.getStringExtra("title");
        String companyId = intent.getStringExtra("companyId");

        FileSendReceiveDetailsViewData viewData = mActivity.getViewData();
        viewData.postId = postId;
        viewData.mTitle = title;
        viewData.mCompanyId = companyId;

        // queryType 1 makes the post read-only (isChange false); any other value allows changes,
        // including the default 0 when the extra is absent.
        if (queryType == 1) {
            viewData.isChange = false;
        } else {
            viewData.isChange = true;
        }

        // The detail request reads viewData.postId, so the fields above must be set first.
        viewConferences();
    }

    public void finish() {
        mActivity.finish();
    }

    public void viewConferences() {
        FileSendReceiveDetailsViewData viewData = mActivity.getViewData();
        // The body is built and encrypted on the pool thread; only the subscription moves to the
        // UI thread.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            FileSendReceiveDetailBody fileSendReceiveDetailBody = new FileSendReceiveDetailBody(viewData.postId);
            GlobalBody body = CustomEncryptUtil.customEncrypt(fileSendReceiveDetailBody);
            Utils.runOnUiThread(() -> {
                // Skips the request if the screen was closed while encryption ran, so the callback
                // never targets a destroyed activity.
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().postDetail(body).compose(RxUtil.schedulers(mActivity))
                        .subscribe(new PostDetailCallback(this, mActivity));
            });
        });
    }

    public void leaveMessage() {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // Unlike viewConferences, the pool task here just posts back to the UI thread, and the
            // body is built and encrypted there.
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                FileSendReceiveDetailsViewData viewData = mActivity.getViewData();
                // Reads viewData.leaveMessageContent at send time, so the text must be stored in
                // the view data before this method is called.
                MeetingLeaveMessageBody meetingLeaveMessageBody = new MeetingLeaveMessageBody(viewData.postId,
                        UserManager.getInstance().getUserId(), viewData.leaveMessageContent);
                GlobalBody body = CustomEncryptUtil.customEncrypt(meetingLeaveMessageBody);
                RxManager.getMethod().addMeetingMessage(body).compose(RxUtil.schedulers(mActivity))
                        .subscribe(new LeaveMessageCallback(this, mActivity));
            });
        });
    }

    public void addPostFeedBack(String idea) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                FileSendReceiveDetailsViewData viewData = mActivity.getViewData();
                // Feedback goes through the same message endpoint, with the post id given a "post"
                // prefix (postId 42 becomes post42); PostFeedbackListViewModel reads the feedback
                // with the same prefixed id.
                MeetingLeaveMessageBody meetingLeaveMessageBody = new MeetingLeaveMessageBody("post" + viewData.postId,
                        UserManager.getInstance().getUserId(), idea);
                GlobalBody body = CustomEncryptUtil.customEncrypt(meetingLeaveMessageBody);
                RxManager.getMethod().addMeetingMessage(body).compose(RxUtil.schedulers(mActivity))
                        .subscribe(new AddPostFeedbackCallback(this, mActivity));
            });
        });
    }

    public void refresh() {
    }


}
