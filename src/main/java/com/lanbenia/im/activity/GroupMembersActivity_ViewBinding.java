/*
 * Binds four required views of GroupMembersActivity from a root view into its fields: the status
 * bar, refresh layout, error image and member recycler view. Each is cast to its field type.
 * unbind nulls all four and rejects a second call.
 */
package com.lanbenia.im.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbenia.im.R;
import com.lanbenia.im.widget.BaseRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GroupMembersActivity_ViewBinding implements Unbinder {
  private GroupMembersActivity target;

  public GroupMembersActivity_ViewBinding(GroupMembersActivity target) {
    // With no explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public GroupMembersActivity_ViewBinding(GroupMembersActivity target, View source) {
    this.target = target;

    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivDefaultError = Utils.findRequiredViewAsType(source, R.id.iv_default_error, "field 'ivDefaultError'", ImageView.class);
    // The recycler field is bound from base_recycler_view, an id that differs from the field name.
    target.recycler_create_group = Utils.findRequiredViewAsType(source, R.id.base_recycler_view, "field 'recycler_create_group'", BaseRecyclerView.class);
  }

  @Override
  public void unbind() {
    GroupMembersActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind hits this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatusBar = null;
    target.refreshLayout = null;
    target.ivDefaultError = null;
    target.recycler_create_group = null;
  }
}
