/*
 * Binds NewFriendActivity's two request lists and their container layouts from a view tree and
 * clears them again on unbind, layered over the base list activity's own bindings. The
 * one-argument constructor searches the window's decor view.
 */
package com.lanbenia.im.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lanbenia.im.R;
import com.lanbenia.im.base.BaseListActivity_ViewBinding;
import com.lanbenia.im.widget.BaseRecyclerView;

public class NewFriendActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private NewFriendActivity target;

  @UiThread
  public NewFriendActivity_ViewBinding(NewFriendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewFriendActivity_ViewBinding(NewFriendActivity target, View source) {
    // The base bindings are made first, then this class's four views; each lookup fails if the id
    // is missing or the view has another type.
    super(target, source);

    this.target = target;

    target.rv_group = Utils.findRequiredViewAsType(source, R.id.rv_group, "field 'rv_group'", BaseRecyclerView.class);
    target.rv_friends = Utils.findRequiredViewAsType(source, R.id.rv_friends, "field 'rv_friends'", BaseRecyclerView.class);
    target.ll_group = Utils.findRequiredViewAsType(source, R.id.ll_group, "field 'll_group'", LinearLayout.class);
    target.ll_friends = Utils.findRequiredViewAsType(source, R.id.ll_friends, "field 'll_friends'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewFriendActivity target = this.target;
    // A second unbind throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_group = null;
    target.rv_friends = null;
    target.ll_group = null;
    target.ll_friends = null;

    // This class clears its own fields before the base class releases its bindings.
    super.unbind();
  }
}
