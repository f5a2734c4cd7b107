/*
 * Binds the status bar view, search field, search text view and refresh layout of
 * SearchFriendActivity from a view tree, adding them to the bindings that
 * BaseListActivity_ViewBinding sets up. The one-argument constructor uses the window's decor view
 * as that tree. unbind nulls the four fields and then hands on to the parent's unbind.
 */
package com.lanbenia.im.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lanbenia.im.R;
import com.lanbenia.im.base.BaseListActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchFriendActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private SearchFriendActivity target;

  @UiThread
  public SearchFriendActivity_ViewBinding(SearchFriendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchFriendActivity_ViewBinding(SearchFriendActivity target, View source) {
    super(target, source);

    this.target = target;

    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SearchFriendActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatusBar = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
