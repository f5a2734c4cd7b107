/*
 * Binds the views of AuthSettingActivity's layout to its fields and sends clicks on the
 * auth-expires text, the update button and the now-back button to the activity's single click
 * method. The constructor looks up each view by id through ButterKnife's Utils, which fails at
 * once when a required view is missing or has the wrong type. It keeps the three clickable views
 * so that unbind can detach their listeners. unbind may run only once; it nulls the activity's
 * fields and drops every reference held here.
 */
package com.sellevo.signedblock.activity.auth;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;
import com.sellevo.signedblock.R;

public class AuthSettingActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; null afterwards marks the binding as already cleared.
   */
  private AuthSettingActivity target;

  /**
   * The clickable views are kept here so unbind can still remove their listeners after the
   * matching activity fields have been nulled.
   */
  private View authExpiresView;

  private View updateView;

  private View nowBackView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public AuthSettingActivity_ViewBinding(AuthSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuthSettingActivity_ViewBinding(final AuthSettingActivity target, View source) {
    this.target = target;

    View view;
    target.tvAuthTime = Utils.findRequiredViewAsType(source, R.id.tv_auth_time, "field 'tvAuthTime'", TextView.class);
    target.tvAuthObject = Utils.findRequiredViewAsType(source, R.id.tv_auth_object, "field 'tvAuthObject'", TextView.class);
    // The description string is the text ButterKnife puts in its error when the id is missing or
    // the cast fails.
    view = Utils.findRequiredView(source, R.id.tv_auth_expires, "field 'tvAuthExpires' and method 'click'");
    target.tvAuthExpires = Utils.castView(view, R.id.tv_auth_expires, "field 'tvAuthExpires'", TextView.class);
    authExpiresView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding. All three clickable
    // views call the same target.click and pass the clicked view, so that method has to branch on
    // the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.switchButtonAllowDownload =Utils.findRequiredViewAsType(source, R.id.switch_button_allow_download, "field 'switchButtonAllowDownload'", SwitchButton.class);
    target.switchButtonAuthForever = Utils.findRequiredViewAsType(source, R.id.switch_button_auth_forever, "field 'switchButtonAuthForever'", SwitchButton.class);
    target.llAuthTimeOrAuthObject = Utils.findRequiredViewAsType(source, R.id.ll_auth_time_or_auth_object, "field 'llAuthTimeOrAuthObject'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'click'");
    target.btnUpdate = Utils.castView(view, R.id.btn_update, "field 'btnUpdate'", Button.class);
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_now_back, "field 'btnNowBack' and method 'click'");
    target.btnNowBack = Utils.castView(view, R.id.btn_now_back, "field 'btnNowBack'", Button.class);
    nowBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AuthSettingActivity target = this.target;
    // A second call throws IllegalStateException, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAuthTime = null;
    target.tvAuthObject = null;
    target.tvAuthExpires = null;
    target.switchButtonAllowDownload = null;
    target.switchButtonAuthForever = null;
    target.llAuthTimeOrAuthObject = null;
    target.btnUpdate = null;
    target.btnNowBack = null;

    // Clearing the listeners releases the anonymous listeners, which each hold a reference to the
    // activity.
    authExpiresView.setOnClickListener(null);
    authExpiresView = null;
    updateView.setOnClickListener(null);
    updateView = null;
    nowBackView.setOnClickListener(null);
    nowBackView = null;
  }
}
