/*
 * Binds only the status bar view of GroupInfoActivity, taking it from the decor view when no
 * source is given; the other views are found in initView. unbind clears that field and throws if
 * called a second time.
 */
package com.lanbenia.im.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbenia.im.R;

public class GroupInfoActivity_ViewBinding implements Unbinder {
  private GroupInfoActivity target;

  public GroupInfoActivity_ViewBinding(GroupInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupInfoActivity_ViewBinding(GroupInfoActivity target, View source) {
    this.target = target;

    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
  }

  @Override
  public void unbind() {
    GroupInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatusBar = null;
  }
}
