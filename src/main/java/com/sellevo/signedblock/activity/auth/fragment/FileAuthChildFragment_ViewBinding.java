/*
 * Assigns the child fragment's tab strip and pager fields from views found by id in its layout,
 * and nulls both on unbind. Either view missing or mistyped makes the constructor throw.
 */
package com.sellevo.signedblock.activity.auth.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.sellevo.signedblock.R;

public class FileAuthChildFragment_ViewBinding implements Unbinder {
  private FileAuthChildFragment target;

  public FileAuthChildFragment_ViewBinding(FileAuthChildFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", SlidingTabLayout.class);
    // The pager must be a ViewPager, or findRequiredViewAsType fails with this field name in the
    // message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FileAuthChildFragment target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
