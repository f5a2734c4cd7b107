/*
 * Connects the sign-up detail activity's fields to views found by id in its layout, and checks
 * each view's type as it is found. Three views are wired through debouncing listeners to the
 * activity's click method: the share icon, the back arrow and the sign-up button. unbind nulls
 * every field, detaches the three listeners and can run only once.
 */
package com.sellevo.signedblock.activity.signup;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.view.ExpandableTextView;

public class TheActivitysSignUpListDetailActivity_ViewBinding implements Unbinder {
  private TheActivitysSignUpListDetailActivity target;

  /**
   * Each clickable view is kept in a field so that unbind can remove its listener. view7f0a076a
   * holds the share icon, view7f0a0703 the back arrow and view7f0a0186 the sign-up button.
   */
  private View view7f0a076a;

  private View view7f0a0703;

  private View view7f0a0186;

  @UiThread
  public TheActivitysSignUpListDetailActivity_ViewBinding(
      TheActivitysSignUpListDetailActivity target) {
    // The window's decor view is used as the search root, so any id in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TheActivitysSignUpListDetailActivity_ViewBinding(
      final TheActivitysSignUpListDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the field when the id is missing
    // or the view has another type. A layout change therefore fails at binding time rather than
    // later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The share icon is both a field and a click source. It is found once without a type, cast for
    // the field, and then reused for the listener.
    view = Utils.findRequiredView(source, R.id.iv_more_definite, "field 'ivMoreDefinite' and method 'click'");
    target.ivMoreDefinite = Utils.castView(view, R.id.iv_more_definite, "field 'ivMoreDefinite'", ImageView.class);
    view7f0a076a = view;
    // Debouncing drops a click that arrives before the previous click's dispatch has been reset,
    // so a quick double tap reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvActivitiesName = Utils.findRequiredViewAsType(source, R.id.tv_activities_name, "field 'tvActivitiesName'", TextView.class);
    target.tvActivitiesTime = Utils.findRequiredViewAsType(source, R.id.tv_activities_time, "field 'tvActivitiesTime'", TextView.class);
    target.tvActivitiesAddress = Utils.findRequiredViewAsType(source, R.id.tv_activities_address, "field 'tvActivitiesAddress'", TextView.class);
    target.tvLimitPeopleNumber = Utils.findRequiredViewAsType(source, R.id.tv_limit_people_number, "field 'tvLimitPeopleNumber'", TextView.class);
    target.etEventIntroduction = Utils.findRequiredViewAsType(source, R.id.et_event_introduction, "field 'etEventIntroduction'", ExpandableTextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    // The back arrow has no field; it is looked up only to attach the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    view7f0a0703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sign_up, "method 'click'");
    view7f0a0186 = view;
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
    TheActivitysSignUpListDetailActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mTvTitle = null;
    target.ivMoreDefinite = null;
    target.tvActivitiesName = null;
    target.tvActivitiesTime = null;
    target.tvActivitiesAddress = null;
    target.tvLimitPeopleNumber = null;
    target.etEventIntroduction = null;
    target.etName = null;
    target.etCompanyName = null;

    // The listeners are removed before the view references are dropped, so the views no longer
    // reach the activity.
    view7f0a076a.setOnClickListener(null);
    view7f0a076a = null;
    view7f0a0703.setOnClickListener(null);
    view7f0a0703 = null;
    view7f0a0186.setOnClickListener(null);
    view7f0a0186 = null;
  }
}
