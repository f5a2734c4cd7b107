/*
 * Looks up AssignFlowActivity's annotated view fields by id in a source view, and wires the commit
 * button and back icon to its onClick through debouncing listeners; unbind undoes both and may run
 * only once.
 */
package com.sellevo.signedblock.activity.sign;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class AssignFlowActivity_ViewBinding implements Unbinder {
  private AssignFlowActivity target;

  private View mButtonView;

  private View mBackView;

  public AssignFlowActivity_ViewBinding(AssignFlowActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public AssignFlowActivity_ViewBinding(final AssignFlowActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is of another type, so the
    // layout and the fields must match.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.assign_flow_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.assign_flow_tv_name, "field 'mTvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.assign_flow_btn, "field 'mButton' and method 'onClick'");
    target.mButton = Utils.castView(view, R.id.assign_flow_btn, "field 'mButton'", Button.class);
    // Kept so unbind can detach the listener later.
    mButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.assign_flow_srl, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    // The back icon has no field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AssignFlowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    this.target = null;

    target.toolbar = null;
    target.mRecyclerView = null;
    target.mTvTitle = null;
    target.mTvName = null;
    target.mButton = null;
    target.mRefreshLayout = null;

    // Removing the listeners drops the references to the activity held by the anonymous classes.
    mButtonView.setOnClickListener(null);
    mButtonView = null;
    mBackView.setOnClickListener(null);
    mBackView = null;
  }
}
