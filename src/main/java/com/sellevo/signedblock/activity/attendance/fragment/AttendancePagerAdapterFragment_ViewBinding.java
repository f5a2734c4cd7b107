/*
 * Assigns the fragment's tab strip and view pager from views found by id under the given root, and
 * sets both back to null on unbind. A missing view or a view of the wrong type makes the lookup
 * throw with the field name in the message.
 */
package com.sellevo.signedblock.activity.attendance.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.sellevo.signedblock.R;

public class AttendancePagerAdapterFragment_ViewBinding implements Unbinder {
  private AttendancePagerAdapterFragment target;

  public AttendancePagerAdapterFragment_ViewBinding(AttendancePagerAdapterFragment target,
      View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AttendancePagerAdapterFragment target = this.target;
    // Each binding may be unbound once; a repeat call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
