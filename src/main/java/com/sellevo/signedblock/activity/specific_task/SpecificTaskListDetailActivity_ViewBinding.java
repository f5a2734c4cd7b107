/*
 * Connects SpecificTaskListDetailActivity's annotated fields to views found by id under a root
 * view and routes clicks on three views to its click method. The one-argument constructor uses the
 * activity window's decor view as that root. Each lookup is required, so a missing id or wrong
 * view type raises an error that names the field. unbind clears every field and listener, and it
 * may only be called once.
 */
package com.sellevo.signedblock.activity.specific_task;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SpecificTaskListDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as cleared.
   */
  private SpecificTaskListDetailActivity target;

  /**
   * The three clickable views are held so that unbind can remove their listeners.
   */
  private View closeTaskView;

  private View rlAppealFileView;

  private View tvLeaveMessageView;

  public SpecificTaskListDetailActivity_ViewBinding(SpecificTaskListDetailActivity target) {
    // The decor view is the window's top view, so the lookups below search everything the activity
    // shows.
    this(target, target.getWindow().getDecorView());
  }

  public SpecificTaskListDetailActivity_ViewBinding(final SpecificTaskListDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvSendOrdersTime = Utils.findRequiredViewAsType(source, R.id.tv_send_orders_time, "field 'tvSendOrdersTime'", TextView.class);
    target.tvDeadline = Utils.findRequiredViewAsType(source, R.id.tv_deadline, "field 'tvDeadline'", TextView.class);
    target.tvTaskStatus = Utils.findRequiredViewAsType(source, R.id.tv_task_status, "field 'tvTaskStatus'", TextView.class);
    target.tvTaskTimeRemaining = Utils.findRequiredViewAsType(source, R.id.tv_task_time_remaining, "field 'tvTaskTimeRemaining'", TextView.class);
    target.tvAppealFile = Utils.findRequiredViewAsType(source, R.id.tv_appeal_file, "field 'tvAppealFile'", TextView.class);
    target.tvWorkOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_work_order_number, "field 'tvWorkOrderNumber'", TextView.class);
    target.tvAppealPeople = Utils.findRequiredViewAsType(source, R.id.tv_appeal_people, "field 'tvAppealPeople'", TextView.class);
    target.tvAppealPhone = Utils.findRequiredViewAsType(source, R.id.tv_appeal_phone, "field 'tvAppealPhone'", TextView.class);
    target.tvAppealType = Utils.findRequiredViewAsType(source, R.id.tv_appeal_type, "field 'tvAppealType'", TextView.class);
    target.tvTaskDescription = Utils.findRequiredViewAsType(source, R.id.tv_task_description, "field 'tvTaskDescription'", TextView.class);
    target.tvBelongingTo = Utils.findRequiredViewAsType(source, R.id.tv_belonging_to, "field 'tvBelongingTo'", TextView.class);
    target.tvAnswerSingleDepartment = Utils.findRequiredViewAsType(source, R.id.tv_answer_single_department, "field 'tvAnswerSingleDepartment'", TextView.class);
    target.tvSeverity = Utils.findRequiredViewAsType(source, R.id.tv_severity, "field 'tvSeverity'", TextView.class);
    target.tvCommitStatus = Utils.findRequiredViewAsType(source, R.id.tv_commit_status, "field 'tvCommitStatus'", TextView.class);
    target.tagLayout = Utils.findRequiredViewAsType(source, R.id.tagLayout, "field 'tagLayout'", TagFlowLayout.class);
    target.recyclerViewUndertaker = Utils.findRequiredViewAsType(source, R.id.recyclerView_undertaker, "field 'recyclerViewUndertaker'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    // btn_close_task is both a field and a click target, so it is found once as a plain view and
    // then cast, and that same view gets the listener.
    view = Utils.findRequiredView(source, R.id.btn_close_task, "field 'btnCloseTask' and method 'click'");
    target.btnCloseTask = Utils.castView(view, R.id.btn_close_task, "field 'btnCloseTask'", Button.class);
    closeTaskView = view;
    // A debouncing listener ignores further clicks on bound views until the main thread's queue
    // has run once after the first, so a rapid double tap calls click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rlCommitStatus = Utils.findRequiredViewAsType(source, R.id.rl_commit_status, "field 'rlCommitStatus'", RelativeLayout.class);
    // rl_appeal_file and tv_leave_message have no field, only the click handler, so they are found
    // as plain views and kept only here.
    view = Utils.findRequiredView(source, R.id.rl_appeal_file, "method 'click'");
    rlAppealFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_leave_message, "method 'click'");
    tvLeaveMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SpecificTaskListDetailActivity target = this.target;
    // A second unbind call fails here instead of dereferencing the already-cleared listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the activity sees null.
    target.tvSendOrdersTime = null;
    target.tvDeadline = null;
    target.tvTaskStatus = null;
    target.tvTaskTimeRemaining = null;
    target.tvAppealFile = null;
    target.tvWorkOrderNumber = null;
    target.tvAppealPeople = null;
    target.tvAppealPhone = null;
    target.tvAppealType = null;
    target.tvTaskDescription = null;
    target.tvBelongingTo = null;
    target.tvAnswerSingleDepartment = null;
    target.tvSeverity = null;
    target.tvCommitStatus = null;
    target.tagLayout = null;
    target.recyclerViewUndertaker = null;
    target.mRecyclerView = null;
    target.btnCloseTask = null;
    target.rlCommitStatus = null;

    // Removing the listeners drops their reference to the activity held through target.
    closeTaskView.setOnClickListener(null);
    closeTaskView = null;
    rlAppealFileView.setOnClickListener(null);
    rlAppealFileView = null;
    tvLeaveMessageView.setOnClickListener(null);
    tvLeaveMessageView = null;
  }
}
