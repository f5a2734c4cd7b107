package com.sellevo.signedblock.activity.agency;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

/**
 * Assigns CommissionActivity's five bound fields from required views under a root view, using the
 * window's decor view when only the activity is given. None of these views gets a click listener,
 * so unbinding only nulls the fields.
 */
public class CommissionActivity_ViewBinding implements Unbinder {
  private CommissionActivity target;

  public CommissionActivity_ViewBinding(CommissionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommissionActivity_ViewBinding(CommissionActivity target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.commission_srl, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.commission_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvToday = Utils.findRequiredViewAsType(source, R.id.commission_tv_today_value, "field 'mTvToday'", TextView.class);
    target.mTvYesterday = Utils.findRequiredViewAsType(source, R.id.commission_tv_yesterday_value, "field 'mTvYesterday'", TextView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.commission_tv_total_value, "field 'mTvTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    // A second call finds the target already null and throws IllegalStateException.
    CommissionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mTvToday = null;
    target.mTvYesterday = null;
    target.mTvTotal = null;
  }
}
