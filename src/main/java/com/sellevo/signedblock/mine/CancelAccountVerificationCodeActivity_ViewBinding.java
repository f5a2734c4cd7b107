/*
 * Binds the cancel-account screen: five views become activity fields, and three of them (clear
 * icon, verify button, get-code label) also send clicks to the activity's click method through
 * debouncing listeners. The two text fields are bound as fields only. unbind nulls all five fields
 * and detaches the three listeners, and throws if the binding was already cleared.
 */
package com.sellevo.signedblock.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class CancelAccountVerificationCodeActivity_ViewBinding implements Unbinder {
  private CancelAccountVerificationCodeActivity target;

  private View view7f0a0181;

  private View view7f0a0199;

  private View view7f0a01bf;

  public CancelAccountVerificationCodeActivity_ViewBinding(
      CancelAccountVerificationCodeActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CancelAccountVerificationCodeActivity_ViewBinding(
      final CancelAccountVerificationCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step, throwing if the id is missing or the
    // view is not an EditText.
    target.mPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_forgot_phone_number, "field 'mPhoneNumber'", EditText.class);
    target.mAuthCode = Utils.findRequiredViewAsType(source, R.id.et_forgot_auth_code, "field 'mAuthCode'", EditText.class);
    // For click targets the view is found once, then cast for the field and kept in a view field
    // so unbind can reach its listener.
    view = Utils.findRequiredView(source, R.id.iv_forgot_clear_phone_number, "field 'mClearPhoneNumber' and method 'click'");
    target.mClearPhoneNumber = Utils.castView(view, R.id.iv_forgot_clear_phone_number, "field 'mClearPhoneNumber'", ImageView.class);
    view7f0a0199 = view;
    // Debouncing means a double tap on the clear icon calls click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_verify_now, "field 'mBtnVerifyNow' and method 'click'");
    target.mBtnVerifyNow = Utils.castView(view, R.id.btn_verify_now, "field 'mBtnVerifyNow'", Button.class);
    view7f0a0181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgot_get_auth_code, "field 'mGetAuthCode' and method 'click'");
    target.mGetAuthCode = Utils.castView(view, R.id.tv_forgot_get_auth_code, "field 'mGetAuthCode'", TextView.class);
    view7f0a01bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CancelAccountVerificationCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the clears makes any later unbind fail fast at the check above.
    this.target = null;

    target.mPhoneNumber = null;
    target.mAuthCode = null;
    target.mClearPhoneNumber = null;
    target.mBtnVerifyNow = null;
    target.mGetAuthCode = null;

    // Removing the listeners frees the anonymous listeners that capture the activity.
    view7f0a0199.setOnClickListener(null);
    view7f0a0199 = null;
    view7f0a0181.setOnClickListener(null);
    view7f0a0181 = null;
    view7f0a01bf.setOnClickListener(null);
    view7f0a01bf = null;
  }
}
