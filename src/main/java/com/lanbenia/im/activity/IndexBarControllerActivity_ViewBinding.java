/*
 * Binds the index bar of an IndexBarControllerActivity on top of the list views bound by
 * BaseListActivity_ViewBinding.
 */
package com.lanbenia.im.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lanbenia.im.R;
import com.lanbenia.im.base.BaseListActivity_ViewBinding;
import com.lanbenia.im.view.quickselector.IndexBar;

public class IndexBarControllerActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private IndexBarControllerActivity target;

  @UiThread
  public IndexBarControllerActivity_ViewBinding(IndexBarControllerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndexBarControllerActivity_ViewBinding(IndexBarControllerActivity target, View source) {
    // The base binding runs first. unbind mirrors this by clearing mIndexBar before calling
    // super.unbind.
    super(target, source);

    this.target = target;

    target.mIndexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'mIndexBar'", IndexBar.class);
  }

  @Override
  public void unbind() {
    IndexBarControllerActivity target = this.target;
    // A second unbind throws before the base class is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndexBar = null;

    super.unbind();
  }
}
