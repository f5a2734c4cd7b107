/*
 * Binds RechargeHisActivity's toolbar, title, refresh layout, list and split line to views found
 * by id under a root view. Clicks on the back icon go to target.onClick through a debouncing
 * listener. unbind clears those fields and the listener and can be called once.
 */
package com.sellevo.signedblock.activity.asset;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class RechargeHisActivity_ViewBinding implements Unbinder {
  private RechargeHisActivity target;

  private View view7f0a0703;

  public RechargeHisActivity_ViewBinding(RechargeHisActivity target) {
    // When no root is given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public RechargeHisActivity_ViewBinding(final RechargeHisActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.recharge_his_srl, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recharge_his_rv, "field 'mRecyclerView'", RecyclerView.class);
    // mViewLine is a plain View, so it needs no cast.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_split_line, "field 'mViewLine'");
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0a0703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeHisActivity target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mViewLine = null;

    // The back icon is the only view with a listener, so it is the only one detached here.
    view7f0a0703.setOnClickListener(null);
    view7f0a0703 = null;
  }
}
