/*
 * Binds an UploadFileTypeActivity's sliding tab layout and ViewPager fields, throwing if either
 * view is missing. unbind sets both fields and its own target to null, and a second unbind throws
 * IllegalStateException.
 */
package com.sellevo.signedblock.activity.cloudstorage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.sellevo.signedblock.R;

public class UploadFileTypeActivity_ViewBinding implements Unbinder {
    private UploadFileTypeActivity target;

    @UiThread
    public UploadFileTypeActivity_ViewBinding(UploadFileTypeActivity target) {
        // Defaults the lookup root to the activity's decor view, so the content view must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UploadFileTypeActivity_ViewBinding(UploadFileTypeActivity target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UploadFileTypeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }
}
