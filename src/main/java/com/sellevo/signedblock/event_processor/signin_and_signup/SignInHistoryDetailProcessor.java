/*
 * Routes taps on the sign-in history detail screen. Back closes the screen, the more icon opens
 * the history list, and the signature button asks the view model to seal and export by email.
 */
package com.sellevo.signedblock.event_processor.signin_and_signup;

import android.content.Intent;
import android.view.View;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.signin.SignInHistoryActivity;
import com.sellevo.signedblock.activity.signin.SignInHistoryDetailActivity;

public class SignInHistoryDetailProcessor implements View.OnClickListener {
    private SignInHistoryDetailActivity mActivity;
    private String TAG = SignInHistoryDetailProcessor.class.getSimpleName();

    public SignInHistoryDetailProcessor(SignInHistoryDetailActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                back();
                break;
            case R.id.iv_more_definite:
                // This screen is not finished, so the history list opens on top of it and back
                // returns here.
                Intent intent = new Intent(mActivity, SignInHistoryActivity.class);
                mActivity.startActivity(intent);
                break;
            case R.id.btn_signin_signature:
                mActivity.getViewModel().sealAndExportEemail();
                break;
            default:
                break;
        }
    }


    public void back() {
        mActivity.finish();
    }


}
