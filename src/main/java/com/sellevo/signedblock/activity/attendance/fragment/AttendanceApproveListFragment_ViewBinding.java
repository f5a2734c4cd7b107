/*
 * Looks up the fragment's refresh layout, recycler and divider line by id under the given root and
 * assigns them to its fields, then sets them back to null on unbind. A missing view or a view of
 * the wrong type makes the lookup throw, naming the field.
 */
package com.sellevo.signedblock.activity.attendance.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class AttendanceApproveListFragment_ViewBinding implements Unbinder {
  private AttendanceApproveListFragment target;

  public AttendanceApproveListFragment_ViewBinding(AttendanceApproveListFragment target,
      View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_take_contract, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_take_contract_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.view_split_line, "field 'mViewLine'");
  }

  @Override
  public void unbind() {
    AttendanceApproveListFragment target = this.target;
    // Guards against a double unbind, which throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, setRefreshing on the fragment does nothing.
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mViewLine = null;
  }
}
