/*
 * Wires MobilePhoneNumberVerificationActivity's annotated fields to views found under a root view,
 * and forwards clicks on four of them to the activity's click method. The one-argument constructor
 * searches the window's decor view, so the content view must already be set when it runs. Each
 * clickable view is also kept in a field so that unbind can detach its listener. unbind then nulls
 * every field it bound.
 */
package com.sellevo.signedblock.mine.set_pwd;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class MobilePhoneNumberVerificationActivity_ViewBinding implements Unbinder {
  /**
   * This is null after unbind, which is how a second unbind is detected.
   */
  private MobilePhoneNumberVerificationActivity target;

  /**
   * This and the next three fields each hold one clickable view. The constructor fills them, and
   * unbind uses them to remove the listeners.
   */
  private View view2131362123;

  private View view2131363587;

  private View view2131363630;

  private View view2131365787;

  public MobilePhoneNumberVerificationActivity_ViewBinding(
      MobilePhoneNumberVerificationActivity target) {
    // Using the decor view as the root makes the lookups cover the whole window, including the
    // activity's own toolbar.
    this(target, target.getWindow().getDecorView());
  }

  public MobilePhoneNumberVerificationActivity_ViewBinding(
      final MobilePhoneNumberVerificationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // description string names the field in that error.
    target.mPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_forgot_phone_number, "field 'mPhoneNumber'", EditText.class);
    target.mAuthCode = Utils.findRequiredViewAsType(source, R.id.et_forgot_auth_code, "field 'mAuthCode'", EditText.class);
    // This view is both a field and a click source, so it is found once and then cast. That keeps
    // the same instance for the listener.
    view = Utils.findRequiredView(source, R.id.iv_forgot_clear_phone_number, "field 'mClearPhoneNumber' and method 'click'");
    target.mClearPhoneNumber = Utils.castView(view, R.id.iv_forgot_clear_phone_number, "field 'mClearPhoneNumber'", ImageView.class);
    view2131363630 = view;
    // DebouncingOnClickListener drops a rapid repeat tap and passes the clicked View to click,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forgot_commit, "field 'mCommit' and method 'click'");
    target.mCommit = Utils.castView(view, R.id.btn_forgot_commit, "field 'mCommit'", Button.class);
    // The commit button is kept so unbind can clear its listener; the same pattern follows for the
    // other two clickable views.
    view2131362123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgot_get_auth_code, "field 'mGetAuthCode' and method 'click'");
    target.mGetAuthCode = Utils.castView(view, R.id.tv_forgot_get_auth_code, "field 'mGetAuthCode'", TextView.class);
    view2131365787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The toolbar and the title are bound as fields only and get no listener.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'click'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131363587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MobilePhoneNumberVerificationActivity target = this.target;
    // A second unbind call fails here instead of dereferencing the null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field resets, so any later unbind fails fast.
    this.target = null;

    target.mPhoneNumber = null;
    target.mAuthCode = null;
    target.mClearPhoneNumber = null;
    target.mCommit = null;
    target.mGetAuthCode = null;
    target.mToolbar = null;
    target.ivBack = null;
    target.tvTitle = null;

    // Removing each listener stops these views from keeping the anonymous listener, and through it
    // the activity, reachable.
    view2131363630.setOnClickListener(null);
    view2131363630 = null;
    view2131362123.setOnClickListener(null);
    view2131362123 = null;
    view2131365787.setOnClickListener(null);
    view2131365787 = null;
    view2131363587.setOnClickListener(null);
    view2131363587 = null;
  }
}
