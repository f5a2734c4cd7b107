/*
 * Wires the fill-clock detail activity's fields and clicks to its layout. Text views and
 * containers are found by id and cast to their field types. tv_refuse and tv_agree are each
 * assigned to a field and also given a click listener, while the back icon gets only a listener;
 * all three forward to target.click through debouncing listeners. The three clickable views are
 * held here so unbind can remove their listeners after clearing every view field.
 */
package com.sellevo.signedblock.activity.attendance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class FillClockDetailActivity_ViewBinding implements Unbinder {
  private FillClockDetailActivity target;

  /**
   * Clickable views kept only so unbind can detach their listeners.
   */
  private View view7f0a10ff;

  private View view7f0a0e4b;

  private View view7f0a0703;

  public FillClockDetailActivity_ViewBinding(FillClockDetailActivity target) {
    // The one-argument form searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public FillClockDetailActivity_ViewBinding(final FillClockDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.llBottomTwoButton = Utils.findRequiredViewAsType(source, R.id.ll_bottom_two_button, "field 'llBottomTwoButton'", LinearLayout.class);
    // One lookup serves both the field and the click: findRequiredView fetches the view, and
    // castView checks its type before it is assigned.
    view = Utils.findRequiredView(source, R.id.tv_refuse, "field 'tvRefuse' and method 'click'");
    target.tvRefuse = Utils.castView(view, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
    view7f0a10ff = view;
    // Debouncing drops rapid repeat taps before they reach click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Same pattern as the refuse button: field and listener share one lookup.
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'click'");
    target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    view7f0a0e4b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvFillClockDate = Utils.findRequiredViewAsType(source, R.id.tv_fill_clock_date, "field 'tvFillClockDate'", TextView.class);
    target.tvFillClockClass = Utils.findRequiredViewAsType(source, R.id.tv_fill_clock_class, "field 'tvFillClockClass'", TextView.class);
    target.tvApplyDate = Utils.findRequiredViewAsType(source, R.id.tv_apply_date, "field 'tvApplyDate'", TextView.class);
    target.tvFillClockReason = Utils.findRequiredViewAsType(source, R.id.tv_fill_clock_reason, "field 'tvFillClockReason'", TextView.class);
    target.tvRefuseReason = Utils.findRequiredViewAsType(source, R.id.tv_refuse_reason, "field 'tvRefuseReason'", TextView.class);
    target.clLayoutRefuseReason = Utils.findRequiredViewAsType(source, R.id.cl_layout_refuse_reason, "field 'clLayoutRefuseReason'", ConstraintLayout.class);
    // The back icon has no target field, so only this class keeps a reference to it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    view7f0a0703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FillClockDetailActivity target = this.target;
    // A second call fails here because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mTvTitle = null;
    target.llBottomTwoButton = null;
    target.tvRefuse = null;
    target.tvAgree = null;
    target.tvName = null;
    target.tvFillClockDate = null;
    target.tvFillClockClass = null;
    target.tvApplyDate = null;
    target.tvFillClockReason = null;
    target.tvRefuseReason = null;
    target.clLayoutRefuseReason = null;

    // Detached so the views no longer call back into the cleared activity.
    view7f0a10ff.setOnClickListener(null);
    view7f0a10ff = null;
    view7f0a0e4b.setOnClickListener(null);
    view7f0a0e4b = null;
    view7f0a0703.setOnClickListener(null);
    view7f0a0703 = null;
  }
}
