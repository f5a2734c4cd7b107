/*
 * Finds the avatar, name and account views of UserInfoActivity in a view tree and assigns them to
 * its fields. unbind sets all three back to null. The one-argument constructor searches the
 * window's decor view, so the content view must already be set.
 */
package com.lanbenia.im.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbenia.im.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(UserInfoActivity target, View source) {
    this.target = target;

    target.head_img = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'head_img'", ImageView.class);
    target.tv_mine_setup_anme = Utils.findRequiredViewAsType(source, R.id.tv_mine_setup_anme, "field 'tv_mine_setup_anme'", TextView.class);
    target.tv_mine_setup_account = Utils.findRequiredViewAsType(source, R.id.tv_mine_setup_account, "field 'tv_mine_setup_account'", TextView.class);
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // target is cleared on the first unbind, so a repeated call throws rather than nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head_img = null;
    target.tv_mine_setup_anme = null;
    target.tv_mine_setup_account = null;
  }
}
