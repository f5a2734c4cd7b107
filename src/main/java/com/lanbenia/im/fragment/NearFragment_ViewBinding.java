/*
 * Binds NearFragment's refreshLayout field to R.id.refreshLayout in the inflated view and nulls it
 * again on unbind. The lookup throws if that id is missing from the layout or is not a
 * SmartRefreshLayout.
 */
package com.lanbenia.im.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbenia.im.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NearFragment_ViewBinding implements Unbinder {
  private NearFragment target;

  public NearFragment_ViewBinding(NearFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NearFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
  }
}
