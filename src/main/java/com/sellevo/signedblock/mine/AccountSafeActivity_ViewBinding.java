/*
 * Wires AccountSafeActivity to its layout: each required view is looked up under the source view,
 * five are cast into the activity's TextView fields, and clicks on all seven are sent to the
 * activity's single click method through debouncing listeners. The view fields below keep each
 * clicked view so unbind can detach its listener. The constructor must run once the activity's
 * layout is in place, and unbind may be called only once per binding.
 */
package com.sellevo.signedblock.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class AccountSafeActivity_ViewBinding implements Unbinder {
  private AccountSafeActivity target;

  /**
   * Each view field like this one holds a view that received a click listener, kept only so unbind
   * can set that listener back to null.
   */
  private View view7f0a03e0;

  private View view7f0a03b9;

  private View view7f0a0400;

  private View view7f0a03ef;

  private View view7f0a03dd;

  private View view7f0a0369;

  private View view7f0a0399;

  /**
   * Searches from the window's decor view, so it works only after the activity's content view has
   * been set; otherwise the lookups below cannot find their ids.
   */
  public AccountSafeActivity_ViewBinding(AccountSafeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountSafeActivity_ViewBinding(final AccountSafeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error; the found view serves both the field cast and the listener below.
    view = Utils.findRequiredView(source, R.id.tv_setting_or_change_sign_password, "field 'tvSettingOrChangeSignPassword' and method 'click'");
    target.tvSettingOrChangeSignPassword = Utils.castView(view, R.id.tv_setting_or_change_sign_password, "field 'tvSettingOrChangeSignPassword'", TextView.class);
    view7f0a03e0 = view;
    // The debouncing listener ignores a repeat click that arrives before the main thread
    // re-enables it, so a quick double tap calls click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_sign_password, "field 'tvForgetSignPassword' and method 'click'");
    target.tvForgetSignPassword = Utils.castView(view, R.id.tv_forget_sign_password, "field 'tvForgetSignPassword'", TextView.class);
    view7f0a03b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modification_transaction_password, "field 'tvModificationTransactionPassword' and method 'click'");
    target.tvModificationTransactionPassword = Utils.castView(view, R.id.tv_modification_transaction_password, "field 'tvModificationTransactionPassword'", TextView.class);
    view7f0a0400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_find_login_pwd, "field 'tvSetLoginPwd' and method 'click'");
    target.tvSetLoginPwd = Utils.castView(view, R.id.tv_find_login_pwd, "field 'tvSetLoginPwd'", TextView.class);
    view7f0a03ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modify_login_pwd, "field 'tvModifyLoginPwd' and method 'click'");
    target.tvModifyLoginPwd = Utils.castView(view, R.id.tv_modify_login_pwd, "field 'tvModifyLoginPwd'", TextView.class);
    view7f0a03dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The last two views are click targets only: the activity has no field for them, so unbind
    // just clears their listeners.
    view = Utils.findRequiredView(source, R.id.tv_safe_set_sign, "method 'click'");
    view7f0a0369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_transaction_password, "method 'click'");
    view7f0a0399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountSafeActivity target = this.target;
    // Reading target into a local and nulling the field first makes a second unbind throw instead
    // of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSettingOrChangeSignPassword = null;
    target.tvForgetSignPassword = null;
    target.tvModificationTransactionPassword = null;
    target.tvSetLoginPwd = null;
    target.tvModifyLoginPwd = null;

    // Clearing the listeners drops the anonymous listeners that hold the activity, so the views no
    // longer reference it.
    view7f0a03e0.setOnClickListener(null);
    view7f0a03e0 = null;
    view7f0a03b9.setOnClickListener(null);
    view7f0a03b9 = null;
    view7f0a0400.setOnClickListener(null);
    view7f0a0400 = null;
    view7f0a03ef.setOnClickListener(null);
    view7f0a03ef = null;
    view7f0a03dd.setOnClickListener(null);
    view7f0a03dd = null;
    view7f0a0369.setOnClickListener(null);
    view7f0a0369 = null;
    view7f0a0399.setOnClickListener(null);
    view7f0a0399 = null;
  }
}
