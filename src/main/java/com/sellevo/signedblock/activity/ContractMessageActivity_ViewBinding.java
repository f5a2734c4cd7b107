/*
 * Butter Knife binding for ContractMessageActivity. The constructor finds the four annotated views
 * by id under the source view and stores them in the activity's fields. It adds debounced click
 * listeners to the all-read and clear views, and both call the activity's click method. It keeps
 * the target and both button views so that unbind can undo all of it. A second unbind throws.
 */
package com.sellevo.signedblock.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.view.CustomLinearLayout;

public class ContractMessageActivity_ViewBinding implements Unbinder {
  private ContractMessageActivity target;

  private View messageLlAllReadedView;

  private View messageLlClearView;

  public ContractMessageActivity_ViewBinding(ContractMessageActivity target) {
    // The window's decor view is the search root, so any id in the activity's whole layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public ContractMessageActivity_ViewBinding(final ContractMessageActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is of the wrong class. The quoted field name labels
    // the error message.
    target.mCLRoot = Utils.findRequiredViewAsType(source, R.id.contract_msg_cl_root, "field 'mCLRoot'", CustomLinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contract_message, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_contract_message, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.tlMessage = Utils.findRequiredViewAsType(source, R.id.tl_message, "field 'tlMessage'", Toolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.message_ll_all_readed, "method 'click'");
    messageLlAllReadedView = view;
    // Debouncing drops rapid repeat clicks, so a quick double tap reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_ll_clear, "method 'click'");
    messageLlClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ContractMessageActivity target = this.target;
    // A null target marks the bindings as already cleared, so a repeat call fails loudly instead
    // of hitting null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCLRoot = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.tlMessage = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // anonymous listeners that capture the activity.
    messageLlAllReadedView.setOnClickListener(null);
    messageLlAllReadedView = null;
    messageLlClearView.setOnClickListener(null);
    messageLlClearView = null;
  }
}
