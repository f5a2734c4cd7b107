/*
 * Binds ForgetSignPwdActivity's views from its window. The phone and SMS fields, clear icon,
 * submit button, code link and checkbox are looked up by id and must all exist. The clear icon,
 * submit button and code link each get a debouncing listener that forwards to the activity's click
 * method, which tells them apart by view id. The checkbox gets no listener here. unbind nulls
 * every bound field and removes the three listeners; a second call throws IllegalStateException.
 */
package com.sellevo.signedblock.mine.set_pwd;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class ForgetSignPwdActivity_ViewBinding implements Unbinder {
  private ForgetSignPwdActivity target;

  /**
   * Clear-icon view, kept so unbind can remove its click listener.
   */
  private View view7f09043b;

  /**
   * Submit button view, kept so unbind can remove its click listener.
   */
  private View view7f090124;

  /**
   * Get-code link view, kept so unbind can remove its click listener.
   */
  private View view7f0904a9;

  @UiThread
  public ForgetSignPwdActivity_ViewBinding(final ForgetSignPwdActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetSignPwdActivity_ViewBinding(final ForgetSignPwdActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or a view of another type makes these lookups throw, naming the field in the
    // message.
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'etSmsCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_forgot_clear_phone_number, "field 'mClearPhoneNumber' and method 'click'");
    target.mClearPhoneNumber = Utils.castView(view, R.id.iv_forgot_clear_phone_number, "field 'mClearPhoneNumber'", ImageView.class);
    view7f09043b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forgot_commit, "field 'mCommit' and method 'click'");
    target.mCommit = Utils.castView(view, R.id.btn_forgot_commit, "field 'mCommit'", Button.class);
    view7f090124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgot_get_auth_code, "field 'mGetAuthCode' and method 'click'");
    target.mGetAuthCode = Utils.castView(view, R.id.tv_forgot_get_auth_code, "field 'mGetAuthCode'", TextView.class);
    view7f0904a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.cbIsCheck = Utils.findRequiredViewAsType(source, R.id.cb_is_check, "field 'cbIsCheck'", AppCompatCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetSignPwdActivity target = this.target;
    // target is nulled just after this check, so a repeated unbind fails here instead of touching
    // views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneNumber = null;
    target.etSmsCode = null;
    target.mClearPhoneNumber = null;
    target.mCommit = null;
    target.mGetAuthCode = null;
    target.cbIsCheck = null;

    // Listeners are removed after the activity fields are nulled, using the kept view references,
    // which no longer depend on the activity.
    view7f09043b.setOnClickListener(null);
    view7f09043b = null;
    view7f090124.setOnClickListener(null);
    view7f090124 = null;
    view7f0904a9.setOnClickListener(null);
    view7f0904a9 = null;
  }
}
