/*
 * Butter Knife binding for InitiateMeetingActivity: it finds the activity's views by id under a
 * root view, assigns eight of them to fields, and registers click listeners on eight views. Six of
 * those listeners are on views that are not fields. Every listener forwards to target.click, so
 * all click routing ends in the activity's single handler. unbind nulls the fields, detaches each
 * listener and drops the held view references.
 */
package com.sellevo.signedblock.activity.meeting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class InitiateMeetingActivity_ViewBinding implements Unbinder {
  private InitiateMeetingActivity target;

  /**
   * Kept only so unbind can remove the click listeners from these views.
   */
  private View btnGenerateMeetingView;
  private View tvEnterpriseNameView;
  private View imgSelectEnterpriseView;
  private View clStartMeetingView;
  private View clMeetingWayView;
  private View clMeetingParticipantsView;
  private View imgAddFileView;
  private View imgDeleteAllView;

  public InitiateMeetingActivity_ViewBinding(InitiateMeetingActivity target) {
    // With no root given, the window's decor view is searched, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public InitiateMeetingActivity_ViewBinding(final InitiateMeetingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the message names both the field and the click
    // method bound to this view.
    view = Utils.findRequiredView(source, R.id.btn_generate_meeting, "field 'btnGenerateMeeting' and method 'click'");
    // castView checks that the found view is a Button and throws otherwise.
    target.btnGenerateMeeting = Utils.castView(view, R.id.btn_generate_meeting, "field 'btnGenerateMeeting'", Button.class);
    btnGenerateMeetingView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a fast double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_enterprise_name, "field 'tvEnterpriseName' and method 'click'");
    target.tvEnterpriseName = Utils.castView(view, R.id.tv_enterprise_name, "field 'tvEnterpriseName'", TextView.class);
    tvEnterpriseNameView = view;
    // The enterprise name label is both a bound field and a click source, sharing the same click
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    // These views are only assigned to fields and get no listener.
    target.tvStartMeetingTime = Utils.findRequiredViewAsType(source, R.id.tv_start_meeting_time, "field 'tvStartMeetingTime'", TextView.class);
    target.tvMeetingWay = Utils.findRequiredViewAsType(source, R.id.tv_meeting_way, "field 'tvMeetingWay'", TextView.class);
    target.llMeetingAddress = Utils.findRequiredViewAsType(source, R.id.ll_meeting_address, "field 'llMeetingAddress'", LinearLayout.class);
    target.etMeetingDescription = Utils.findRequiredViewAsType(source, R.id.et_meeting_description, "field 'etMeetingDescription'", EditText.class);
    target.tvMeetingParticipants = Utils.findRequiredViewAsType(source, R.id.tv_meeting_participants, "field 'tvMeetingParticipants'", TextView.class);
    target.mRecyclerViewFile = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewFile, "field 'mRecyclerViewFile'", RecyclerView.class);
    // Bound only for its click; there is no matching field on the activity.
    view = Utils.findRequiredView(source, R.id.img_select_enterprise, "method 'click'");
    imgSelectEnterpriseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_start_meeting, "method 'click'");
    clStartMeetingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_meeting_way, "method 'click'");
    clMeetingWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_meeting_participants, "method 'click'");
    clMeetingParticipantsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add_file, "method 'click'");
    imgAddFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    // img_delete_all forwards to the same click handler as every other view here.
    view = Utils.findRequiredView(source, R.id.img_delete_all, "method 'click'");
    imgDeleteAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    InitiateMeetingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind throws at the check above.
    this.target = null;

    target.btnGenerateMeeting = null;
    target.tvEnterpriseName = null;
    target.tvStartMeetingTime = null;
    target.tvMeetingWay = null;
    target.llMeetingAddress = null;
    target.etMeetingDescription = null;
    target.tvMeetingParticipants = null;
    target.mRecyclerViewFile = null;

    // Each listener is set to null so the detached views no longer hold the anonymous listeners,
    // and through them the activity.
    btnGenerateMeetingView.setOnClickListener(null);
    btnGenerateMeetingView = null;
    tvEnterpriseNameView.setOnClickListener(null);
    tvEnterpriseNameView = null;
    imgSelectEnterpriseView.setOnClickListener(null);
    imgSelectEnterpriseView = null;
    clStartMeetingView.setOnClickListener(null);
    clStartMeetingView = null;
    clMeetingWayView.setOnClickListener(null);
    clMeetingWayView = null;
    clMeetingParticipantsView.setOnClickListener(null);
    clMeetingParticipantsView = null;
    imgAddFileView.setOnClickListener(null);
    imgAddFileView = null;
    imgDeleteAllView.setOnClickListener(null);
    imgDeleteAllView = null;
  }
}
