/*
 * Count-down for a "resend code" text button: while counting it shows the resend label with the
 * whole seconds left in grey and is not clickable. When the time runs out it shows the obtain
 * label in the theme colour and becomes clickable again.
 */
package com.sellevo.signedblock.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.sellevo.signedblock.R;

public class CustomPwdCountDownTimer extends CountDownTimer {
    private Context mContext;
    private TextView mTextView;

    public CustomPwdCountDownTimer(long millisInFuture, long countDownInterval
            , Context context, TextView textView) {
        super(millisInFuture, countDownInterval);
        mContext = context;
        mTextView = textView;
    }


    @Override
    public void onTick(long millisUntilFinished) {
        if (mTextView != null) {
            mTextView.setClickable(false);
            // Integer division drops the fraction; 59500 ms left shows as "(59s)".
            mTextView.setText(mContext.getString(R.string.re_send) + "(" + millisUntilFinished / 1000 + "s)");
            // Context.getColor with one argument needs API level 23 or above.
            mTextView.setTextColor(mContext.getColor(R.color.c_999999));
        }
    }


    @Override
    public void onFinish() {
        mTextView.setText(mContext.getString(R.string.to_obtain));
        mTextView.setClickable(true);
        mTextView.setTextColor(mContext.getColor(R.color.theme_color));
    }
}
