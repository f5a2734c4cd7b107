/*
 * Counts down the wait before a verification code can be resent, switching between a seconds label
 * and a send button; CountDownTimer calls onTick each interval and onFinish once at the end.
 */
package com.sellevo.signedblock.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.sellevo.signedblock.R;

/**
 * 验证码倒计时：计时中显示剩余秒数并隐藏发送按钮，结束后恢复发送按钮为“重新发送”
 */
public class CustomCountDownTimer extends CountDownTimer {
    private Context mContext;
    private TextView mTvTime;
    private TextView mTvSend;

    public CustomCountDownTimer(long millisInFuture, long countDownInterval, Context context,
                                TextView tvTime, TextView tvSend) {
        super(millisInFuture, countDownInterval);
        mContext = context;
        mTvTime = tvTime;
        mTvSend = tvSend;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTvSend.setVisibility(View.GONE);
        mTvTime.setVisibility(View.VISIBLE);
        // Shows whole seconds, truncated, e.g. 59,400 ms left shows "59s".
        mTvTime.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        mTvTime.setVisibility(View.GONE);
        mTvSend.setVisibility(View.VISIBLE);
        // Text is set only here, so the button keeps its original text until the first countdown
        // ends.
        mTvSend.setText(mContext.getString(R.string.re_send));
    }
}
