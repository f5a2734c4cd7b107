/*
 * Runs one 300 ms animation that moves one view horizontally while fading another. A given view
 * stays disabled until the animation ends.
 */
package com.sellevo.signedblock.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.sellevo.signedblock.listener.SimpleAnimatorListener;

/**
 * 平移加透明度动画（骑缝章面板的展开和收起）
 */
public class AnimatorUtils {

    /**
     * @param alpha        alphaView 的目标透明度
     * @param translateView 平移的控件
     * @param translationX translateView 的目标 X 偏移
     * @param clickView    动画期间不可点击的控件
     * @param rootView     动画所在的根布局
     * @param alphaView    改变透明度的控件
     */
    public static void startTranslationXAndAlpha(float alpha, View translateView, float translationX,
                                                 View clickView, View rootView, View alphaView) {
        // With a single value, each animator runs from the property's current value to the target.
        // A view at translationX 0 with target -200 slides 200 pixels left.
        ObjectAnimator translation = ObjectAnimator.ofFloat(translateView, "translationX", translationX);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(alphaView, "alpha", alpha);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(translation, alphaAnimator);
        set.setDuration(300);
        set.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                clickView.setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // onAnimationEnd also follows a cancel, so clickView is enabled again even if the
                // set is cancelled. rootView is then invalidated so it redraws.
                clickView.setEnabled(true);
                rootView.invalidate();
            }
        });
        set.start();
    }
}
