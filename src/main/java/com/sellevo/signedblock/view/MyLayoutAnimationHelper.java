/*
 * Builds the entry animation for list items and starts it on a RecyclerView. Each child slides up
 * from one of its own heights below while fading in over 300 ms. Children start one after another
 * in layout order.
 */
package com.sellevo.signedblock.view;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表条目进入动画：从下往上依次淡入
 */
public class MyLayoutAnimationHelper {

    /**
     * 条目从下方平移并淡入的布局动画
     */
    public static LayoutAnimationController makeLayoutAnimationController() {
        // true makes both animations share the set's interpolator.
        AnimationSet set = new AnimationSet(true);
        // Y goes from 1f to 0f relative to the view itself, i.e. from one item height below to its
        // final place, while X stays at 0.
        Animation translate = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        Animation alpha = new AlphaAnimation(0f, 1f);
        set.addAnimation(translate);
        set.addAnimation(alpha);
        set.setDuration(300);
        // The delay 0.1 is a fraction of the 300 ms duration, so each child starts 30 ms after the
        // one before it.
        LayoutAnimationController controller = new LayoutAnimationController(set, 0.1f);
        controller.setOrder(LayoutAnimationController.ORDER_NORMAL);
        return controller;
    }

    /**
     * 给列表设置布局动画并立即播放
     */
    public static void applyAnimation(RecyclerView recyclerView) {
        recyclerView.setLayoutAnimation(makeLayoutAnimationController());
        // The animation runs on the next layout pass of the list.
        recyclerView.scheduleLayoutAnimation();
    }
}
