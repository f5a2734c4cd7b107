/*
 * Looks up PerformanceDetailsActivity's recycler view and refresh layout by id and fails if either
 * is missing or of the wrong type. It attaches no click listeners, and unbind nulls both fields
 * again.
 */
package com.sellevo.signedblock.activity.task;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class PerformanceDetailsActivity_ViewBinding implements Unbinder {
  private PerformanceDetailsActivity target;

  @UiThread
  public PerformanceDetailsActivity_ViewBinding(PerformanceDetailsActivity target) {
    // Uses the window's decor view as the search root for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerformanceDetailsActivity_ViewBinding(PerformanceDetailsActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerformanceDetailsActivity target = this.target;
    // Clearing target first means a second unbind throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
