/*
 * Binds the record list fragment's RecyclerView and SwipeRefreshLayout fields to views found by id
 * in its layout and clears them on unbind. The constructor fails if either view is missing or
 * mistyped, and unbind may run only once.
 */
package com.sellevo.signedblock.activity.auth.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class AuthRecordsListAuthRevokeFragment_ViewBinding implements Unbinder {
  private AuthRecordsListAuthRevokeFragment target;

  public AuthRecordsListAuthRevokeFragment_ViewBinding(AuthRecordsListAuthRevokeFragment target,
      View source) {
    this.target = target;

    // The description string is what the exception reports if rv_list cannot be found or cast.
    target.mRecyclerViewList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerViewList'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AuthRecordsListAuthRevokeFragment target = this.target;
    // Guards against double release: once target is nulled, any later unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewList = null;
    target.swipeRefreshLayout = null;
  }
}
