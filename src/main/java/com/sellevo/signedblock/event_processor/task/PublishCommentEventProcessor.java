/*
 * Handles the comment screen's publish and add-tag buttons. The typed text and star rating are
 * copied into the view data before the view model publishes them.
 */
package com.sellevo.signedblock.event_processor.task;

import android.view.View;

import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.task.PublishCommentActivity;
import com.sellevo.signedblock.utils.CommonUtils;

public class PublishCommentEventProcessor implements View.OnClickListener {


    private PublishCommentActivity mActivity;

    public PublishCommentEventProcessor(PublishCommentActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_publish_comment:

                // Both values are stored before validation, so the view data holds the trimmed
                // text and the rating even when publishing is refused.
                mActivity.getViewData().appraiseRemark = mActivity.etPublishComment.getText().toString().trim();
                mActivity.getViewData().starNum = mActivity.mSimpleRatingBar.getRating();

                // A blank or whitespace-only comment stops here with a "please enter your comment"
                // toast; a rating on its own is not enough.
                if(CommonUtils.isEmpty(mActivity.getViewData().appraiseRemark)){
                    Toaster.showLong("请输入你的评论...");
                    return;
                }

                mActivity.getViewModel().viewPublishComment();

                break;
            case R.id.tv_add_comment_tag:
                mActivity.getViewModel().addSubjectTerm2();
                break;
            default:
                break;
        }
    }

}
