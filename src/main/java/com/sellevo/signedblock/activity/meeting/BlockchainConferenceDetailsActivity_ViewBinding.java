/*
 * Connects BlockchainConferenceDetailsActivity's annotated fields to views found under a root
 * view, and attaches debouncing click listeners to eight views that all call the activity's click
 * method. Each lookup is required, so a missing id or a view of the wrong type throws during
 * construction. unbind reverses both steps: it nulls the activity's fields and detaches every
 * listener. Because it can run only once, the binding has to be created after the layout is
 * inflated and unbound no more than one time.
 */
package com.sellevo.signedblock.activity.meeting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class BlockchainConferenceDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind; null means the bindings have already been cleared.
   */
  private BlockchainConferenceDetailsActivity target;

  /**
   * The eight View fields keep the clickable views so unbind can detach their listeners. They are
   * the only references held to the four layout rows, which have no field in the activity.
   */
  private View view7f0a0134;

  private View view7f0a018b;

  private View view7f0a0550;

  private View view7f0a057d;

  private View view7f0a081c;

  private View view7f0a0819;

  private View view7f0a081a;

  private View view7f0a081d;

  @UiThread
  public BlockchainConferenceDetailsActivity_ViewBinding(
      BlockchainConferenceDetailsActivity target) {
    // Uses the window's decor view as the search root, so every id must be inside the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BlockchainConferenceDetailsActivity_ViewBinding(
      final BlockchainConferenceDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Finds the view and casts it to the given class; the quoted description appears in the
    // exception message if the view is absent or of another type.
    target.cl_parent_layout = Utils.findRequiredViewAsType(source, R.id.cl_parent_layout, "field 'cl_parent_layout'", ConstraintLayout.class);
    target.etConferenceTitle = Utils.findRequiredViewAsType(source, R.id.et_conference_title, "field 'etConferenceTitle'", EditText.class);
    target.ivConferenceStartTimeRight = Utils.findRequiredViewAsType(source, R.id.iv_conference_start_time_right, "field 'ivConferenceStartTimeRight'", ImageView.class);
    target.tvConferenceStartTime = Utils.findRequiredViewAsType(source, R.id.tv_conference_start_time, "field 'tvConferenceStartTime'", TextView.class);
    target.ivConferenceFormRight = Utils.findRequiredViewAsType(source, R.id.iv_conference_form_right, "field 'ivConferenceFormRight'", ImageView.class);
    target.tvConferenceForm = Utils.findRequiredViewAsType(source, R.id.tv_conference_form, "field 'tvConferenceForm'", TextView.class);
    target.etConferenceAddress = Utils.findRequiredViewAsType(source, R.id.et_conference_address, "field 'etConferenceAddress'", EditText.class);
    target.etConferenceDescription = Utils.findRequiredViewAsType(source, R.id.et_conference_description, "field 'etConferenceDescription'", EditText.class);
    target.ivConferenceParticipantsNumberRight = Utils.findRequiredViewAsType(source, R.id.iv_conference_participants_number_right, "field 'ivConferenceParticipantsNumberRight'", ImageView.class);
    target.tvConferenceParticipantsNumber = Utils.findRequiredViewAsType(source, R.id.tv_conference_participants_number, "field 'tvConferenceParticipantsNumber'", TextView.class);
    target.mRecyclerViewFile = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewFile, "field 'mRecyclerViewFile'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // This view serves as both a field and a click source, so it is looked up once, cast for the
    // field, and then given a listener.
    view = Utils.findRequiredView(source, R.id.btn_check_meeting_proposals, "field 'btnCheckMeetingProposals' and method 'click'");
    target.btnCheckMeetingProposals = Utils.castView(view, R.id.btn_check_meeting_proposals, "field 'btnCheckMeetingProposals'", Button.class);
    view7f0a0134 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach the activity; target
    // is the final constructor parameter captured here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'click'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view7f0a018b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add_file, "field 'imgAddFile' and method 'click'");
    target.imgAddFile = Utils.castView(view, R.id.img_add_file, "field 'imgAddFile'", ImageView.class);
    view7f0a0550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_delete_all, "field 'imgDeleteAll' and method 'click'");
    target.imgDeleteAll = Utils.castView(view, R.id.img_delete_all, "field 'imgDeleteAll'", ImageView.class);
    view7f0a057d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The four row views get only a listener, because the activity declares no field for them.
    view = Utils.findRequiredView(source, R.id.ll_conference_start_time, "method 'click'");
    view7f0a081c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_conference_form, "method 'click'");
    view7f0a0819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_conference_participants_number, "method 'click'");
    view7f0a081a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_confirm_attendance_details, "method 'click'");
    view7f0a081d = view;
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
    BlockchainConferenceDetailsActivity target = this.target;
    // A second call throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other cleanup, so a repeated call fails at the null check
    // above.
    this.target = null;

    // Nulling the activity's fields drops its references to the views.
    target.cl_parent_layout = null;
    target.etConferenceTitle = null;
    target.ivConferenceStartTimeRight = null;
    target.tvConferenceStartTime = null;
    target.ivConferenceFormRight = null;
    target.tvConferenceForm = null;
    target.etConferenceAddress = null;
    target.etConferenceDescription = null;
    target.ivConferenceParticipantsNumberRight = null;
    target.tvConferenceParticipantsNumber = null;
    target.mRecyclerViewFile = null;
    target.mRecyclerView = null;
    target.btnCheckMeetingProposals = null;
    target.btnSubmit = null;
    target.imgAddFile = null;
    target.imgDeleteAll = null;

    // Removing each listener stops the views from holding callbacks that still point at the
    // activity.
    view7f0a0134.setOnClickListener(null);
    view7f0a0134 = null;
    view7f0a018b.setOnClickListener(null);
    view7f0a018b = null;
    view7f0a0550.setOnClickListener(null);
    view7f0a0550 = null;
    view7f0a057d.setOnClickListener(null);
    view7f0a057d = null;
    view7f0a081c.setOnClickListener(null);
    view7f0a081c = null;
    view7f0a0819.setOnClickListener(null);
    view7f0a0819 = null;
    view7f0a081a.setOnClickListener(null);
    view7f0a081a = null;
    view7f0a081d.setOnClickListener(null);
    view7f0a081d = null;
  }
}
