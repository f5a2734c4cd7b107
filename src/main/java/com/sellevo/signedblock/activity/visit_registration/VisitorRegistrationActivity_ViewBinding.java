/*
 * Connects VisitorRegistrationActivity to its layout: the constructor finds each annotated view by
 * id, casts it into the matching activity field and attaches click handlers for the three ids
 * routed to click, while unbind undoes every assignment. The binder keeps the target and the
 * clickable views so unbind can detach exactly the listeners it added. Binding needs the layout
 * already set, because every lookup is required.
 */
package com.sellevo.signedblock.activity.visit_registration;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class VisitorRegistrationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it to detect a second call.
   */
  private VisitorRegistrationActivity target;

  private View btnSubmitView;

  private View ivBackView;

  private View tvPurposeOfVisitView;

  @UiThread
  public VisitorRegistrationActivity_ViewBinding(VisitorRegistrationActivity target) {
    // Looks views up from the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitorRegistrationActivity_ViewBinding(final VisitorRegistrationActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws with the field name in its message if the id is missing or has
    // the wrong type, instead of leaving the field null.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.ivMoreDefinite = Utils.findRequiredViewAsType(source, R.id.iv_more_definite, "field 'ivMoreDefinite'", ImageView.class);
    target.imageSearch = Utils.findRequiredViewAsType(source, R.id.image_search, "field 'imageSearch'", ImageView.class);
    target.etRegisteUsername = Utils.findRequiredViewAsType(source, R.id.et_register_username, "field 'etRegisteUsername'", EditText.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.rvActivitiesList = Utils.findRequiredViewAsType(source, R.id.rv_activities_list, "field 'rvActivitiesList'", RecyclerView.class);
    target.llShowLayout = Utils.findRequiredViewAsType(source, R.id.ll_show_layout, "field 'llShowLayout'", LinearLayout.class);
    target.llBelowRecyclerviewLayout = Utils.findRequiredViewAsType(source, R.id.ll_below_recyclerview_layout, "field 'llBelowRecyclerviewLayout'", LinearLayout.class);
    View view;
    // The submit button is both a bound field and a click source, so it is looked up once and the
    // same view is cast and given the listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'click'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // The debouncing listener ignores further clicks until a task it posts to the main thread has
    // run, which keeps quick double taps from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.etAccessToTheAgency = Utils.findRequiredViewAsType(source, R.id.et_access_to_the_agency, "field 'etAccessToTheAgency'", EditText.class);
    target.viewLineVisitObject = Utils.findRequiredView(source, R.id.view_line_visit_object, "field 'viewLineVisitObject'");
    target.viewLinePurposeOfVisit = Utils.findRequiredView(source, R.id.view_line_purpose_of_visit, "field 'viewLinePurposeOfVisit'");
    target.viewLineIdNumber = Utils.findRequiredView(source, R.id.view_line_id_number, "field 'viewLineIdNumber'");
    // These two views only forward clicks and have no activity field, so only the binder holds
    // them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_purpose_of_visit, "method 'click'");
    tvPurposeOfVisitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitorRegistrationActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mTvTitle = null;
    target.ivMoreDefinite = null;
    target.imageSearch = null;
    target.etRegisteUsername = null;
    target.tvPhoneNumber = null;
    target.rvActivitiesList = null;
    target.llShowLayout = null;
    target.llBelowRecyclerviewLayout = null;
    target.btnSubmit = null;
    target.etAccessToTheAgency = null;
    target.viewLineVisitObject = null;
    target.viewLinePurposeOfVisit = null;
    target.viewLineIdNumber = null;

    // Listeners are detached from the held views so clicks no longer reach the activity after
    // unbinding.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvPurposeOfVisitView.setOnClickListener(null);
    tvPurposeOfVisitView = null;
  }
}
