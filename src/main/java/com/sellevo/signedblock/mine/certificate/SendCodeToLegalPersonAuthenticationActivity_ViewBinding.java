/*
 * Connects the send-SMS text, the tips text and the phone field of
 * SendCodeToLegalPersonAuthenticationActivity to their views in the layout. Clicks on the send-SMS
 * text and the confirm button both go to the same onClick(View), which receives the clicked view
 * so the activity can switch on its id. unbind sets the fields to null and removes both listeners.
 */
package com.sellevo.signedblock.mine.certificate;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class SendCodeToLegalPersonAuthenticationActivity_ViewBinding implements Unbinder {
  private SendCodeToLegalPersonAuthenticationActivity target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View view2131366235;

  private View view2131362189;

  public SendCodeToLegalPersonAuthenticationActivity_ViewBinding(
      SendCodeToLegalPersonAuthenticationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SendCodeToLegalPersonAuthenticationActivity_ViewBinding(
      final SendCodeToLegalPersonAuthenticationActivity target, View source) {
    this.target = target;

    View view;
    // tv_send_sms is both a field and a click target, so it is looked up once as a View, kept for
    // unbind, and then cast; castView throws if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_send_sms, "field 'tvSendSms' and method 'onClick'");
    target.tvSendSms = Utils.castView(view, R.id.tv_send_sms, "field 'tvSendSms'", TextView.class);
    view2131366235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Debouncing drops rapid repeat taps, which limits duplicate SMS requests from one
        // control.
        target.onClick(p0);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onClick'");
    view2131362189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SendCodeToLegalPersonAuthenticationActivity target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSendSms = null;
    target.tvTips = null;
    target.etPhoneNumber = null;

    // Both listeners are removed before their references are dropped, so neither control calls
    // into the activity after unbind.
    view2131366235.setOnClickListener(null);
    view2131366235 = null;
    view2131362189.setOnClickListener(null);
    view2131362189 = null;
  }
}
