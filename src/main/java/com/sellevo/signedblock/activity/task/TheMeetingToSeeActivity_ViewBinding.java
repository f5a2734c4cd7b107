/*
 * Fills TheMeetingToSeeActivity's refresh layout and list fields with the views found by id, and
 * clears those fields again on unbind. The one-argument constructor searches the activity window's
 * decor view, so the layout must already be set. A missing view, or one of the wrong type, makes
 * findRequiredViewAsType throw.
 */
package com.sellevo.signedblock.activity.task;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class TheMeetingToSeeActivity_ViewBinding implements Unbinder {
  private TheMeetingToSeeActivity target;

  public TheMeetingToSeeActivity_ViewBinding(TheMeetingToSeeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TheMeetingToSeeActivity_ViewBinding(TheMeetingToSeeActivity target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TheMeetingToSeeActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
