/*
 * Binds PerformanceRankingActivity's screen-time label, selector layout, list and refresh layout
 * by id under a root view, and sends debounced taps on the selector to the activity's click
 * method. Every lookup is required, so a missing id or a wrong view type throws while binding.
 * unbind nulls the fields, removes the listener and throws if called twice.
 */
package com.sellevo.signedblock.activity.task;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class PerformanceRankingActivity_ViewBinding implements Unbinder {
  private PerformanceRankingActivity target;

  /**
   * Holds the selector view so unbind can remove its click listener.
   */
  private View view7f0a0280;

  @UiThread
  public PerformanceRankingActivity_ViewBinding(PerformanceRankingActivity target) {
    // The decor view root means the ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerformanceRankingActivity_ViewBinding(final PerformanceRankingActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvScreenTime = Utils.findRequiredViewAsType(source, R.id.tv_screen_time, "field 'tvScreenTime'", TextView.class);
    // One lookup serves both the clSelScreenTime field and the click listener. The cast requires a
    // ConstraintLayout.
    view = Utils.findRequiredView(source, R.id.cl_sel_screen_time, "field 'clSelScreenTime' and method 'click'");
    target.clSelScreenTime = Utils.castView(view, R.id.cl_sel_screen_time, "field 'clSelScreenTime'", ConstraintLayout.class);
    view7f0a0280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // These two are bound after the selector, but order does not matter because each lookup is
    // independent.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerformanceRankingActivity target = this.target;
    // Once target is null, a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvScreenTime = null;
    target.clSelScreenTime = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;

    // Detaching the listener releases the captured activity reference held by the anonymous
    // listener.
    view7f0a0280.setOnClickListener(null);
    view7f0a0280 = null;
  }
}
