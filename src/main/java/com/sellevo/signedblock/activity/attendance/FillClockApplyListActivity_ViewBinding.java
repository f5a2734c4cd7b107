/*
 * Connects FillClockApplyListActivity to its layout. It looks up four required views in the source
 * view, stores them in the activity's fields, and sends the back button's clicks to onClick(View).
 * unbind clears these fields and the listener, and may run only once.
 */
package com.sellevo.signedblock.activity.attendance;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class FillClockApplyListActivity_ViewBinding implements Unbinder {
  private FillClockApplyListActivity target;

  private View ivBackClickView;

  public FillClockApplyListActivity_ViewBinding(FillClockApplyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FillClockApplyListActivity_ViewBinding(final FillClockApplyListActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // The back button is only a click target with no activity field, so it is kept here for
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FillClockApplyListActivity target = this.target;
    // Throws on a second unbind, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mTvTitle = null;
    target.mToolbar = null;

    // Clearing the listener stops the back button from keeping the activity referenced.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
