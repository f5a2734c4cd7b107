/*
 * Connects ChangeLegalPersonActivity to its layout. The constructor fills the activity's three
 * view fields and hooks the name row, the licence row and the submit button to its click method.
 * unbind reverses all of this and may run only once per binding.
 */
package com.sellevo.signedblock.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class ChangeLegalPersonActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a second unbind call is detected.
   */
  private ChangeLegalPersonActivity target;

  private View llNameView;

  private View llBusinessLicenseView;

  private View btnSubmitView;

  @UiThread
  public ChangeLegalPersonActivity_ViewBinding(ChangeLegalPersonActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeLegalPersonActivity_ViewBinding(final ChangeLegalPersonActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has a
    // different type.
    target.ivBusinessLicense = Utils.findRequiredViewAsType(source, R.id.iv_business_license, "field 'ivBusinessLicense'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_name, "method 'click'");
    llNameView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so one tap cannot start two flows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_business_license, "method 'click'");
    llBusinessLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'click'");
    btnSubmitView = view;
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
    ChangeLegalPersonActivity target = this.target;
    // Calling unbind twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBusinessLicense = null;
    target.ivAdd = null;
    target.tvName = null;

    // Clearing the listeners stops the views from keeping a reference to the activity after
    // unbind.
    llNameView.setOnClickListener(null);
    llNameView = null;
    llBusinessLicenseView.setOnClickListener(null);
    llBusinessLicenseView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
