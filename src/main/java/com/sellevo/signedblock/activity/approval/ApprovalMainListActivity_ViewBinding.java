/*
 * ButterKnife-style binding that finds the tab strip and the ViewPager by id and stores them in
 * the target activity's fields. unbind clears those fields again and may be called only once.
 */
package com.sellevo.signedblock.activity.approval;

import android.view.View;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.flyco.tablayout.SlidingTabLayout;
import com.sellevo.signedblock.R;

/**
 * Finds the views of ApprovalMainListActivity by id.
 */
public class ApprovalMainListActivity_ViewBinding implements Unbinder {
    private ApprovalMainListActivity target;

    public ApprovalMainListActivity_ViewBinding(ApprovalMainListActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public ApprovalMainListActivity_ViewBinding(final ApprovalMainListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and its
        // message names the field.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ApprovalMainListActivity target = this.target;
        // A second unbind fails with an exception instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }
}
