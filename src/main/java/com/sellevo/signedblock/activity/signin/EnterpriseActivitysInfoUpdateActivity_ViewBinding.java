/*
 * Connects the update activity's fields and click handler to its inflated views. The constructor
 * finds each view by id in the source view and casts it into the activity's field. For clickable
 * ids it also keeps the view and attaches a debouncing listener that calls the activity's click
 * method. unbind reverses this: it clears the activity's fields, detaches every listener and drops
 * the saved views, and it may run only once per binding.
 */
package com.sellevo.signedblock.activity.signin;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;
import com.sellevo.signedblock.R;

public class EnterpriseActivitysInfoUpdateActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind; a null value marks the binding as already
   * cleared.
   */
  private EnterpriseActivitysInfoUpdateActivity target;

  /**
   * Each click field holds a view that got a listener, so unbind can detach it later; the eleven
   * fields match the eleven ids in the activity's OnClick list.
   */
  private View clickTvActivityAddress;

  private View clickTvStartActivitiesTime;

  private View clickTvEndActivitiesTime;

  private View clickTvStartSigninActivitiesTime;

  private View clickTvEndSigninActivitiesTime;

  private View clickEtEventIntroduction;

  private View clickIvMoreDefinite;

  private View clickTvStartTimeForRegistration;

  private View clickTvEndTimeForRegistration;

  private View clickBtnUpdateActivitysInfo;

  private View clickIvBack;

  /**
   * Binds against the window's decor view, so every id is looked up across the whole activity
   * layout.
   */
  public EnterpriseActivitysInfoUpdateActivity_ViewBinding(
      EnterpriseActivitysInfoUpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseActivitysInfoUpdateActivity_ViewBinding(
      final EnterpriseActivitysInfoUpdateActivity target, View source) {
    this.target = target;

    // Views without a click handler are found and cast in one step; a missing id or a wrong type
    // throws, with the quoted field name in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.etActivitiesName = Utils.findRequiredViewAsType(source, R.id.et_activities_name, "field 'etActivitiesName'", EditText.class);
    // Reused for each clickable view in turn; each reference is copied to its own click field
    // before the variable is reassigned.
    View view;
    // Clickable views are looked up first and cast second, so a missing view's error message can
    // name both the field and the click method.
    view = Utils.findRequiredView(source, R.id.tv_activity_address, "field 'tvActivityAddress' and method 'click'");
    target.tvActivityAddress = Utils.castView(view, R.id.tv_activity_address, "field 'tvActivityAddress'", TextView.class);
    clickTvActivityAddress = view;
    // DebouncingOnClickListener drops further clicks until its posted re-enable runs, so a quick
    // double tap reaches click only once. The clicked view is passed on so the processor can tell
    // which control fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_activities_time, "field 'tvStartActivitiesTime' and method 'click'");
    target.tvStartActivitiesTime = Utils.castView(view, R.id.tv_start_activities_time, "field 'tvStartActivitiesTime'", TextView.class);
    clickTvStartActivitiesTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_activities_time, "field 'tvEndActivitiesTime' and method 'click'");
    target.tvEndActivitiesTime = Utils.castView(view, R.id.tv_end_activities_time, "field 'tvEndActivitiesTime'", TextView.class);
    clickTvEndActivitiesTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_signin_activities_time, "field 'tvStartSigninActivitiesTime' and method 'click'");
    target.tvStartSigninActivitiesTime = Utils.castView(view, R.id.tv_start_signin_activities_time, "field 'tvStartSigninActivitiesTime'", TextView.class);
    clickTvStartSigninActivitiesTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_signin_activities_time, "field 'tvEndSigninActivitiesTime' and method 'click'");
    target.tvEndSigninActivitiesTime = Utils.castView(view, R.id.tv_end_signin_activities_time, "field 'tvEndSigninActivitiesTime'", TextView.class);
    clickTvEndSigninActivitiesTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The introduction box is an EditText that is also clickable, unlike the name and head-count
    // inputs, which get no listener.
    view = Utils.findRequiredView(source, R.id.et_event_introduction, "field 'etEventIntroduction' and method 'click'");
    target.etEventIntroduction = Utils.castView(view, R.id.et_event_introduction, "field 'etEventIntroduction'", EditText.class);
    clickEtEventIntroduction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Bound without a listener because its id is not in the click list.
    target.etActivitysLimitPeopleNumber = Utils.findRequiredViewAsType(source, R.id.et_activitys_limit_people_number, "field 'etActivitysLimitPeopleNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_more_definite, "field 'ivMoreDefinite' and method 'click'");
    target.ivMoreDefinite = Utils.castView(view, R.id.iv_more_definite, "field 'ivMoreDefinite'", ImageView.class);
    clickIvMoreDefinite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_time_for_registration, "field 'tvStartTimeForRegistration' and method 'click'");
    target.tvStartTimeForRegistration = Utils.castView(view, R.id.tv_start_time_for_registration, "field 'tvStartTimeForRegistration'", TextView.class);
    clickTvStartTimeForRegistration = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time_for_registration, "field 'tvEndTimeForRegistration' and method 'click'");
    target.tvEndTimeForRegistration = Utils.castView(view, R.id.tv_end_time_for_registration, "field 'tvEndTimeForRegistration'", TextView.class);
    clickTvEndTimeForRegistration = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_update_activitys_info, "field 'btnUpdateActivitysInfo' and method 'click'");
    target.btnUpdateActivitysInfo = Utils.castView(view, R.id.btn_update_activitys_info, "field 'btnUpdateActivitysInfo'", Button.class);
    clickBtnUpdateActivitysInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The two switches get no click listener here; the face switch's check-change listener is
    // attached in the activity's initView.
    target.switchButtonIsAuth = Utils.findRequiredViewAsType(source, R.id.switch_button_is_auth, "field 'switchButtonIsAuth'", SwitchButton.class);
    target.switchButtonIsFaceIdentification = Utils.findRequiredViewAsType(source, R.id.switch_button_is_face_identification, "field 'switchButtonIsFaceIdentification'", SwitchButton.class);
    // The back icon has click handling only and no activity field, so this saved view is the sole
    // reference to it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    clickIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EnterpriseActivitysInfoUpdateActivity target = this.target;
    // A second unbind throws instead of running the clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so a failure partway through still leaves the binding
    // marked as cleared.
    this.target = null;

    // After this the activity's view fields are null, so refreshAllView or updateTime called later
    // would throw a NullPointerException.
    target.toolbar = null;
    target.mTvTitle = null;
    target.etActivitiesName = null;
    target.tvActivityAddress = null;
    target.tvStartActivitiesTime = null;
    target.tvEndActivitiesTime = null;
    target.tvStartSigninActivitiesTime = null;
    target.tvEndSigninActivitiesTime = null;
    target.etEventIntroduction = null;
    target.etActivitysLimitPeopleNumber = null;
    target.ivMoreDefinite = null;
    target.tvStartTimeForRegistration = null;
    target.tvEndTimeForRegistration = null;
    target.btnUpdateActivitysInfo = null;
    target.switchButtonIsAuth = null;
    target.switchButtonIsFaceIdentification = null;

    // Listeners are removed so these views stop holding the anonymous listeners, which reference
    // the activity.
    clickTvActivityAddress.setOnClickListener(null);
    clickTvActivityAddress = null;
    clickTvStartActivitiesTime.setOnClickListener(null);
    clickTvStartActivitiesTime = null;
    clickTvEndActivitiesTime.setOnClickListener(null);
    clickTvEndActivitiesTime = null;
    clickTvStartSigninActivitiesTime.setOnClickListener(null);
    clickTvStartSigninActivitiesTime = null;
    clickTvEndSigninActivitiesTime.setOnClickListener(null);
    clickTvEndSigninActivitiesTime = null;
    clickEtEventIntroduction.setOnClickListener(null);
    clickEtEventIntroduction = null;
    clickIvMoreDefinite.setOnClickListener(null);
    clickIvMoreDefinite = null;
    clickTvStartTimeForRegistration.setOnClickListener(null);
    clickTvStartTimeForRegistration = null;
    clickTvEndTimeForRegistration.setOnClickListener(null);
    clickTvEndTimeForRegistration = null;
    clickBtnUpdateActivitysInfo.setOnClickListener(null);
    clickBtnUpdateActivitysInfo = null;
    clickIvBack.setOnClickListener(null);
    clickIvBack = null;
  }
}
