/*
 * Binds HistoricalTaskActivity's view fields by id under a root view. Taps on the look-my-task
 * text and on the back icon go to the activity's click method through debounced listeners. The
 * one-argument constructor uses the window's decor view as the root. unbind clears every field and
 * listener, and a second call throws.
 */
package com.sellevo.signedblock.activity.task;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class HistoricalTaskActivity_ViewBinding implements Unbinder {
  private HistoricalTaskActivity target;

  /**
   * Kept only so unbind can remove the click listener from the look-my-task view; view7f0a0703
   * does the same for the back icon.
   */
  private View view7f0a1023;

  private View view7f0a0703;

  @UiThread
  public HistoricalTaskActivity_ViewBinding(HistoricalTaskActivity target) {
    // Binds against the whole window, so every id must exist somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoricalTaskActivity_ViewBinding(final HistoricalTaskActivity target, View source) {
    this.target = target;

    View view;
    target.tlToolbar = Utils.findRequiredViewAsType(source, R.id.tl_toolbar, "field 'tlToolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // A single required lookup feeds both the field and the click listener. A missing id throws,
    // and castView fails if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_look_my_task, "field 'tvLookMyTask' and method 'click'");
    target.tvLookMyTask = Utils.castView(view, R.id.tv_look_my_task, "field 'tvLookMyTask'", TextView.class);
    view7f0a1023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    // The back icon gets a click listener but no field, so the activity only sees it through
    // click(View).
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    view7f0a0703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoricalTaskActivity target = this.target;
    // Clearing target first makes a second unbind fail fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlToolbar = null;
    target.tvTitle = null;
    target.tvLookMyTask = null;
    target.etSearch = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;

    // Removing the listeners drops their references to the activity, which the anonymous listener
    // classes captured.
    view7f0a1023.setOnClickListener(null);
    view7f0a1023 = null;
    view7f0a0703.setOnClickListener(null);
    view7f0a0703 = null;
  }
}
