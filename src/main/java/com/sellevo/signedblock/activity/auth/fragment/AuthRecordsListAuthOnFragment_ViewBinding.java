/*
 * Fills the list fragment's RecyclerView and SwipeRefreshLayout fields with views looked up by id
 * in its inflated layout, and nulls them again on unbind. Each lookup must find a view of the
 * named type, and a binding can be released only once.
 */
package com.sellevo.signedblock.activity.auth.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class AuthRecordsListAuthOnFragment_ViewBinding implements Unbinder {
  private AuthRecordsListAuthOnFragment target;

  public AuthRecordsListAuthOnFragment_ViewBinding(AuthRecordsListAuthOnFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming this field if rv_list is absent or of
    // the wrong type.
    target.mRecyclerViewList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerViewList'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AuthRecordsListAuthOnFragment target = this.target;
    // A second unbind finds target already cleared and throws instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewList = null;
    target.swipeRefreshLayout = null;
  }
}
