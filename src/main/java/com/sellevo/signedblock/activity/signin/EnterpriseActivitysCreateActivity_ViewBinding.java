/*
 * Connects the enterprise-activity form's views to the activity's fields and sets up click
 * handling. The constructor looks up each view by id within a source view and casts it to the
 * field's type. Each clickable view gets a debouncing listener that calls the activity's click
 * method. unbind later clears every field and listener; it may run only once, after binding.
 */
package com.sellevo.signedblock.activity.signin;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;
import com.sellevo.signedblock.R;

public class EnterpriseActivitysCreateActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value means the bindings were already
   * released.
   */
  private EnterpriseActivitysCreateActivity target;

  /**
   * Each clickable view is kept only so that unbind can remove its listener later.
   */
  private View view7f0804e9;

  private View view7f08082e;

  private View view7f0805fc;

  private View view7f080832;

  private View view7f0805fe;

  private View view7f080831;

  private View view7f080830;

  private View view7f080834;

  private View view7f080124;

  /**
   * Binds against the window's decor view, so every id is searched across the whole activity
   * layout.
   */
  public EnterpriseActivitysCreateActivity_ViewBinding(
      EnterpriseActivitysCreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseActivitysCreateActivity_ViewBinding(
      final EnterpriseActivitysCreateActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw an IllegalStateException naming the field when the id is
    // missing from source; the typed variants also throw when the view has a different type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.etActivitiesName = Utils.findRequiredViewAsType(source, R.id.et_activities_name, "field 'etActivitiesName'", EditText.class);
    // A single lookup serves both the field and the click handler, so the description names both
    // for the error message.
    view = Utils.findRequiredView(source, R.id.tv_activity_address, "field 'tvAtivityAddress' and method 'click'");
    target.tvAtivityAddress = Utils.castView(view, R.id.tv_activity_address, "field 'tvAtivityAddress'", TextView.class);
    view7f0804e9 = view;
    // The debouncing listener ignores further clicks until the main thread has moved on, so a fast
    // double tap reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_activities_time, "field 'tvStartActivitiesTime' and method 'click'");
    target.tvStartActivitiesTime = Utils.castView(view, R.id.tv_start_activities_time, "field 'tvStartActivitiesTime'", TextView.class);
    view7f08082e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_activities_time, "field 'tvEndActivitiesTime' and method 'click'");
    target.tvEndActivitiesTime = Utils.castView(view, R.id.tv_end_activities_time, "field 'tvEndActivitiesTime'", TextView.class);
    view7f0805fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_signin_activities_time, "field 'tvStartSigninActivitiesTime' and method 'click'");
    target.tvStartSigninActivitiesTime = Utils.castView(view, R.id.tv_start_signin_activities_time, "field 'tvStartSigninActivitiesTime'", TextView.class);
    view7f080832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_signin_activities_time, "field 'tvEndSigninActivitiesTime' and method 'click'");
    target.tvEndSigninActivitiesTime = Utils.castView(view, R.id.tv_end_signin_activities_time, "field 'tvEndSigninActivitiesTime'", TextView.class);
    view7f0805fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_time_for_registration, "field 'tvStartTimeForRegistration' and method 'click'");
    target.tvStartTimeForRegistration = Utils.castView(view, R.id.tv_start_time_for_registration, "field 'tvStartTimeForRegistration'", TextView.class);
    view7f080831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time_for_registration, "field 'tvEndTimeForRegistration' and method 'click'");
    target.tvEndTimeForRegistration = Utils.castView(view, R.id.tv_end_time_for_registration, "field 'tvEndTimeForRegistration'", TextView.class);
    view7f080830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.switchButtonIsAuth = Utils.findRequiredViewAsType(source, R.id.switch_button_is_auth, "field 'switchButtonIsAuth'", SwitchButton.class);
    target.switchButtonIsFaceIdentification = Utils.findRequiredViewAsType(source, R.id.switch_button_is_face_identification, "field 'switchButtonIsFaceIdentification'", SwitchButton.class);
    // The back icon and the next button only receive listeners; the activity keeps no field for
    // either of them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    view7f080834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'click'");
    view7f080124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EnterpriseActivitysCreateActivity target = this.target;
    // A second unbind fails at once instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call fails at the check above.
    this.target = null;

    target.toolbar = null;
    target.mTvTitle = null;
    target.etActivitiesName = null;
    target.tvAtivityAddress = null;
    target.tvStartActivitiesTime = null;
    target.tvEndActivitiesTime = null;
    target.tvStartSigninActivitiesTime = null;
    target.tvEndSigninActivitiesTime = null;
    target.tvStartTimeForRegistration = null;
    target.tvEndTimeForRegistration = null;
    target.switchButtonIsAuth = null;
    target.switchButtonIsFaceIdentification = null;

    // The listeners are removed as well as the references dropped, so the views no longer hold
    // listeners that reference the activity.
    view7f0804e9.setOnClickListener(null);
    view7f0804e9 = null;
    view7f08082e.setOnClickListener(null);
    view7f08082e = null;
    view7f0805fc.setOnClickListener(null);
    view7f0805fc = null;
    view7f080832.setOnClickListener(null);
    view7f080832 = null;
    view7f0805fe.setOnClickListener(null);
    view7f0805fe = null;
    view7f080831.setOnClickListener(null);
    view7f080831 = null;
    view7f080830.setOnClickListener(null);
    view7f080830 = null;
    view7f080834.setOnClickListener(null);
    view7f080834 = null;
    view7f080124.setOnClickListener(null);
    view7f080124 = null;
  }
}
