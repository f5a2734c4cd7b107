/*
 * Looks up the tab layout and pager in the activity's views, assigns them to its fields, and
 * clears them again on unbind; no click listeners are attached. A missing id or a wrong view type
 * throws when the binding is built.
 */
package com.sellevo.signedblock.activity.signin;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.sellevo.signedblock.R;

public class EnterpriseActivitysListActivity_ViewBinding implements Unbinder {
  private EnterpriseActivitysListActivity target;

  public EnterpriseActivitysListActivity_ViewBinding(EnterpriseActivitysListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseActivitysListActivity_ViewBinding(EnterpriseActivitysListActivity target,
      View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    EnterpriseActivitysListActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
