/*
 * Finds the tab strip and the view pager by id under the given root, assigns them to the
 * fragment's fields, and sets both to null again on unbind. Each lookup throws an exception naming
 * the field if the view is missing or of another type.
 */
package com.sellevo.signedblock.activity.attendance.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.sellevo.signedblock.R;

public class AttendancePagerAdapterFragment2_ViewBinding implements Unbinder {
  private AttendancePagerAdapterFragment2 target;

  public AttendancePagerAdapterFragment2_ViewBinding(AttendancePagerAdapterFragment2 target,
      View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AttendancePagerAdapterFragment2 target = this.target;
    // Unbinding twice throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
