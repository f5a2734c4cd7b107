/*
 * Frame that shows either a centred progress spinner or a centred load-failure text, chosen by an
 * int state. setState stores the state and sets each child's visibility from it, and the
 * constructor starts in the loading state.
 */
package com.sellevo.signedblock.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sellevo.signedblock.R;

/**
 * 加载状态布局：0 加载中，1 加载失败（点击重试由页面处理）
 */
public class StateLayout extends FrameLayout {
    /**
     * Values for setState: 0 shows the spinner, 1 shows the error text.
     */
    public static final int STATE_LOADING = 0;
    public static final int STATE_ERROR = 1;
    private int mState = STATE_LOADING;
    private ProgressBar mProgressBar;
    private TextView mTvError;

    public StateLayout(Context context) {
        this(context, null);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mProgressBar = new ProgressBar(context);
        mTvError = new TextView(context);
        mTvError.setText(R.string.load_fail_click_retry);
        addView(mProgressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(mTvError, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Called only after both children are added, because setState touches both.
        setState(STATE_LOADING);
    }

    public int getState() {
        return mState;
    }

    /**
     * Any other value hides both children but is still stored and returned by getState.
     */
    public void setState(int state) {
        this.mState = state;
        mProgressBar.setVisibility(state == STATE_LOADING ? View.VISIBLE : View.GONE);
        mTvError.setVisibility(state == STATE_ERROR ? View.VISIBLE : View.GONE);
    }
}
