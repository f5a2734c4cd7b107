/*
 * Connects SealManagementActivity's annotated fields to views found under a root view, and sends
 * clicks on iv_back to the activity's onClick. The one-argument constructor uses the window's
 * decor view as that root. Each required lookup throws if its view is missing or has the wrong
 * type. unbind clears every field and the click listener, and calling it a second time throws.
 */
package com.sellevo.signedblock.mine.seal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.sellevo.signedblock.R;

public class SealManagementActivity_ViewBinding implements Unbinder {
    private SealManagementActivity target;

    /**
     * Keeps the back view so unbind can remove its click listener.
     */
    private View view7f0a0703;

    @UiThread
    public SealManagementActivity_ViewBinding(SealManagementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SealManagementActivity_ViewBinding(final SealManagementActivity target, View source) {
        this.target = target;

        View view;
        target.mStl = Utils.findRequiredViewAsType(source, R.id.stl_seal_management, "field 'mStl'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_seal_management, "field 'mViewPager'", ViewPager.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.seal_manager_tl, "field 'mToolbar'", Toolbar.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view7f0a0703 = view;
        // The debouncing listener collapses rapid repeat clicks, so a double tap calls finish
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SealManagementActivity target = this.target;
        // A null target means unbind already ran once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the views from the activity after unbinding.
        target.mStl = null;
        target.mViewPager = null;
        target.mToolbar = null;
        target.mTvTitle = null;

        view7f0a0703.setOnClickListener(null);
        view7f0a0703 = null;
    }
}
