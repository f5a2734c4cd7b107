/*
 * Finds the four views SystemMsgActivity uses in a view tree and stores them in the activity's
 * fields, then sets those fields back to null on unbind. The one-argument constructor searches the
 * window's decor view, so it only finds the views once the activity's content has been set.
 */
package com.lanbenia.im.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbenia.im.R;
import com.lanbenia.im.widget.BaseRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SystemMsgActivity_ViewBinding implements Unbinder {
  private SystemMsgActivity target;

  public SystemMsgActivity_ViewBinding(SystemMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SystemMsgActivity_ViewBinding(SystemMsgActivity target, View source) {
    this.target = target;

    // findRequiredView throws an exception naming the field when the id is absent, so a layout
    // missing any of these views stops binding right here.
    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
    target.rv_system_msg = Utils.findRequiredViewAsType(source, R.id.rv_system_msg, "field 'rv_system_msg'", BaseRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.iv_default_error = Utils.findRequiredViewAsType(source, R.id.iv_default_error, "field 'iv_default_error'", ImageView.class);
  }

  @Override
  public void unbind() {
    SystemMsgActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatusBar = null;
    target.rv_system_msg = null;
    target.refreshLayout = null;
    target.iv_default_error = null;
  }
}
