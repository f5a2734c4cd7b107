/*
 * Binds OtherSelectionProcessActivity's three input fields by id and attaches a debounced listener
 * that forwards the next button's clicks to click(View). The button is stored, so unbind() can
 * detach its listener. unbind() nulls the fields and throws if it is called twice.
 */
package com.sellevo.signedblock.mine.certificate;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class OtherSelectionProcessActivity_ViewBinding implements Unbinder {
  private OtherSelectionProcessActivity target;

  /**
   * Kept only so unbind() can remove the listener from the next button.
   */
  private View view7f0900ec;

  public OtherSelectionProcessActivity_ViewBinding(OtherSelectionProcessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OtherSelectionProcessActivity_ViewBinding(final OtherSelectionProcessActivity target,
      View source) {
    this.target = target;

    View view;
    target.etEnterpriseName = Utils.findRequiredViewAsType(source, R.id.et_enterprise_name, "field 'etEnterpriseName'", EditText.class);
    target.etTopAdministratorName = Utils.findRequiredViewAsType(source, R.id.et_top_administrator_name, "field 'etTopAdministratorName'", EditText.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    // This button has no field in the activity. The view is looked up just to attach the listener.
    view = Utils.findRequiredView(source, R.id.btn_enterprise_certificate_next, "method 'click'");
    view7f0900ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OtherSelectionProcessActivity target = this.target;
    // target is nulled on the first unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEnterpriseName = null;
    target.etTopAdministratorName = null;
    target.etPhoneNumber = null;

    // Clearing the listener drops the reference to the activity held by the anonymous listener.
    view7f0900ec.setOnClickListener(null);
    view7f0900ec = null;
  }
}
