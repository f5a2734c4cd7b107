/*
 * Binds the enterprise name text, the apply button, the list and the payment checkbox into the
 * activity's fields. Clicks on the name, the apply button and the enterprise icon go to the
 * activity's click method through debouncing listeners. unbind reverses this by clearing the
 * fields and listeners; a second call throws because target is already null.
 */
package com.sellevo.signedblock.activity.approval;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class SelectFileApprovalProcessActivity_ViewBinding implements Unbinder {
  private SelectFileApprovalProcessActivity target;

  private View tvEnterpriseNameView;

  private View btnApplyForView;

  private View imgSelectEnterpriseView;

  public SelectFileApprovalProcessActivity_ViewBinding(
      SelectFileApprovalProcessActivity target) {
    // Looks up views under the window's decor view, so the content layout must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SelectFileApprovalProcessActivity_ViewBinding(
      final SelectFileApprovalProcessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the quoted text names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_enterprise_name, "field 'tvEnterpriseName' and method 'click'");
    target.tvEnterpriseName = Utils.castView(view, R.id.tv_enterprise_name, "field 'tvEnterpriseName'", TextView.class);
    tvEnterpriseNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_apply_for, "field 'btnApplyFor' and method 'click'");
    target.btnApplyFor = Utils.castView(view, R.id.btn_apply_for, "field 'btnApplyFor'", Button.class);
    btnApplyForView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.cbPaymentRequest = Utils.findRequiredViewAsType(source, R.id.cb_payment_request, "field 'cbPaymentRequest'", CheckBox.class);
    // The enterprise icon has a click handler but no field, so its view is kept only so the
    // listener can be detached later.
    view = Utils.findRequiredView(source, R.id.img_select_enterprise, "method 'click'");
    imgSelectEnterpriseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectFileApprovalProcessActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEnterpriseName = null;
    target.btnApplyFor = null;
    target.recyclerview = null;
    target.cbPaymentRequest = null;

    // Listeners are removed so the views no longer refer back to the activity through them.
    tvEnterpriseNameView.setOnClickListener(null);
    tvEnterpriseNameView = null;
    btnApplyForView.setOnClickListener(null);
    btnApplyForView = null;
    imgSelectEnterpriseView.setOnClickListener(null);
    imgSelectEnterpriseView = null;
  }
}
