/*
 * Wires SignInDumpEmailActivity's bound fields and its click(View) handler to views under a root
 * view, and unbind() reverses that. The one-argument constructor uses the window's decor view, so
 * setContentView must have run first. Each findRequired call throws if its id is absent, and the
 * quoted description appears in the message.
 */
package com.sellevo.signedblock.activity.signin;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.view.yviewpager.YViewPager;

public class SignInDumpEmailActivity_ViewBinding implements Unbinder {
  private SignInDumpEmailActivity target;

  /**
   * The two clickable views are kept so unbind() can remove their listeners.
   */
  private View view2131364527;

  private View view2131363587;

  public SignInDumpEmailActivity_ViewBinding(SignInDumpEmailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignInDumpEmailActivity_ViewBinding(final SignInDumpEmailActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tl_finished_contract, "field 'toolbar'", Toolbar.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mYViewPager = Utils.findRequiredViewAsType(source, R.id.finished_yviewpager, "field 'mYViewPager'", YViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    view2131363587 = view;
    // Debouncing listeners filter out rapid repeat taps before forwarding the view to click().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.proof_report_ll_email, "method 'click'");
    view2131364527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SignInDumpEmailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind() throw instead of repeating the work. Removing
    // the listeners stops these views from referencing the activity.
    this.target = null;

    target.toolbar = null;
    target.mTitle = null;
    target.mYViewPager = null;

    view2131363587.setOnClickListener(null);
    view2131363587 = null;
    view2131364527.setOnClickListener(null);
    view2131364527 = null;
  }
}
