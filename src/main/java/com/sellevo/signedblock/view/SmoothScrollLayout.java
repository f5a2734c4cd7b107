/*
 * Single-line ticker that shows one entry at a time and slides it in from below. setData copies
 * the list and shows the first entry. When there is more than one entry it starts a Runnable that
 * every 3 seconds advances the index in a cycle, shows that entry and posts itself again. Pending
 * runs are removed on each setData and on detach.
 */
package com.sellevo.signedblock.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.model.SmoothScrollLayoutModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 上下轮播的消息条：每隔3秒切换显示下一条新加入代理的手机号
 */
public class SmoothScrollLayout extends FrameLayout {
    private static final long INTERVAL = 3000L;
    private final TextView mTextView;
    private final List<SmoothScrollLayoutModel> mDatas = new ArrayList<>();
    private int mIndex;
    /**
     * Posts itself again after each run, so the loop only stops through removeCallbacks or an
     * empty list.
     */
    private final Runnable mScrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (mDatas.isEmpty()) {
                return;
            }
            // Wraps around; e.g. with 3 entries the index goes 0, 1, 2, 0.
            mIndex = (mIndex + 1) % mDatas.size();
            showCurrent();
            postDelayed(this, INTERVAL);
        }
    };

    public SmoothScrollLayout(Context context) {
        this(context, null);
    }

    public SmoothScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextView = new TextView(context);
        mTextView.setSingleLine(true);
        addView(mTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
    }

    public void setData(List<SmoothScrollLayoutModel> datas) {
        // Cancels the old loop first, so a second setData does not leave two loops posting.
        removeCallbacks(mScrollRunnable);
        mDatas.clear();
        if (datas != null) {
            // The entries are copied, so later changes to the caller's list do not change what is
            // shown.
            mDatas.addAll(datas);
        }
        mIndex = 0;
        if (mDatas.isEmpty()) {
            mTextView.setText("");
            return;
        }
        showCurrent();
        if (mDatas.size() > 1) {
            postDelayed(mScrollRunnable, INTERVAL);
        }
    }

    private void showCurrent() {
        mTextView.setText(getContext().getString(R.string.new_agent_joined, mDatas.get(mIndex).getPhone()));
        // Starts the text one view height below and animates it to 0 over 300 ms; before the first
        // layout the height is 0, so no slide shows.
        mTextView.setTranslationY(getHeight());
        mTextView.animate().translationY(0).setDuration(300).start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // postDelayed keeps the Runnable in the message queue, so without this it would keep
        // running after detach.
        removeCallbacks(mScrollRunnable);
    }
}
