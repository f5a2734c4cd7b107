/*
 * Binds the role-member screen's toolbar, list, name, title and refresh views to
 * RoleMemberActivity, using Butter Knife's runtime helpers. Clicks on the back icon and the
 * add-member text go to its onClick. The constructor does all lookups and listener setup, and
 * unbind undoes them once.
 */
package com.sellevo.signedblock.activity.setting;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class RoleMemberActivity_ViewBinding implements Unbinder {
  private RoleMemberActivity target;

  private View ivBackClickView;
  private View tvAddMemberClickView;

  /**
   * Searches the window's decor view. A missing id, or a view of another class, throws at once
   * instead of leaving the field null.
   */
  public RoleMemberActivity_ViewBinding(RoleMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RoleMemberActivity_ViewBinding(final RoleMemberActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.role_member_tl, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.role_member_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.role_member_tv_name, "field 'mTvName'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.role_member_srl, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackClickView = view;
    // The debouncing listener drops a repeat click that arrives before the previous click's reset
    // has run, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.role_member_tv_add_member, "method 'onClick'");
    tvAddMemberClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RoleMemberActivity target = this.target;
    // Throwing here marks a second unbind. target is cleared before the views, so any later call
    // sees null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mTvName = null;
    target.mTvTitle = null;
    target.mRefreshLayout = null;

    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvAddMemberClickView.setOnClickListener(null);
    tvAddMemberClickView = null;
  }
}
