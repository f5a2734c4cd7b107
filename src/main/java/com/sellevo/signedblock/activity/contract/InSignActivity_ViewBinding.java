/*
 * Binds InSignActivity's toolbar, page viewer, page counters, file name and title texts and its
 * three bottom bars from a root view into its fields. It sends taps on six views to the activity's
 * single click method: the more and back icons, recall, rush, connect-device and rush-to-sign.
 * Every lookup is required, so the layout must contain each id or construction throws. unbind
 * clears the fields and removes the six listeners, and may run only once.
 */
package com.sellevo.signedblock.activity.contract;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.view.yviewpager.YViewPager;

public class InSignActivity_ViewBinding implements Unbinder {
  private InSignActivity target;

  /**
   * None of the six clickable views has a field on the activity, so they are kept here only so
   * that unbind can clear their listeners.
   */
  private View ivMoreView;

  private View ivBackView;

  private View tvInSignRecallView;

  private View tvInSignRushView;

  private View btnConnectDeviceView;

  private View btnRushToSignView;

  /**
   * Searches from the window's decor view, so any id in the activity's content can be found.
   */
  public InSignActivity_ViewBinding(InSignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InSignActivity_ViewBinding(final InSignActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tl_in_sign_approval, "field 'toolbar'", Toolbar.class);
    target.mYViewPager = Utils.findRequiredViewAsType(source, R.id.sign_yviewpager, "field 'mYViewPager'", YViewPager.class);
    target.mTotalPage = Utils.findRequiredViewAsType(source, R.id.include_pdf_top_tv_total, "field 'mTotalPage'", TextView.class);
    target.mCurrentPage = Utils.findRequiredViewAsType(source, R.id.include_pdf_top_tv_current, "field 'mCurrentPage'", TextView.class);
    target.mTvFileName = Utils.findRequiredViewAsType(source, R.id.include_pdf_top_tv_name, "field 'mTvFileName'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.llConnectDeviceBottom = Utils.findRequiredViewAsType(source, R.id.ll_connect_device_bottom, "field 'llConnectDeviceBottom'", LinearLayout.class);
    target.clInSignBottom = Utils.findRequiredViewAsType(source, R.id.cl_in_sign_bottom, "field 'clInSignBottom'", ConstraintLayout.class);
    target.clInSignBottom2 = Utils.findRequiredViewAsType(source, R.id.cl_in_sign_bottom2, "field 'clInSignBottom2'", ConstraintLayout.class);
    // The more icon gets only a click handler; the activity tells it apart from the other five by
    // its id in click.
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'click'");
    ivMoreView = view;
    // Each handler is a debouncing listener, so a rapid repeat tap is dropped while the previous
    // click is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_in_sign_recall, "method 'click'");
    tvInSignRecallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_in_sign_rush, "method 'click'");
    tvInSignRushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_connect_device, "method 'click'");
    btnConnectDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rush_to_sign, "method 'click'");
    btnRushToSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InSignActivity target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mYViewPager = null;
    target.mTotalPage = null;
    target.mCurrentPage = null;
    target.mTvFileName = null;
    target.mTitle = null;
    target.llConnectDeviceBottom = null;
    target.clInSignBottom = null;
    target.clInSignBottom2 = null;

    // Removing the listeners makes the views drop the anonymous handlers, which hold a reference
    // to the activity.
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvInSignRecallView.setOnClickListener(null);
    tvInSignRecallView = null;
    tvInSignRushView.setOnClickListener(null);
    tvInSignRushView = null;
    btnConnectDeviceView.setOnClickListener(null);
    btnConnectDeviceView = null;
    btnRushToSignView.setOnClickListener(null);
    btnRushToSignView = null;
  }
}
