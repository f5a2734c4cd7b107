/*
 * Binds EnteFundPasswordActivity's views from its window. It looks up the toolbar, back arrow and
 * title by id, failing if any is missing, and routes back-arrow clicks to the activity's click
 * method through a debouncing listener. unbind clears those fields and the listener and may run
 * only once; a second call throws IllegalStateException.
 */
package com.sellevo.signedblock.mine.set_pwd;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class EnteFundPasswordActivity_ViewBinding implements Unbinder {
  private EnteFundPasswordActivity target;

  /**
   * Back-arrow view, kept so unbind can detach its click listener after the activity fields are
   * nulled.
   */
  private View view7f0900ef;

  @UiThread
  public EnteFundPasswordActivity_ViewBinding(EnteFundPasswordActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnteFundPasswordActivity_ViewBinding(final EnteFundPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'click'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0900ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnteFundPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.ivBack = null;
    target.tvTitle = null;

    view7f0900ef.setOnClickListener(null);
    view7f0900ef = null;
  }
}
