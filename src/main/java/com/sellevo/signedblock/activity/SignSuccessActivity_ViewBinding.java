/*
 * Binds the heading TextView into SignSuccessActivity and forwards taps on the finish view to its
 * click method, which checks the id again. unbind nulls the field, removes that listener and
 * rejects a second call with IllegalStateException.
 */
package com.sellevo.signedblock.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class SignSuccessActivity_ViewBinding implements Unbinder {
  private SignSuccessActivity target;

  /**
   * Held so unbind can detach the click listener and drop its reference to the view.
   */
  private View viewTvSignFinish;

  public SignSuccessActivity_ViewBinding(SignSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignSuccessActivity_ViewBinding(final SignSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.sign_success_tv_name, "field 'mTvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sign_finish, "method 'click'");
    viewTvSignFinish = view;
    // Drops repeated clicks that arrive before the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SignSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;

    viewTvSignFinish.setOnClickListener(null);
    viewTvSignFinish = null;
  }
}
