/*
 * Connects the activity's view fields and its click handler to the views under a given root. The
 * constructor looks up each id, casts the view to the field's declared type and assigns it. Six
 * views also get a debouncing click listener that forwards to the activity's click method. These
 * six are kept in fields so that unbind can detach their listeners. unbind clears every assigned
 * field and listener, and it may run only once.
 */
package com.sellevo.signedblock.activity.personnel_manage;

import android.king.signature.view.CircleImageView;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class EnteredEnterprisesInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind is called; a null value marks the bindings as already cleared.
   */
  private EnteredEnterprisesInfoActivity target;

  /**
   * Clickable views are kept only so that unbind can remove their listeners.
   */
  private View view7f0a10f3;

  private View view7f0a0f66;

  private View view7f0a05c3;

  private View view7f0a0573;

  private View view7f0a05a0;

  private View view7f0a0b8a;

  public EnteredEnterprisesInfoActivity_ViewBinding(EnteredEnterprisesInfoActivity target) {
    // Without an explicit root, the activity window's decor view is searched, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EnteredEnterprisesInfoActivity_ViewBinding(EnteredEnterprisesInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws an exception naming the field when the id is missing or the view has a different
    // type.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    // tv_read_status is both a field and a click source, so it is found once, then cast, stored
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_read_status, "field 'tvReadStatus' and method 'click'");
    target.tvReadStatus = Utils.castView(view, R.id.tv_read_status, "field 'tvReadStatus'", TextView.class);
    view7f0a10f3 = view;
    // Ignores any click that arrives before the previous click's re-enable, posted to the main
    // thread, has run. As a result, a rapid double tap reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_enterprise_name, "field 'tvEnterpriseName' and method 'click'");
    target.tvEnterpriseName = Utils.castView(view, R.id.tv_enterprise_name, "field 'tvEnterpriseName'", TextView.class);
    view7f0a0f66 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvJobContent = Utils.findRequiredViewAsType(source, R.id.tv_job_content, "field 'tvJobContent'", TextView.class);
    target.tvDutiesContent = Utils.findRequiredViewAsType(source, R.id.tv_duties_content, "field 'tvDutiesContent'", TextView.class);
    target.tvWorkNumberContent = Utils.findRequiredViewAsType(source, R.id.tv_work_number_content, "field 'tvWorkNumberContent'", TextView.class);
    target.tvSuperiorContent = Utils.findRequiredViewAsType(source, R.id.tv_superior_content, "field 'tvSuperiorContent'", TextView.class);
    target.tvReportToMePersonContent = Utils.findRequiredViewAsType(source, R.id.tv_report_to_me_person_content, "field 'tvReportToMePersonContent'", TextView.class);
    target.circleviewHeadPortraits = Utils.findRequiredViewAsType(source, R.id.circleview_head_portraits, "field 'circleviewHeadPortraits'", CircleImageView.class);
    target.tvApplicantName = Utils.findRequiredViewAsType(source, R.id.tv_applicant_name, "field 'tvApplicantName'", TextView.class);
    target.tvApplicationStatus = Utils.findRequiredViewAsType(source, R.id.tv_application_status, "field 'tvApplicationStatus'", TextView.class);
    target.clReadStatusBar = Utils.findRequiredViewAsType(source, R.id.cl_read_status_bar, "field 'clReadStatusBar'", ConstraintLayout.class);
    // Click-only views: they must exist, but they are not assigned to any activity field.
    view = Utils.findRequiredView(source, R.id.img_select_enterprise, "method 'click'");
    view7f0a05c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_contacts_list, "method 'click'");
    view7f0a0573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_more_action, "method 'click'");
    view7f0a05a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_more_action, "method 'click'");
    view7f0a0b8a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local before nulling it lets the rest of the method still clear the
    // activity's fields.
    EnteredEnterprisesInfoActivity target = this.target;
    // A second call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so any later use of them fails with a
    // NullPointerException.
    target.mRefreshLayout = null;
    target.tvReason = null;
    target.tvReadStatus = null;
    target.tvEnterpriseName = null;
    target.tvJobContent = null;
    target.tvDutiesContent = null;
    target.tvWorkNumberContent = null;
    target.tvSuperiorContent = null;
    target.tvReportToMePersonContent = null;
    target.circleviewHeadPortraits = null;
    target.tvApplicantName = null;
    target.tvApplicationStatus = null;
    target.clReadStatusBar = null;

    // Removing each listener drops the view's route back to the activity through the forwarding
    // listener; the field is nulled right after.
    view7f0a10f3.setOnClickListener(null);
    view7f0a10f3 = null;
    view7f0a0f66.setOnClickListener(null);
    view7f0a0f66 = null;
    view7f0a05c3.setOnClickListener(null);
    view7f0a05c3 = null;
    view7f0a0573.setOnClickListener(null);
    view7f0a0573 = null;
    view7f0a05a0.setOnClickListener(null);
    view7f0a05a0 = null;
    view7f0a0b8a.setOnClickListener(null);
    view7f0a0b8a = null;
  }
}
