/*
 * Binds ContractTemplateCollectListActivity's two annotated view fields to views found by id, and
 * clears them on unbind. The one-argument constructor searches the activity's window decor view.
 * findRequiredViewAsType throws if a view is missing or has another type, quoting the field name
 * in the message. unbind works only once: a second call finds target already null and throws
 * IllegalStateException.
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

public class ContractTemplateCollectListActivity_ViewBinding implements Unbinder {
  private ContractTemplateCollectListActivity target;

  @UiThread
  public ContractTemplateCollectListActivity_ViewBinding(
      ContractTemplateCollectListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractTemplateCollectListActivity_ViewBinding(ContractTemplateCollectListActivity target,
      View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractTemplateCollectListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
