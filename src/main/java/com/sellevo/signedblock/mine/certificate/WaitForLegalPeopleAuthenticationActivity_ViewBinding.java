/*
 * Attaches the activity's @BindView fields and @OnClick handler to views found under a root view,
 * and detaches them again in unbind. The send-SMS text view is both a field and a click target.
 * The cancel button is only a click target. Both forward clicks through DebouncingOnClickListener
 * to target.onClick, which chooses its action by view id. The layout must already be set, because
 * each lookup requires its id to be present.
 */
package com.sellevo.signedblock.mine.certificate;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.view.EditTextRightClear;

public class WaitForLegalPeopleAuthenticationActivity_ViewBinding implements Unbinder {
  private WaitForLegalPeopleAuthenticationActivity target;

  /**
   * These references are kept only so unbind can remove their click listeners.
   */
  private View tvSendSmsView;

  private View btnCancleAuthView;

  public WaitForLegalPeopleAuthenticationActivity_ViewBinding(
      WaitForLegalPeopleAuthenticationActivity target) {
    // Uses the window's decor view as the search root, so the views must exist in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public WaitForLegalPeopleAuthenticationActivity_ViewBinding(
      final WaitForLegalPeopleAuthenticationActivity target, View source) {
    this.target = target;

    View view;
    // The description string is what ButterKnife uses in its error message when this id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.tv_send_sms, "field 'tvSendSms' and method 'onClick'");
    target.tvSendSms = Utils.castView(view, R.id.tv_send_sms, "field 'tvSendSms'", TextView.class);
    tvSendSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvSocialCreditCode = Utils.findRequiredViewAsType(source, R.id.tv_social_credit_code, "field 'tvSocialCreditCode'", TextView.class);
    target.tvLegalPeople = Utils.findRequiredViewAsType(source, R.id.tv_legal_people, "field 'tvLegalPeople'", TextView.class);
    target.tvLegalPeoplePid = Utils.findRequiredViewAsType(source, R.id.tv_legal_people_pid, "field 'tvLegalPeoplePid'", TextView.class);
    target.etLegalPeoplePhone = Utils.findRequiredViewAsType(source, R.id.et_legal_people_phone, "field 'etLegalPeoplePhone'", EditTextRightClear.class);
    // No field is assigned for the cancel button, so the activity can reach it only through the
    // click callback.
    view = Utils.findRequiredView(source, R.id.btn_cancle_auth, "method 'onClick'");
    btnCancleAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WaitForLegalPeopleAuthenticationActivity target = this.target;
    // Calling unbind a second time throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSendSms = null;
    target.tvCompanyName = null;
    target.tvSocialCreditCode = null;
    target.tvLegalPeople = null;
    target.tvLegalPeoplePid = null;
    target.etLegalPeoplePhone = null;

    // Listeners are removed so the views no longer keep the activity reachable through these
    // anonymous click handlers.
    tvSendSmsView.setOnClickListener(null);
    tvSendSmsView = null;
    btnCancleAuthView.setOnClickListener(null);
    btnCancleAuthView = null;
  }
}
