/*
 * Links the report list activity's fields to views found by id. The one-argument constructor
 * searches the window's decor view and the other searches any given root, while unbind clears the
 * fields again.
 */
package com.sellevo.signedblock.activity.specific_task;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class LookOverReportListActivity_ViewBinding implements Unbinder {
  private LookOverReportListActivity target;

  @UiThread
  public LookOverReportListActivity_ViewBinding(LookOverReportListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookOverReportListActivity_ViewBinding(LookOverReportListActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted string names the field
    // in that error.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LookOverReportListActivity target = this.target;
    // Clearing target before the fields means a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
