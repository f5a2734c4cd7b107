/*
 * Binds CloudStorageActivity's tabLayout and viewPager fields to the views with matching ids. By
 * default the lookup starts from the window's decor view. unbind nulls both fields and throws if
 * it is called a second time; no click listeners are involved.
 */
package com.sellevo.signedblock.activity.cloudstorage;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.sellevo.signedblock.R;

public class CloudStorageActivity_ViewBinding implements Unbinder {
  private CloudStorageActivity target;

  public CloudStorageActivity_ViewBinding(CloudStorageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CloudStorageActivity_ViewBinding(CloudStorageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, so the
    // layout must contain both views.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CloudStorageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
