/*
 * Binds SignInHistoryDetailActivity's eleven view fields and its click(View) handler to views
 * under a root view, and undoes it in unbind(). The one-argument constructor uses the window's
 * decor view, so it must run after setContentView. Each findRequired call throws with the quoted
 * description if its id is missing.
 */
package com.sellevo.signedblock.activity.signin;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class SignInHistoryDetailActivity_ViewBinding implements Unbinder {
  private SignInHistoryDetailActivity target;

  /**
   * The three clickable views are held so unbind() can detach their listeners.
   */
  private View view2131362183;

  private View view2131363587;

  private View view2131363690;

  public SignInHistoryDetailActivity_ViewBinding(SignInHistoryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignInHistoryDetailActivity_ViewBinding(final SignInHistoryDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // iv_more_definite is both a field and a click target. It is looked up once and cast to
    // ImageView for the field, and the same view keeps the listener.
    view = Utils.findRequiredView(source, R.id.iv_more_definite, "field 'ivMoreDefinite' and method 'click'");
    target.ivMoreDefinite = Utils.castView(view, R.id.iv_more_definite, "field 'ivMoreDefinite'", ImageView.class);
    view2131363690 = view;
    // Debounced listeners ignore rapid repeat taps and hand the tapped view to click(), which
    // passes it on to the processor.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvCompanyAndActivities = Utils.findRequiredViewAsType(source, R.id.tv_company_and_activities, "field 'tvCompanyAndActivities'", TextView.class);
    target.tvActivityStartTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_start_time, "field 'tvActivityStartTime'", TextView.class);
    target.tvActivityEndTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_end_time, "field 'tvActivityEndTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCompanyUnit = Utils.findRequiredViewAsType(source, R.id.tv_company_unit, "field 'tvCompanyUnit'", TextView.class);
    target.tvSignInTime = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_time, "field 'tvSignInTime'", TextView.class);
    target.tvSignInPlace = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_place, "field 'tvSignInPlace'", TextView.class);
    target.etEventIntroduction = Utils.findRequiredViewAsType(source, R.id.et_event_introduction, "field 'etEventIntroduction'", EditText.class);
    // The back and signature views are click-only, so they are found as plain Views without a
    // cast.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    view2131363587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_signin_signature, "method 'click'");
    view2131362183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SignInHistoryDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind() throw. After this the activity's view fields
    // are null, so refreshAllView must not run past this point.
    this.target = null;

    target.toolbar = null;
    target.mTvTitle = null;
    target.ivMoreDefinite = null;
    target.tvCompanyAndActivities = null;
    target.tvActivityStartTime = null;
    target.tvActivityEndTime = null;
    target.tvName = null;
    target.tvCompanyUnit = null;
    target.tvSignInTime = null;
    target.tvSignInPlace = null;
    target.etEventIntroduction = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listeners.
    view2131363690.setOnClickListener(null);
    view2131363690 = null;
    view2131363587.setOnClickListener(null);
    view2131363587 = null;
    view2131362183.setOnClickListener(null);
    view2131362183 = null;
  }
}
