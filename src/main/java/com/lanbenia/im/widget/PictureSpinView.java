/*
 * ProgressBar with two shortcuts: showLoading makes it visible, and hideLoading sets it to GONE,
 * so it also gives up its layout space.
 */
package com.lanbenia.im.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

/**
 * 图片加载中的转圈
 */
public class PictureSpinView extends ProgressBar {

    public PictureSpinView(Context context) {
        super(context);
    }

    public PictureSpinView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showLoading() {
        setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        setVisibility(View.GONE);
    }
}
