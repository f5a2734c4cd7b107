/*
 * Binds FileAuthActivity's toolbar, title, pager and tab-layout fields and sends back and search
 * icon clicks to its onCLick. Neither icon has a field in the activity, so their views are kept
 * here only so unbind can remove the listeners. unbind nulls everything and throws if it is called
 * a second time.
 */
package com.sellevo.signedblock.activity.auth;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.sellevo.signedblock.R;

public class FileAuthActivity_ViewBinding implements Unbinder {
  private FileAuthActivity target;

  private View backView;

  private View searchView;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set.
   */
  public FileAuthActivity_ViewBinding(FileAuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FileAuthActivity_ViewBinding(final FileAuthActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.file_mandate_tl, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.file_mandate_viewpager, "field 'mViewPager'", ViewPager.class);
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.file_mandate_stl, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    // Bound only for its click, so only the local reference is kept.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onCLick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    // The search icon is handled the same way: no field, and the view is kept only for listener
    // cleanup.
    view = Utils.findRequiredView(source, R.id.file_mandate_iv_search, "method 'onCLick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FileAuthActivity target = this.target;
    // Throws on a repeated unbind, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
    target.mViewPager = null;
    target.mSlidingTabLayout = null;

    // Removing the listeners releases the anonymous listeners' reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
