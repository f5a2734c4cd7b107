/*
 * Connects WithdrawalSuccessActivity's annotated fields to views in the inflated layout and wires
 * the bottom button to the activity's click method. The constructor does all lookups at once, and
 * unbind undoes them; the two must run in that order, and only once each. It keeps the target
 * activity and the button view so that unbind can clear both the fields and the listener.
 */
package com.sellevo.signedblock.mine.set_pwd;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class WithdrawalSuccessActivity_ViewBinding implements Unbinder {
  private WithdrawalSuccessActivity target;

  private View btnForgotCommitView;

  /**
   * Uses the window's decor view as the search root, so ids are looked up anywhere in the
   * activity's view tree.
   */
  public WithdrawalSuccessActivity_ViewBinding(WithdrawalSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalSuccessActivity_ViewBinding(final WithdrawalSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once with a message naming the field if the id is missing or
    // the view has another type, so layout and field types must stay in step.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", Toolbar.class);
    target.tvWithdrawalSuccess = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_success, "field 'tvWithdrawalSuccess'", TextView.class);
    target.tvArrivalAmount = Utils.findRequiredViewAsType(source, R.id.tv_arrival_amount, "field 'tvArrivalAmount'", TextView.class);
    target.tvServiceCharge = Utils.findRequiredViewAsType(source, R.id.tv_service_charge, "field 'tvServiceCharge'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.rlArrivalAmount = Utils.findRequiredViewAsType(source, R.id.rl_arrival_amount, "field 'rlArrivalAmount'", RelativeLayout.class);
    target.rlServiceCharge = Utils.findRequiredViewAsType(source, R.id.rl_service_charge, "field 'rlServiceCharge'", RelativeLayout.class);
    // The button is found once and used both for the field and for the listener; the view is also
    // kept in btnForgotCommitView so that unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.btn_forgot_commit, "field 'btnForgotCommit' and method 'click'");
    target.btnForgotCommit = Utils.castView(view, R.id.btn_forgot_commit, "field 'btnForgotCommit'", Button.class);
    btnForgotCommitView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession, so a
    // fast double tap triggers click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is nulled before the fields are cleared, so a second unbind call throws instead
    // of clearing the fields twice.
    WithdrawalSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.toolbarTitle = null;
    target.tvWithdrawalSuccess = null;
    target.tvArrivalAmount = null;
    target.tvServiceCharge = null;
    target.tvHint = null;
    target.rlArrivalAmount = null;
    target.rlServiceCharge = null;
    target.btnForgotCommit = null;

    // Removing the listener stops the button from keeping a reference back to the activity through
    // the anonymous callback.
    btnForgotCommitView.setOnClickListener(null);
    btnForgotCommitView = null;
  }
}
