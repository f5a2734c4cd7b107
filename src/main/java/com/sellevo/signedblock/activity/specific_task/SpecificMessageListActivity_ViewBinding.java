/*
 * Looks up the message list activity's list, refresh layout and sort bar by id, from the decor
 * view by default or from a given root, and assigns them to its fields. unbind sets the three
 * fields back to null.
 */
package com.sellevo.signedblock.activity.specific_task;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class SpecificMessageListActivity_ViewBinding implements Unbinder {
  private SpecificMessageListActivity target;

  @UiThread
  public SpecificMessageListActivity_ViewBinding(SpecificMessageListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecificMessageListActivity_ViewBinding(SpecificMessageListActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    // The sort bar must exist in the layout even though the activity hides it, since a missing id
    // makes this lookup throw.
    target.rlSortType = Utils.findRequiredViewAsType(source, R.id.rl_sort_type, "field 'rlSortType'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SpecificMessageListActivity target = this.target;
    // Because target is cleared first, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.rlSortType = null;
  }
}
