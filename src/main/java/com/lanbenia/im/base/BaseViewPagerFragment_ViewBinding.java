/*
 * Looks up the required view_pager and segment_tab_layout views in the given source view and
 * stores them in the fragment's mViewPager and mTabLayout fields; unbind sets both to null and
 * refuses to run twice.
 */
package com.lanbenia.im.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.lanbenia.im.R;

public class BaseViewPagerFragment_ViewBinding implements Unbinder {
  private BaseViewPagerFragment target;

  @UiThread
  public BaseViewPagerFragment_ViewBinding(BaseViewPagerFragment target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.segment_tab_layout, "field 'mTabLayout'", SegmentTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseViewPagerFragment target = this.target;
    // The first unbind clears the target, so a second call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;
  }
}
