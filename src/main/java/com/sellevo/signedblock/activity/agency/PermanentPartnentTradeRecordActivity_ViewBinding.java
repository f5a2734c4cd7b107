/*
 * ButterKnife binder for PermanentPartnentTradeRecordActivity that assigns the refresh layout and
 * the RecyclerView. It binds no clicks, so unbind only clears those two fields.
 */
package com.sellevo.signedblock.activity.agency;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class PermanentPartnentTradeRecordActivity_ViewBinding implements Unbinder {
  private PermanentPartnentTradeRecordActivity target;

  public PermanentPartnentTradeRecordActivity_ViewBinding(PermanentPartnentTradeRecordActivity target) {
    // Searches from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PermanentPartnentTradeRecordActivity_ViewBinding(PermanentPartnentTradeRecordActivity target,
      View source) {
    this.target = target;

    // Throws if either id is missing or the view has the wrong type.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PermanentPartnentTradeRecordActivity target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
