/*
 * Connects the approval list screen's refresh layout, list and two text views to the activity's
 * fields. Taps on the enterprise-name and title views go to the activity's onClick. unbind clears
 * the four fields and both listeners; it nulls target first, so a second call throws.
 */
package com.sellevo.signedblock.activity.contract;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class ContractApprovalListActivity_ViewBinding implements Unbinder {
  private ContractApprovalListActivity target;

  /**
   * The two private view fields keep the clickable views only so unbind can detach their
   * listeners.
   */
  private View view840;

  private View view841;

  public ContractApprovalListActivity_ViewBinding(ContractApprovalListActivity target) {
    // Relies on the content layout already being in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ContractApprovalListActivity_ViewBinding(ContractApprovalListActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // Fetched once as a View, then cast for the field, and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_switch_main_body, "field 'tv_switch_main_body' and method 'onClick'");
    target.tv_switch_main_body = Utils.castView(view, R.id.tv_switch_main_body, "field 'tv_switch_main_body'", TextView.class);
    view840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvTitle is both a field and a click target; the activity finishes when it is tapped.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClick'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ContractApprovalListActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.tv_switch_main_body = null;
    target.tvTitle = null;

    // Clearing the listeners drops the anonymous listeners that capture the activity.
    view840.setOnClickListener(null);
    view840 = null;
    view841.setOnClickListener(null);
    view841 = null;
  }
}
