/*
 * Binds the index bar of an IndexBarController fragment from a root view the caller supplies, and
 * clears it on unbind.
 */
package com.lanbenia.im.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbenia.im.R;
import com.lanbenia.im.view.quickselector.IndexBar;

public class IndexBarController_ViewBinding implements Unbinder {
  private IndexBarController target;

  @UiThread
  public IndexBarController_ViewBinding(IndexBarController target, View source) {
    this.target = target;

    // Throws if the supplied view contains no indexBar.
    target.mIndexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'mIndexBar'", IndexBar.class);
  }

  /**
   * CallSuper requires subclass bindings to call this from their own unbind; calling it twice
   * throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    IndexBarController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndexBar = null;
  }
}
