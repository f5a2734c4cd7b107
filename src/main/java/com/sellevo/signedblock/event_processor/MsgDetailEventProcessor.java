/*
 * Routes clicks on the message detail page: back closes the activity and the operate button goes
 * to the activity's view model. Any other id is ignored.
 */
package com.sellevo.signedblock.event_processor;

import android.view.View;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.MsgDetailActivity;

/**
 * 消息详情页的点击事件
 */
public class MsgDetailEventProcessor implements View.OnClickListener {
    private MsgDetailActivity mActivity;

    public MsgDetailEventProcessor(MsgDetailActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                mActivity.finish();
                break;
            case R.id.msg_detail_btn://消息操作按钮
                mActivity.getViewModel().clickOperateBtn();
                break;
            default:
                break;
        }
    }
}
