/*
 * Connects AttendanceApproveListActivity to its layout. It finds seven required views in a source
 * view and stores them in the activity's fields. Clicks on the back button and on the two toggle
 * labels are sent to the activity's click(View). unbind reverses this by clearing the fields and
 * the listeners, and it may be called only once.
 */
package com.sellevo.signedblock.activity.attendance;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.sellevo.signedblock.R;

public class AttendanceApproveListActivity_ViewBinding implements Unbinder {
  private AttendanceApproveListActivity target;

  private View ivBackClickView;

  private View tvAskOffClickView;

  private View tvFillClockClickView;

  /**
   * Searches the activity's whole window decor view for the views.
   */
  public AttendanceApproveListActivity_ViewBinding(AttendanceApproveListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AttendanceApproveListActivity_ViewBinding(final AttendanceApproveListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the layout lacks the id or the view has a different
    // type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'click'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so that unbind can remove this listener later.
    ivBackClickView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so click is not run twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ask_off, "field 'tvAskOff' and method 'click'");
    target.tvAskOff = Utils.castView(view, R.id.tv_ask_off, "field 'tvAskOff'", TextView.class);
    tvAskOffClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fill_clock, "field 'tvFillClock' and method 'click'");
    target.tvFillClock = Utils.castView(view, R.id.tv_fill_clock, "field 'tvFillClock'", TextView.class);
    tvFillClockClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AttendanceApproveListActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.tvAskOff = null;
    target.tvFillClock = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listeners drops the references that these views hold to the activity through
    // the anonymous listener classes.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvAskOffClickView.setOnClickListener(null);
    tvAskOffClickView = null;
    tvFillClockClickView.setOnClickListener(null);
    tvFillClockClickView = null;
  }
}
