/*
 * Binds the views of EnterpriseEmployeesClockRecordListActivity with Butter Knife. The constructor
 * looks up each required view in the given root, stores it in the activity's fields and sends
 * clicks on five views to the activity's onClick. Views that carry a click listener are also kept
 * in this object so that unbind can later detach their listeners. unbind must run exactly once
 * after binding, and it clears both the activity's fields and the kept views.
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

/**
 * Holds the activity only until unbind; a null target marks the bindings as already cleared.
 */
public class EnterpriseEmployeesClockRecordListActivity_ViewBinding implements Unbinder {
  private EnterpriseEmployeesClockRecordListActivity target;

  /**
   * Click-bound views are kept here because unbind needs them after the activity fields are
   * nulled, and iv_back and the two date rows have no activity field at all.
   */
  private View ivMoreDefiniteView;

  private View imgSearchView;

  private View ivBackView;

  private View clSelStartDateView;

  private View clSelEndDateView;

  /**
   * Uses the window's decor view as the root, so every id below is searched for across the whole
   * activity layout; the layout must already be set when this runs or the lookups fail.
   */
  public EnterpriseEmployeesClockRecordListActivity_ViewBinding(
      EnterpriseEmployeesClockRecordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseEmployeesClockRecordListActivity_ViewBinding(
      final EnterpriseEmployeesClockRecordListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error message.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.add_folder_list_srl, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.enterprise_manager_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.add_folder_list_tl, "field 'mToolbar'", Toolbar.class);
    target.etSearchEmployee = Utils.findRequiredViewAsType(source, R.id.et_search_employee, "field 'etSearchEmployee'", EditText.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_more_definite, "field 'ivMoreDefinite' and method 'onClick'");
    target.ivMoreDefinite = Utils.castView(view, R.id.iv_more_definite, "field 'ivMoreDefinite'", ImageView.class);
    ivMoreDefiniteView = view;
    // The debouncing listener drops a click that arrives while an earlier click is still pending,
    // so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_search, "field 'imgSearch' and method 'onClick'");
    target.imgSearch = Utils.castView(view, R.id.img_search, "field 'imgSearch'", ImageView.class);
    imgSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Only a listener is bound here; the activity keeps no field for the back button or the two
    // date rows, so these ids are handled purely through onClick.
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
    EnterpriseEmployeesClockRecordListActivity target = this.target;
    // A second unbind call fails fast here instead of dereferencing the views that were already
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

    // Removing each listener drops the anonymous class that captures the activity, so the views no
    // longer reference it.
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
