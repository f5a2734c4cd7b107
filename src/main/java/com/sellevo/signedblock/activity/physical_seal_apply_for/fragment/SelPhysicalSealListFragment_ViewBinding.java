/*
 * Assigns the three views SelPhysicalSealListFragment declares with BindView, found by id in the
 * inflated layout, and clears them again on unbind; it attaches no click listeners.
 */
package com.sellevo.signedblock.activity.physical_seal_apply_for.fragment;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class SelPhysicalSealListFragment_ViewBinding implements Unbinder {
  private SelPhysicalSealListFragment target;

  public SelPhysicalSealListFragment_ViewBinding(SelPhysicalSealListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view is not of
    // the given class.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", Button.class);
  }

  @Override
  public void unbind() {
    SelPhysicalSealListFragment target = this.target;
    // Unbinding a second time throws, since target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.btnSure = null;
  }
}
