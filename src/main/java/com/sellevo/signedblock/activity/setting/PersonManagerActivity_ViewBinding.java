/*
 * Binds PersonManagerActivity's toolbar and three text views. Clicks from three views (the
 * certificate label, the back icon and the file mandate row) go to the activity's onCLick. The
 * certificate label is looked up once and serves as both a bound field and a click source. Each
 * clickable view is held in its own field so unbind can detach its listener. unbind clears the
 * fields and throws if called twice. The one-argument constructor searches the activity's decor
 * view, so the content view must be set first.
 */
package com.sellevo.signedblock.activity.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class PersonManagerActivity_ViewBinding implements Unbinder {
    private PersonManagerActivity target;

    private View view7f0a0a63;
    private View view7f0a0703;
    private View view7f0a0a60;

    @UiThread
    public PersonManagerActivity_ViewBinding(PersonManagerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonManagerActivity_ViewBinding(final PersonManagerActivity target, View source) {
        this.target = target;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.person_manager_tl, "field 'mToolbar'", Toolbar.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.person_manager_tv_name, "field 'mTvName'",
                TextView.class);
        // The view is fetched as a plain View so one lookup can serve as the stored listener
        // holder and also be cast to TextView for the field. castView fails if the view is not a
        // TextView.
        View view = Utils.findRequiredView(source, R.id.person_manager_tv_check_certificate, "field 'mTvCheckCeritificate' and method 'onCLick'");
        target.mTvCheckCeritificate = Utils.castView(view, R.id.person_manager_tv_check_certificate, "field 'mTvCheckCeritificate'", TextView.class);
        view7f0a0a63 = view;
        // Each listener is debounced, so a repeat tap that arrives before the debounce resets does
        // not reach onCLick a second time.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCLick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onCLick'");
        view7f0a0703 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCLick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.person_manager_cl_file_mandate, "method 'onCLick'");
        view7f0a0a60 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCLick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PersonManagerActivity target = this.target;
        // A null target means the bindings were already cleared, so a second unbind throws instead
        // of touching null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mTvTitle = null;
        target.mTvName = null;
        target.mTvCheckCeritificate = null;

        // Listeners are removed before the references are dropped, so these views no longer call
        // into the released activity.
        view7f0a0a63.setOnClickListener(null);
        view7f0a0a63 = null;
        view7f0a0703.setOnClickListener(null);
        view7f0a0703 = null;
        view7f0a0a60.setOnClickListener(null);
        view7f0a0a60 = null;
    }
}
