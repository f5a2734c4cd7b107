/*
 * Binds the fragment's refresh layout, recycler and divider-line fields to views found by id under
 * the given root, and clears them on unbind. findRequiredViewAsType and findRequiredView throw an
 * exception naming the field if the view is missing, and the typed lookup also throws if the view
 * has the wrong type.
 */
package com.sellevo.signedblock.activity.attendance.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class AttendanceApproveListFragment2_ViewBinding implements Unbinder {
  private AttendanceApproveListFragment2 target;

  public AttendanceApproveListFragment2_ViewBinding(AttendanceApproveListFragment2 target,
      View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_take_contract, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_take_contract_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.view_split_line, "field 'mViewLine'");
  }

  @Override
  public void unbind() {
    AttendanceApproveListFragment2 target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields makes setRefreshing's null check skip calls made after the views are
    // gone.
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mViewLine = null;
  }
}
