/*
 * Binds GroupMembersListActivity's refresh layout, list and select-all image fields to views found
 * by id, using the window's decor view as the default root, and clears all three on unbind.
 * findRequiredViewAsType throws with the field name when a view is missing or has another type, so
 * the layout must contain all three ids. unbind works once: a repeat call finds target already
 * null and throws IllegalStateException.
 */
package com.sellevo.signedblock.activity.business_negotiation;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class GroupMembersListActivity_ViewBinding implements Unbinder {
  private GroupMembersListActivity target;

  @UiThread
  public GroupMembersListActivity_ViewBinding(GroupMembersListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupMembersListActivity_ViewBinding(GroupMembersListActivity target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mImgSelectAll = Utils.findRequiredViewAsType(source, R.id.img_select_all, "field 'mImgSelectAll'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMembersListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mImgSelectAll = null;
  }
}
