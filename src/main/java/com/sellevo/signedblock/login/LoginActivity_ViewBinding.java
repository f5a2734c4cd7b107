/*
 * Binds LoginActivity's fields to the views of its layout and sends their clicks to the activity's
 * click or onClick handler. The constructor looks up each view by id under the source view and
 * assigns it to the target's field. For clickable views it also installs a
 * DebouncingOnClickListener and keeps the view in a private field. unbind reverses this: it nulls
 * the target's fields, removes every listener and drops the kept views. It may run only once per
 * instance.
 */
package com.sellevo.signedblock.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value means the bindings were already
   * released.
   */
  private LoginActivity target;

  /**
   * This field and the other view fields below hold only the views that received a click listener,
   * so unbind can detach each one later.
   */
  private View view7f0a075c;

  private View view7f0a075b;

  private View view7f0a075d;

  private View view7f0a0158;

  private View view7f0a101f;

  private View view7f0a12d1;

  private View view7f0a1261;

  private View view7f0a06fe;

  private View view7f0a11ce;

  private View view7f0a1104;

  private View view7f0a10e2;

  private View view7f0a0f97;

  private View view7f0a1102;

  /**
   * Binds against the activity's decor view. The activity's content must already be set, or the
   * required lookups throw.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the text argument names the field and
    // method in that error. castView then checks the type before assigning it.
    view = Utils.findRequiredView(source, R.id.iv_login_clear_phone_number, "field 'mClearPhoneNumber' and method 'click'");
    target.mClearPhoneNumber = Utils.castView(view, R.id.iv_login_clear_phone_number, "field 'mClearPhoneNumber'", ImageView.class);
    view7f0a075c = view;
    // DebouncingOnClickListener ignores a further click until the current one has been handled. A
    // quick double tap on a view therefore reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_clear_password, "field 'mClearPassword' and method 'click'");
    target.mClearPassword = Utils.castView(view, R.id.iv_login_clear_password, "field 'mClearPassword'", ImageView.class);
    view7f0a075b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_password_status, "field 'mPasswordStatus' and method 'click'");
    target.mPasswordStatus = Utils.castView(view, R.id.iv_login_password_status, "field 'mPasswordStatus'", ImageView.class);
    view7f0a075d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mLoginButton' and method 'click'");
    target.mLoginButton = Utils.castView(view, R.id.btn_login, "field 'mLoginButton'", Button.class);
    view7f0a0158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    // Views without a click binding are found and type-checked in one call and are not kept in
    // this class.
    target.mPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_login_phone_number, "field 'mPhoneNumber'", EditText.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'mPassword'", EditText.class);
    target.mEtSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'mEtSmsCode'", EditText.class);
    target.mNotice = Utils.findRequiredViewAsType(source, R.id.tv_login_notice, "field 'mNotice'", TextView.class);
    target.mViewPhoneNumber = Utils.findRequiredView(source, R.id.view_phone_number, "field 'mViewPhoneNumber'");
    target.mViewPassword = Utils.findRequiredView(source, R.id.view_password, "field 'mViewPassword'");
    target.viewSmsCode = Utils.findRequiredView(source, R.id.view_sms_code, "field 'viewSmsCode'");
    view = Utils.findRequiredView(source, R.id.tv_login_text, "field 'mTvLoginText' and method 'click'");
    target.mTvLoginText = Utils.castView(view, R.id.tv_login_text, "field 'mTvLoginText'", TextView.class);
    view7f0a101f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.verification_tv_send, "field 'mTvSend' and method 'click'");
    target.mTvSend = Utils.castView(view, R.id.verification_tv_send, "field 'mTvSend'", TextView.class);
    view7f0a12d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_verification_code, "field 'tvVerificationCode' and method 'click'");
    target.tvVerificationCode = Utils.castView(view, R.id.tv_verification_code, "field 'tvVerificationCode'", TextView.class);
    view7f0a1261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.mTvCountDown = Utils.findRequiredViewAsType(source, R.id.verification_tv_count_down, "field 'mTvCountDown'", TextView.class);
    target.mRlSmsCode = Utils.findRequiredViewAsType(source, R.id.cl_sms_code, "field 'mRlSmsCode'", ConstraintLayout.class);
    // The agreement icon and the three links below go to onClick. Every other clickable view here
    // goes to click.
    view = Utils.findRequiredView(source, R.id.iv_agreement, "field 'mAgree' and method 'onClick'");
    target.mAgree = Utils.castView(view, R.id.iv_agreement, "field 'mAgree'", ImageView.class);
    view7f0a06fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // This view gets a listener but no target field, so only the private reference here keeps it
    // for unbind.
    view = Utils.findRequiredView(source, R.id.tv_switch_account, "method 'onClick'");
    view7f0a11ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_protocol, "method 'onClick'");
    view7f0a1104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_protocol, "method 'onClick'");
    view7f0a10e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "method 'click'");
    view7f0a0f97 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'click'");
    view7f0a1102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views while the activity object
    // itself may still be alive.
    target.mClearPhoneNumber = null;
    target.mClearPassword = null;
    target.mPasswordStatus = null;
    target.mLoginButton = null;
    target.mPhoneNumber = null;
    target.mPassword = null;
    target.mEtSmsCode = null;
    target.mNotice = null;
    target.mViewPhoneNumber = null;
    target.mViewPassword = null;
    target.viewSmsCode = null;
    target.mTvLoginText = null;
    target.mTvSend = null;
    target.tvVerificationCode = null;
    target.mTvCountDown = null;
    target.mRlSmsCode = null;
    target.mAgree = null;

    // Each listener is removed before its reference is dropped, so no view can call into the
    // activity after unbind.
    view7f0a075c.setOnClickListener(null);
    view7f0a075c = null;
    view7f0a075b.setOnClickListener(null);
    view7f0a075b = null;
    view7f0a075d.setOnClickListener(null);
    view7f0a075d = null;
    view7f0a0158.setOnClickListener(null);
    view7f0a0158 = null;
    view7f0a101f.setOnClickListener(null);
    view7f0a101f = null;
    view7f0a12d1.setOnClickListener(null);
    view7f0a12d1 = null;
    view7f0a1261.setOnClickListener(null);
    view7f0a1261 = null;
    view7f0a06fe.setOnClickListener(null);
    view7f0a06fe = null;
    view7f0a11ce.setOnClickListener(null);
    view7f0a11ce = null;
    view7f0a1104.setOnClickListener(null);
    view7f0a1104 = null;
    view7f0a10e2.setOnClickListener(null);
    view7f0a10e2 = null;
    view7f0a0f97.setOnClickListener(null);
    view7f0a0f97 = null;
    view7f0a1102.setOnClickListener(null);
    view7f0a1102 = null;
  }
}
