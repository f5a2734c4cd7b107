/*
 * Finds the refresh layout, the empty-state text and the group list in MyGroupListActivity's
 * layout and stores them in the activity's fields. unbind clears all three and throws
 * IllegalStateException on any call after the first.
 */
package com.sellevo.signedblock.activity.business_negotiation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbenia.im.widget.BaseRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sellevo.signedblock.R;

public class MyGroupListActivity_ViewBinding implements Unbinder {
  private MyGroupListActivity target;

  @UiThread
  public MyGroupListActivity_ViewBinding(MyGroupListActivity target) {
    // Without a view, lookups start from the window's decor view, so the layout must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyGroupListActivity_ViewBinding(MyGroupListActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_empty_layout = Utils.findRequiredViewAsType(source, R.id.tv_empty_layout, "field 'tv_empty_layout'", TextView.class);
    // The view with id base_recycler_view goes into recyclerGroupList. It must be a
    // BaseRecyclerView, or the lookup fails.
    target.recyclerGroupList = Utils.findRequiredViewAsType(source, R.id.base_recycler_view, "field 'recyclerGroupList'", BaseRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGroupListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.tv_empty_layout = null;
    target.recyclerGroupList = null;
  }
}
