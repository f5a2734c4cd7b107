/*
 * Binds the one status bar view of SendAddFriendActivity, found by id in the given view tree or in
 * the window's decor view, and clears it in unbind. findRequiredView fails when the id is missing
 * from the tree. unbind throws IllegalStateException on a second call because the target is nulled
 * the first time.
 */
package com.lanbenia.im.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbenia.im.R;

public class SendAddFriendActivity_ViewBinding implements Unbinder {
  private SendAddFriendActivity target;

  @UiThread
  public SendAddFriendActivity_ViewBinding(SendAddFriendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendAddFriendActivity_ViewBinding(SendAddFriendActivity target, View source) {
    this.target = target;

    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SendAddFriendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatusBar = null;
  }
}
