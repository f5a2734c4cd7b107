/*
 * Binds PurchasingApprovalActivity's fields to views looked up under a source view, and wires
 * three click listeners that all forward to the activity's click method. Each required lookup
 * throws if the id is missing, and typed lookups also throw if the view has the wrong class. The
 * listeners are debouncing ones, so a rapid second tap is dropped. unbind undoes both the fields
 * and the listeners and may run only once.
 */
package com.sellevo.signedblock.activity.setting.approval_template;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class PurchasingApprovalActivity_ViewBinding implements Unbinder {
  private PurchasingApprovalActivity target;

  /**
   * Held only so unbind can detach the click listeners; the back view and the icon view are not
   * stored on the activity.
   */
  private View mTvTheirEnterpriseView;

  private View ivBackView;

  private View ivTheirEnterpriseView;

  @UiThread
  public PurchasingApprovalActivity_ViewBinding(PurchasingApprovalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchasingApprovalActivity_ViewBinding(final PurchasingApprovalActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_sign_setting_note, "field 'mEtRemark'", EditText.class);
    // The enterprise label is both a field and a click target, so it is found once and cast
    // afterwards. The description string names both uses for any error message.
    view = Utils.findRequiredView(source, R.id.sign_setting_tv_their_enterprise, "field 'mTvTheirEnterprise' and method 'click'");
    target.mTvTheirEnterprise = Utils.castView(view, R.id.sign_setting_tv_their_enterprise, "field 'mTvTheirEnterprise'", TextView.class);
    mTvTheirEnterpriseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_setting_iv_their_enterprise, "method 'click'");
    ivTheirEnterpriseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchasingApprovalActivity target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mTvTitle = null;
    target.mEtRemark = null;
    target.mTvTheirEnterprise = null;

    mTvTheirEnterpriseView.setOnClickListener(null);
    mTvTheirEnterpriseView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivTheirEnterpriseView.setOnClickListener(null);
    ivTheirEnterpriseView = null;
  }
}
