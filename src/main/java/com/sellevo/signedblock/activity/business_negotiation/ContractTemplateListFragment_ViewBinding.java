/*
 * Binds ContractTemplateListFragment's refresh layout and list fields to views found by id in the
 * supplied fragment view, and sets them to null on unbind. findRequiredViewAsType throws with the
 * field name if a view is missing or has another type. A second unbind throws
 * IllegalStateException because the first clears target. After unbind, setRefreshing's null check
 * skips the spinner.
 */
package com.sellevo.signedblock.activity.business_negotiation;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class ContractTemplateListFragment_ViewBinding implements Unbinder {
  private ContractTemplateListFragment target;

  @UiThread
  public ContractTemplateListFragment_ViewBinding(ContractTemplateListFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_take_contract, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractTemplateListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
