/*
 * Binds the role-manager screen's views to RoleManagerActivity fields and sends clicks on the role
 * list, the back icon and the add-role row to its onClick, using Butter Knife's runtime helpers.
 * All lookups run against one root view in the constructor. unbind clears the fields and listeners
 * and may run only once.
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
import com.sellevo.signedblock.view.CustomConstraintLayout;

public class RoleManagerActivity_ViewBinding implements Unbinder {
  private RoleManagerActivity target;

  private View rvClickView;
  private View ivBackClickView;
  private View llAddRoleClickView;

  /**
   * Defaults the search root to the window's decor view. If any id is missing, or a view is of the
   * wrong class, the lookup throws.
   */
  public RoleManagerActivity_ViewBinding(RoleManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RoleManagerActivity_ViewBinding(final RoleManagerActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.role_manager_tl, "field 'mToolbar'", Toolbar.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.role_manager_srl, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mClRoot = Utils.findRequiredViewAsType(source, R.id.role_manager_cl_root, "field 'mClRoot'", CustomConstraintLayout.class);
    View view;
    // The RecyclerView is both a field and a click target, so it is looked up once. The same view
    // is cast for the field and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.role_manager_rv, "field 'mRecyclerView' and method 'onClick'");
    target.mRecyclerView = Utils.castView(view, R.id.role_manager_rv, "field 'mRecyclerView'", RecyclerView.class);
    rvClickView = view;
    // Debounced, so a repeat click arriving before the previous click's reset has run is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.role_manager_tv_name, "field 'mTvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.role_manager_ll_add_role, "method 'onClick'");
    llAddRoleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RoleManagerActivity target = this.target;
    // Reading target into a local and clearing the field first makes a second unbind call throw
    // instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRefreshLayout = null;
    target.mClRoot = null;
    target.mRecyclerView = null;
    target.mTvTitle = null;
    target.mTvName = null;

    // The listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous classes that capture the activity.
    rvClickView.setOnClickListener(null);
    rvClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    llAddRoleClickView.setOnClickListener(null);
    llAddRoleClickView = null;
  }
}
