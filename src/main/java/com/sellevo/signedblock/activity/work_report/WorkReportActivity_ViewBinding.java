/*
 * Binds WorkReportActivity's annotated fields and click handler to views under a root view, and
 * releases them in unbind. The constructor looks up each id, failing if a required view is missing
 * or of the wrong type, fills the eight fields, and gives every clickable view a debouncing
 * listener that forwards to target.click. Clickable views are kept in private fields so unbind can
 * detach their listeners; unbind clears the activity's fields and may be called only once.
 */
package com.sellevo.signedblock.activity.work_report;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

// Generated code from Butter Knife. Do not modify!
public class WorkReportActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; unbind uses null here to detect a second call.
   */
  private WorkReportActivity target;

  private View tvTitleView;
  private View tvDayView;
  private View tvWeekView;
  private View tvMonthView;
  private View tvDateSelectionView;
  private View ivBackView;
  private View ivMoreView;
  private View ivMoreDefiniteView;

  public WorkReportActivity_ViewBinding(WorkReportActivity target) {
    // With no root given, lookups start from the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WorkReportActivity_ViewBinding(final WorkReportActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.work_report_tl, "field 'toolbar'", Toolbar.class);
    // tv_title is both a field and a click source, so it is fetched untyped, cast for the field,
    // and kept in tvTitleView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'click'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    // After one click, DebouncingOnClickListener ignores further clicks until a posted re-enable
    // runs, so a quick double tap reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_day, "field 'tvDay' and method 'click'");
    target.tvDay = Utils.castView(view, R.id.tv_day, "field 'tvDay'", TextView.class);
    tvDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week, "field 'tvWeek' and method 'click'");
    target.tvWeek = Utils.castView(view, R.id.tv_week, "field 'tvWeek'", TextView.class);
    tvWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'click'");
    target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
    tvMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date_selection, "field 'tvDateSelection' and method 'click'");
    target.tvDateSelection = Utils.castView(view, R.id.tv_date_selection, "field 'tvDateSelection'", TextView.class);
    tvDateSelectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The list and refresh layout have no click handler, so they are looked up with a type check
    // and not kept for unbind.
    target.workReportRv = Utils.findRequiredViewAsType(source, R.id.work_report_rv, "field 'workReportRv'", RecyclerView.class);
    target.approvalFlowSrl = Utils.findRequiredViewAsType(source, R.id.approval_flow_srl, "field 'approvalFlowSrl'", SwipeRefreshLayout.class);
    // iv_back, iv_more and iv_more_definite have no activity fields; only their views are kept, to
    // remove the listeners later.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'click'");
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more_definite, "method 'click'");
    ivMoreDefiniteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    WorkReportActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.tvDay = null;
    target.tvWeek = null;
    target.tvMonth = null;
    target.tvDateSelection = null;
    target.workReportRv = null;
    target.approvalFlowSrl = null;

    // Removing the listeners drops the anonymous classes that capture target, so these views no
    // longer reach the activity.
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    tvDayView.setOnClickListener(null);
    tvDayView = null;
    tvWeekView.setOnClickListener(null);
    tvWeekView = null;
    tvMonthView.setOnClickListener(null);
    tvMonthView = null;
    tvDateSelectionView.setOnClickListener(null);
    tvDateSelectionView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    ivMoreDefiniteView.setOnClickListener(null);
    ivMoreDefiniteView = null;
  }
}
