/*
 * Binds the views of GoOutAllUserClockRecordListActivity with Butter Knife. Required views are
 * looked up in the given root and written to the activity's fields, and clicks on five views are
 * sent to the activity's onClick. Views with a listener are also kept here so that unbind can
 * detach them. unbind must be called exactly once after binding, and it nulls both the activity's
 * fields and the kept views.
 */
package com.sellevo.signedblock.activity.electronic_clock;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class GoOutAllUserClockRecordListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as the marker that the bindings are
   * cleared.
   */
  private GoOutAllUserClockRecordListActivity target;

  private View ivMoreDefiniteView;

  private View imgSearchView;

  private View ivBackView;

  private View clSelStartDateView;

  private View clSelEndDateView;

  /**
   * Searches the whole window decor view, so the activity layout must already be set when this
   * runs.
   */
  public GoOutAllUserClockRecordListActivity_ViewBinding(
      GoOutAllUserClockRecordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoOutAllUserClockRecordListActivity_ViewBinding(
      final GoOutAllUserClockRecordListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, using the quoted description, if the id is absent or the view has
    // another type; the ids sr_layout, recyclerview and toolbar must match the BindView
    // annotations in the activity.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.etSearchEmployee = Utils.findRequiredViewAsType(source, R.id.et_search_employee, "field 'etSearchEmployee'", EditText.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    // ivMoreDefinite and imgSearch are fetched once as plain views, so the same instance serves
    // both the typed field and the click listener.
    view = Utils.findRequiredView(source, R.id.iv_more_definite, "field 'ivMoreDefinite' and method 'onClick'");
    target.ivMoreDefinite = Utils.castView(view, R.id.iv_more_definite, "field 'ivMoreDefinite'", ImageView.class);
    ivMoreDefiniteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_search, "field 'imgSearch' and method 'onClick'");
    target.imgSearch = Utils.castView(view, R.id.img_search, "field 'imgSearch'", ImageView.class);
    imgSearchView = view;
    // Clicks are debounced, so a click that arrives while an earlier click is still pending is
    // dropped before it reaches onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The back button and the two date rows get listeners only, since the activity declares no
    // fields for them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_sel_start_date, "method 'onClick'");
    clSelStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_sel_end_date, "method 'onClick'");
    clSelEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    GoOutAllUserClockRecordListActivity target = this.target;
    // Calling unbind a second time fails here instead of reaching the views that were already
    // nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mTvTitle = null;
    target.mToolbar = null;
    target.etSearchEmployee = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.ivMoreDefinite = null;
    target.imgSearch = null;

    // Clearing each listener drops the anonymous class that holds the activity, so the views no
    // longer keep the activity reachable.
    ivMoreDefiniteView.setOnClickListener(null);
    ivMoreDefiniteView = null;
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    clSelStartDateView.setOnClickListener(null);
    clSelStartDateView = null;
    clSelEndDateView.setOnClickListener(null);
    clSelEndDateView = null;
  }
}
