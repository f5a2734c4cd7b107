/*
 * Connects EnterpriseClockingSettingsActivity to its layout by looking up nine views by id and
 * storing them in the activity's fields. It then gives seven views a debouncing click listener
 * that forwards to the activity's click method. The clickable views are kept in fields so that
 * unbind can detach their listeners and release every reference. After that, the binding cannot be
 * used again.
 */
package com.sellevo.signedblock.activity.electronic_clock;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class EnterpriseClockingSettingsActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind call is detected.
   */
  private EnterpriseClockingSettingsActivity target;

  /**
   * There is one field per clickable view, and each is held only so unbind can remove that view's
   * listener.
   */
  private View view7f0a0703;

  private View view7f0a02a9;

  private View view7f0a0213;

  private View view7f0a025e;

  private View view7f0a0214;

  private View view7f0a022a;

  private View view7f0a018d;

  public EnterpriseClockingSettingsActivity_ViewBinding(
      EnterpriseClockingSettingsActivity target) {
    // Without an explicit root, the window's decor view is searched, so the activity's content
    // must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseClockingSettingsActivity_ViewBinding(
      final EnterpriseClockingSettingsActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field or method being bound and appears in the error raised when a
    // required view is not found.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.tvWorkTime = Utils.findRequiredViewAsType(source, R.id.tv_work_time, "field 'tvWorkTime'", TextView.class);
    target.tvAfterWorkTime = Utils.findRequiredViewAsType(source, R.id.tv_after_work_time, "field 'tvAfterWorkTime'", TextView.class);
    target.tvNoonClosingTime = Utils.findRequiredViewAsType(source, R.id.tv_noon_closing_time, "field 'tvNoonClosingTime'", TextView.class);
    target.tvAfternoonOutyTime = Utils.findRequiredViewAsType(source, R.id.tv_afternoon_outy_time, "field 'tvAfternoonOutyTime'", TextView.class);
    target.tvClockAddress = Utils.findRequiredViewAsType(source, R.id.tv_clock_address, "field 'tvClockAddress'", TextView.class);
    target.tvTagTitle = Utils.findRequiredViewAsType(source, R.id.tv_tag_title, "field 'tvTagTitle'", TextView.class);
    target.mTagLayout = Utils.findRequiredViewAsType(source, R.id.tagLayout, "field 'mTagLayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    view7f0a0703 = view;
    // Each listener passes the tapped view to target.click. DebouncingOnClickListener ignores a
    // click that arrives before the re-enable posted by the previous click has run on the main
    // thread, and this holds across all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_work_time, "method 'click'");
    view7f0a02a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_after_work_time, "method 'click'");
    view7f0a0213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_noon_closing_time, "method 'click'");
    view7f0a025e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_afternoon_outy_time, "method 'click'");
    view7f0a0214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_clock_address, "method 'click'");
    view7f0a022a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'click'");
    view7f0a018d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EnterpriseClockingSettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the rest of the cleanup, so a repeated call fails at the check above
    // and never touches a released activity.
    this.target = null;

    target.toolbar = null;
    target.mTvTitle = null;
    target.tvWorkTime = null;
    target.tvAfterWorkTime = null;
    target.tvNoonClosingTime = null;
    target.tvAfternoonOutyTime = null;
    target.tvClockAddress = null;
    target.tvTagTitle = null;
    target.mTagLayout = null;

    view7f0a0703.setOnClickListener(null);
    view7f0a0703 = null;
    view7f0a02a9.setOnClickListener(null);
    view7f0a02a9 = null;
    view7f0a0213.setOnClickListener(null);
    view7f0a0213 = null;
    view7f0a025e.setOnClickListener(null);
    view7f0a025e = null;
    view7f0a0214.setOnClickListener(null);
    view7f0a0214 = null;
    view7f0a022a.setOnClickListener(null);
    view7f0a022a = null;
    view7f0a018d.setOnClickListener(null);
    view7f0a018d = null;
  }
}
