/*
 * Wires SelectContractSubjectActivity's refresh layout, list and flow container from an inflated
 * view tree into the activity's fields, and routes taps on the next button to the activity's
 * onClick. The one-argument constructor searches the window's decor view, so it must run after the
 * content view is set. unbind reverses both steps and may run only once per binding.
 */
package com.sellevo.signedblock.activity.sign;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class SelectContractSubjectActivity_ViewBinding implements Unbinder {
  private SelectContractSubjectActivity target;

  /**
   * Held here because the activity has no field for this button, and unbind needs it to detach the
   * listener.
   */
  private View btnNext;

  public SelectContractSubjectActivity_ViewBinding(SelectContractSubjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectContractSubjectActivity_ViewBinding(SelectContractSubjectActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.llFlowLayout = Utils.findRequiredViewAsType(source, R.id.ll_flow_layout, "field 'llFlowLayout'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    btnNext = view;
    // DebouncingOnClickListener drops taps that come in quick succession, so a double tap reaches
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SelectContractSubjectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail the null check above instead of touching
    // released views.
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.llFlowLayout = null;

    // Removing the listener stops the button's anonymous listener from holding on to the activity.
    btnNext.setOnClickListener(null);
    btnNext = null;
  }
}
