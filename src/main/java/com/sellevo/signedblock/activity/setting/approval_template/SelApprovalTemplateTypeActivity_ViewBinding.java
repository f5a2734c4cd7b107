/*
 * Binds SelApprovalTemplateTypeActivity's refresh layout, list, title and toolbar from a source
 * view, and forwards back-arrow clicks to its onClick through a debouncing listener. A missing id
 * or a view of the wrong class throws during binding. unbind clears the four fields and the
 * listener, and may run only once.
 */
package com.sellevo.signedblock.activity.setting.approval_template;

import android.view.View;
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

public class SelApprovalTemplateTypeActivity_ViewBinding implements Unbinder {
  private SelApprovalTemplateTypeActivity target;

  private View ivBackView;

  @UiThread
  public SelApprovalTemplateTypeActivity_ViewBinding(SelApprovalTemplateTypeActivity target) {
    // Using the decor view as the root lets the lookups reach any view in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelApprovalTemplateTypeActivity_ViewBinding(final SelApprovalTemplateTypeActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.approval_template_type_srl, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.approval_template_type_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.approval_template_type_tl, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    // Kept so unbind can remove the listener; the back arrow itself is not stored on the activity.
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
    SelApprovalTemplateTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mTvTitle = null;
    target.mToolbar = null;

    // Removing the listener drops its reference back to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
