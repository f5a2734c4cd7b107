/*
 * Routes clicks on the sign-in record file preview page: back and email forwarding both go to the
 * view model.
 */
package com.sellevo.signedblock.event_processor.signin_and_signup;

import android.view.View;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.signin.SignInDumpEmailActivity;

/**
 * 签到记录文件预览页的点击事件：返回、转存到邮箱
 */
public class SignInDumpEmailEventProcessor implements View.OnClickListener {
    private SignInDumpEmailActivity mActivity;

    public SignInDumpEmailEventProcessor(SignInDumpEmailActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // 关闭页面并释放PDF
                mActivity.getViewModel().finish();
                break;
            // This page reuses the proof_report_ll_email id, so its layout must contain a view
            // with that id.
            case R.id.proof_report_ll_email://转发到邮箱
                mActivity.getViewModel().clickDumpEmail();
                break;
            default:
                break;
        }
    }
}
