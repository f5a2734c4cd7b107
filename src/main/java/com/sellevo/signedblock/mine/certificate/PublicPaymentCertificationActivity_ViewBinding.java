/*
 * Binds the three input fields and the confirm button of PublicPaymentCertificationActivity to
 * their views in the layout, and clears them again on unbind. The one-argument constructor binds
 * against the activity's decor view. A click on the button goes through a debouncing listener to
 * target.onClick().
 */
package com.sellevo.signedblock.mine.certificate;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class PublicPaymentCertificationActivity_ViewBinding implements Unbinder {
  /**
   * Not null between construction and unbind; unbind sets it to null so that a second call is
   * rejected.
   */
  private PublicPaymentCertificationActivity target;

  private View view2131362189;

  public PublicPaymentCertificationActivity_ViewBinding(
      PublicPaymentCertificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PublicPaymentCertificationActivity_ViewBinding(
      final PublicPaymentCertificationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout lacks the id or the view is not an EditText.
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.etCompanyBankAccount = Utils.findRequiredViewAsType(source, R.id.et_company_bank_account, "field 'etCompanyBankAccount'", EditText.class);
    target.etCompanyBankName = Utils.findRequiredViewAsType(source, R.id.et_company_bank_name, "field 'etCompanyBankName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onClick'");
    view2131362189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    PublicPaymentCertificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCompanyName = null;
    target.etCompanyBankAccount = null;
    target.etCompanyBankName = null;

    // The listener is removed before the reference is dropped, so the button no longer calls into
    // the activity.
    view2131362189.setOnClickListener(null);
    view2131362189 = null;
  }
}
