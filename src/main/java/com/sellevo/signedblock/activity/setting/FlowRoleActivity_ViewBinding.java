/*
 * Connects FlowRoleActivity to its layout. The constructor fills the list, title, toolbar and
 * confirm-button fields and routes clicks on the confirm button and the back icon to the
 * activity's onClick. unbind clears all of them and may run only once per binding.
 */
package com.sellevo.signedblock.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class FlowRoleActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind so that a repeated call can be detected.
   */
  private FlowRoleActivity target;

  private View flowRoleBtnConfirmView;

  private View ivBackView;

  @UiThread
  public FlowRoleActivity_ViewBinding(FlowRoleActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlowRoleActivity_ViewBinding(final FlowRoleActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the layout lacks the id or the view is of another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.flow_role_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.flow_role_tl, "field 'mToolbar'", Toolbar.class);
    View view;
    // The confirm button is looked up once and used both as the mBtnAffirm field and as a click
    // source.
    view = Utils.findRequiredView(source, R.id.flow_role_btn_confirm, "field 'mBtnAffirm' and method 'onClick'");
    // castView throws if the view is not a Button.
    target.mBtnAffirm = Utils.castView(view, R.id.flow_role_btn_confirm, "field 'mBtnAffirm'", Button.class);
    flowRoleBtnConfirmView = view;
    // Debouncing drops a confirm tap that arrives before the previous one is handled, so one press
    // cannot submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FlowRoleActivity target = this.target;
    // A second unbind throws instead of acting on already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTvTitle = null;
    target.mToolbar = null;
    target.mBtnAffirm = null;

    // Both listeners are removed so the views no longer reference the activity.
    flowRoleBtnConfirmView.setOnClickListener(null);
    flowRoleBtnConfirmView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
