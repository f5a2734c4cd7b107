/*
 * Binds AuthRecordsListActivity's initiator and signatory text views by id from the window's decor
 * view. If either view is missing or has another type, it fails with an error naming the field.
 * unbind clears both fields.
 */
package com.sellevo.signedblock.activity.auth;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class AuthRecordsListActivity_ViewBinding implements Unbinder {
  private AuthRecordsListActivity target;

  @UiThread
  public AuthRecordsListActivity_ViewBinding(AuthRecordsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthRecordsListActivity_ViewBinding(AuthRecordsListActivity target, View source) {
    this.target = target;

    target.tvInitiator = Utils.findRequiredViewAsType(source, R.id.tv_initiator, "field 'tvInitiator'", TextView.class);
    target.tvSignatory = Utils.findRequiredViewAsType(source, R.id.tv_signatory, "field 'tvSignatory'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthRecordsListActivity target = this.target;
    // The first call nulls target, so a second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInitiator = null;
    target.tvSignatory = null;
  }
}
