/*
 * Connects DraftListActivity's two bound fields to the views in its layout, and clears them again.
 * Construction looks up the RecyclerView and the SwipeRefreshLayout by id under the given root
 * view, or under the window's decor view in the one-argument form. Unbinding may happen only once.
 */
package com.sellevo.signedblock.activity.sign;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class DraftListActivity_ViewBinding implements Unbinder {
  private DraftListActivity target;

  @UiThread
  public DraftListActivity_ViewBinding(DraftListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DraftListActivity_ViewBinding(DraftListActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.srLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'srLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DraftListActivity target = this.target;
    // A second unbind call throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.srLayout = null;
  }
}
