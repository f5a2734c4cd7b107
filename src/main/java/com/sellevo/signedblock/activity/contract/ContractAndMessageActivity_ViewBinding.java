/*
 * Fills the message screen's four view fields from the source tree. It sends taps on the
 * mark-all-read and clear views to the activity's click, which passes them on to its processor.
 * unbind clears those fields and both listeners, and a second call throws because target is
 * already null.
 */
package com.sellevo.signedblock.activity.contract;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.view.CustomLinearLayout;

public class ContractAndMessageActivity_ViewBinding implements Unbinder {
  private ContractAndMessageActivity target;

  private View view7f090362;

  private View view7f090363;

  public ContractAndMessageActivity_ViewBinding(ContractAndMessageActivity target) {
    // The decor view must already contain the activity's content layout, or the required lookups
    // below throw.
    this(target, target.getWindow().getDecorView());
  }

  public ContractAndMessageActivity_ViewBinding(ContractAndMessageActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once if the id is missing from the layout or has a different
    // view class.
    target.mCLRoot = Utils.findRequiredViewAsType(source, R.id.contract_msg_cl_root, "field 'mCLRoot'", CustomLinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contract_message, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_contract_message, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.tlMessage = Utils.findRequiredViewAsType(source, R.id.tl_message, "field 'tlMessage'", Toolbar.class);
    // The two button views have no field on the activity. They are kept here only so that unbind
    // can remove their listeners.
    view = Utils.findRequiredView(source, R.id.message_ll_all_readed, "method 'click'");
    view7f090362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_ll_clear, "method 'click'");
    view7f090363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ContractAndMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a repeated unbind is caught by the check
    // above.
    this.target = null;

    target.mCLRoot = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.tlMessage = null;

    // Removing the listeners stops the views from holding the anonymous listeners and, through
    // them, the activity.
    view7f090362.setOnClickListener(null);
    view7f090362 = null;
    view7f090363.setOnClickListener(null);
    view7f090363 = null;
  }
}
