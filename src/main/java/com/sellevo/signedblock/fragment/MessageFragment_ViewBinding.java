/*
 * Binds MessageFragment's toolbar, pager and tab layout from the inflated root, and wires the
 * clear and mark-all-read views to MessageFragment.click. The fragment has no fields for those two
 * views, so this object keeps the only references unbind() uses to detach their listeners.
 * unbind() can succeed once.
 */
package com.sellevo.signedblock.fragment;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.view.HackyViewPager;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  private View clearView;

  private View allReadedView;

  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tl_message, "field 'toolbar'", Toolbar.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_message, "field 'mViewPager'", HackyViewPager.class);
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.stl_message, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    View view;
    // Bound only for its click. With no fragment field for it, clearView is the sole handle to
    // this view.
    view = Utils.findRequiredView(source, R.id.message_ll_clear, "method 'click'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_ll_all_readed, "method 'click'");
    allReadedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    // A second unbind() throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mViewPager = null;
    target.mSlidingTabLayout = null;

    clearView.setOnClickListener(null);
    clearView = null;
    allReadedView.setOnClickListener(null);
    allReadedView = null;
  }
}
