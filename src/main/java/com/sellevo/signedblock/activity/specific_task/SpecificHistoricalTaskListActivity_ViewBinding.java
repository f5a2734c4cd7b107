/*
 * Links the historical task activity's list, refresh layout, sort label and sort icon to views
 * found by id, and routes taps on the sort label to the activity's click method. The label view is
 * also kept in its own field because unbind must remove its click listener after the activity's
 * fields are cleared.
 */
package com.sellevo.signedblock.activity.specific_task;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class SpecificHistoricalTaskListActivity_ViewBinding implements Unbinder {
  private SpecificHistoricalTaskListActivity target;

  private View tvSortTypeView;

  @UiThread
  public SpecificHistoricalTaskListActivity_ViewBinding(
      SpecificHistoricalTaskListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecificHistoricalTaskListActivity_ViewBinding(final SpecificHistoricalTaskListActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    // The label is looked up as a plain View first, so the same reference can be cast into the
    // TextView field and also receive the click listener.
    view = Utils.findRequiredView(source, R.id.tv_sort_type, "field 'tvSortType' and method 'click'");
    target.tvSortType = Utils.castView(view, R.id.tv_sort_type, "field 'tvSortType'", TextView.class);
    tvSortTypeView = view;
    // The ButterKnife debouncing listener drops repeated taps that arrive in quick succession, so
    // a fast double tap normally reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.imgSortType = Utils.findRequiredViewAsType(source, R.id.img_sort_type, "field 'imgSortType'", ImageView.class);
  }

  @Override
  public void unbind() {
    SpecificHistoricalTaskListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.tvSortType = null;
    target.imgSortType = null;

    // Detaching the listener stops a later tap from calling click on an activity whose fields are
    // already null.
    tvSortTypeView.setOnClickListener(null);
    tvSortTypeView = null;
  }
}
