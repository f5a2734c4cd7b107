/*
 * Assigns MeetingMainListActivity's tab strip and pager fields from the inflated layout and nulls
 * them on unbind. A missing or mistyped view throws during construction, and unbinding twice
 * throws IllegalStateException.
 */
package com.sellevo.signedblock.activity.meeting;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.sellevo.signedblock.R;

public class MeetingMainListActivity_ViewBinding implements Unbinder {
    private MeetingMainListActivity target;

    public MeetingMainListActivity_ViewBinding(MeetingMainListActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public MeetingMainListActivity_ViewBinding(MeetingMainListActivity target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MeetingMainListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }
}
