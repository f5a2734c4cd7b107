/*
 * Animator listener whose four callbacks do nothing, so subclasses override only the events they
 * need instead of implementing every method.
 */
package com.sellevo.signedblock.listener;

import android.animation.Animator;

/**
 * 动画监听空实现，按需重写
 */
public class SimpleAnimatorListener implements Animator.AnimatorListener {
    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
