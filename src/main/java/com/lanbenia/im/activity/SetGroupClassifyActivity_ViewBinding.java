/*
 * Binds SetGroupClassifyActivity's toolbar and category list from the given view tree, or from the
 * window's decor view, and clears both in unbind. findRequiredViewAsType fails when an id is
 * missing or the view found is not of the requested class, such as a toolbar id that points at
 * something other than a Toolbar. unbind throws IllegalStateException on a second call because the
 * target is nulled the first time.
 */
package com.lanbenia.im.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbenia.im.R;
import com.lanbenia.im.widget.BaseRecyclerView;

public class SetGroupClassifyActivity_ViewBinding implements Unbinder {
  private SetGroupClassifyActivity target;

  @UiThread
  public SetGroupClassifyActivity_ViewBinding(SetGroupClassifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetGroupClassifyActivity_ViewBinding(SetGroupClassifyActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rv_classify_group = Utils.findRequiredViewAsType(source, R.id.rv_classify_group, "field 'rv_classify_group'", BaseRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetGroupClassifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rv_classify_group = null;
  }
}
