/*
 * Binds PersonalAuthenticationCodeActivity's send text and code input view by id, and routes
 * clicks on the send text and the confirm button to onClick(View) through debounced listeners.
 * Both clickable views are stored, so unbind() can detach them. unbind() may run only once.
 */
package com.sellevo.signedblock.mine.certificate;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.view.sms_code_input.VerificationCodeInputView;

public class PersonalAuthenticationCodeActivity_ViewBinding implements Unbinder {
  private PersonalAuthenticationCodeActivity target;

  private View view7f0901dd;

  private View view7f090462;

  public PersonalAuthenticationCodeActivity_ViewBinding(PersonalAuthenticationCodeActivity target
      ) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalAuthenticationCodeActivity_ViewBinding(final PersonalAuthenticationCodeActivity target,
      View source) {
    this.target = target;

    View view;
    // tv_send_sms is both a field and a click target, so one lookup is then cast for the field.
    // The activity also needs the field as the countdown's display.
    view = Utils.findRequiredView(source, R.id.tv_send_sms, "field 'tvSendSms' and method 'onClick'");
    target.tvSendSms = Utils.castView(view, R.id.tv_send_sms, "field 'tvSendSms'", TextView.class);
    view7f090462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.verificationCodeview = Utils.findRequiredViewAsType(source, R.id.verification_codeview, "field 'verificationCodeview'", VerificationCodeInputView.class);
    // The confirm button gets only a listener. onClick tells the two views apart by id.
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onClick'");
    view7f0901dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalAuthenticationCodeActivity target = this.target;
    // A second unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSendSms = null;
    target.verificationCodeview = null;

    // Removing both listeners releases the activity references they hold.
    view7f090462.setOnClickListener(null);
    view7f090462 = null;
    view7f0901dd.setOnClickListener(null);
    view7f0901dd = null;
  }
}
