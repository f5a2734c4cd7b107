/*
 * Connects InChapterApplyFlowPathActivity's fields to the views of its layout and wires its two
 * action buttons. The constructor looks up each view by resource ID under a root, casts it to the
 * field's type and assigns it. The next-step and cancel buttons both route to the activity's
 * single click(View) handler through debouncing listeners, so click has to tell them apart by the
 * view it is passed. unbind nulls every field, detaches both listeners and drops the target, so it
 * works once per binding and a second call throws.
 */
package com.sellevo.signedblock.activity.physical_seal_apply_for;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class InChapterApplyFlowPathActivity_ViewBinding implements Unbinder {
  private InChapterApplyFlowPathActivity target;

  /**
   * Kept so unbind can remove the click listener even after the activity's field is nulled.
   */
  private View btnNextStepView;

  /**
   * Same role as btnNextStepView, for the cancel button.
   */
  private View btnCancleUseSealView;

  public InChapterApplyFlowPathActivity_ViewBinding(InChapterApplyFlowPathActivity target) {
    // Uses the window's decor view as root, so every ID below must be findable once the content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it and call click on it.
   */
  public InChapterApplyFlowPathActivity_ViewBinding(final InChapterApplyFlowPathActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws at once if the ID is absent or the view has another class, so a layout
    // change breaks here rather than later at use.
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    // view1 and view2 are kept as plain View, so any widget type under these IDs passes the cast.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.clFlowPath = Utils.findRequiredViewAsType(source, R.id.cl_flow_path, "field 'clFlowPath'", ConstraintLayout.class);
    target.tvPhysicalReview = Utils.findRequiredViewAsType(source, R.id.tv_physical_review, "field 'tvPhysicalReview'", TextView.class);
    target.tvVerificationRequest = Utils.findRequiredViewAsType(source, R.id.tv_verification_request, "field 'tvVerificationRequest'", TextView.class);
    target.tvApprovalStatus = Utils.findRequiredViewAsType(source, R.id.tv_approval_status, "field 'tvApprovalStatus'", TextView.class);
    target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tvFileName'", TextView.class);
    target.tvBasicInformation = Utils.findRequiredViewAsType(source, R.id.tv_basic_information, "field 'tvBasicInformation'", TextView.class);
    target.tvUsingTheCodeHint = Utils.findRequiredViewAsType(source, R.id.tv_using_the_code_hint, "field 'tvUsingTheCodeHint'", TextView.class);
    target.tvUsingTheCode = Utils.findRequiredViewAsType(source, R.id.tv_using_the_code, "field 'tvUsingTheCode'", TextView.class);
    target.llUsingTheCodeLayout = Utils.findRequiredViewAsType(source, R.id.ll_using_the_code_layout, "field 'llUsingTheCodeLayout'", LinearLayout.class);
    target.tvSealNameHint = Utils.findRequiredViewAsType(source, R.id.tv_seal_name_hint, "field 'tvSealNameHint'", TextView.class);
    target.tvSealName = Utils.findRequiredViewAsType(source, R.id.tv_seal_name, "field 'tvSealName'", TextView.class);
    target.llSealNameLayout = Utils.findRequiredViewAsType(source, R.id.ll_seal_name_layout, "field 'llSealNameLayout'", LinearLayout.class);
    target.tvTakeAway = Utils.findRequiredViewAsType(source, R.id.tv_take_away, "field 'tvTakeAway'", TextView.class);
    target.tvEntityUseSeal = Utils.findRequiredViewAsType(source, R.id.tv_entity_use_seal, "field 'tvEntityUseSeal'", TextView.class);
    target.tvTakeoutStartTime = Utils.findRequiredViewAsType(source, R.id.tv_takeout_start_time, "field 'tvTakeoutStartTime'", TextView.class);
    target.tvTakeoutEndTime = Utils.findRequiredViewAsType(source, R.id.tv_takeout_end_time, "field 'tvTakeoutEndTime'", TextView.class);
    target.tvTakeoutAddress = Utils.findRequiredViewAsType(source, R.id.tv_takeout_address, "field 'tvTakeoutAddress'", TextView.class);
    target.tvApplyUser = Utils.findRequiredViewAsType(source, R.id.tv_apply_user, "field 'tvApplyUser'", TextView.class);
    target.tvApprovalUser = Utils.findRequiredViewAsType(source, R.id.tv_approval_user, "field 'tvApprovalUser'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    target.tvReasons = Utils.findRequiredViewAsType(source, R.id.tv_reasons, "field 'tvReasons'", TextView.class);
    target.tvBlockchainProofReportPdfName = Utils.findRequiredViewAsType(source, R.id.tv_blockchain_proof_report_pdf_name, "field 'tvBlockchainProofReportPdfName'", TextView.class);
    target.tvBlockchainProofReportPdfSize = Utils.findRequiredViewAsType(source, R.id.tv_blockchain_proof_report_pdf_size, "field 'tvBlockchainProofReportPdfSize'", TextView.class);
    target.rlBlockchainProofReportPdfLayout = Utils.findRequiredViewAsType(source, R.id.rl_blockchain_proof_report_pdf_layout, "field 'rlBlockchainProofReportPdfLayout'", RelativeLayout.class);
    target.rlBlockchainProofReportLayout = Utils.findRequiredViewAsType(source, R.id.rl_blockchain_proof_report_layout, "field 'rlBlockchainProofReportLayout'", RelativeLayout.class);
    target.llEntityUseSeal = Utils.findRequiredViewAsType(source, R.id.ll_entity_use_seal, "field 'llEntityUseSeal'", LinearLayout.class);
    target.tvFileDocument = Utils.findRequiredViewAsType(source, R.id.tv_file_document, "field 'tvFileDocument'", TextView.class);
    // The description names both the field and the click method, so an error message shows what
    // depends on this ID.
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'click'");
    target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
    // The raw view is stored in addition to the typed field because unbind clears the field before
    // it detaches the listener.
    btnNextStepView = view;
    // The debouncing listener drops taps that come right after an accepted one, so a double tap
    // does not run click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the tapped view, letting click branch on its ID between next step and cancel.
        target.click(v);
      }
    });
    target.llBottomActionLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_action_layout, "field 'llBottomActionLayout'", LinearLayout.class);
    // mRecyclerView is bound to the ID recyclerView_use_seal, while mRecyclerViewFile uses an ID
    // with the same spelling as its field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_use_seal, "field 'mRecyclerView'", RecyclerView.class);
    target.mRecyclerViewFile = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewFile, "field 'mRecyclerViewFile'", RecyclerView.class);
    target.llIsTakeWay = Utils.findRequiredViewAsType(source, R.id.ll_is_take_way, "field 'llIsTakeWay'", LinearLayout.class);
    // Bound the same way as the next-step button: typed field, saved raw view and a debounced
    // listener into click.
    view = Utils.findRequiredView(source, R.id.btn_cancle_use_seal, "field 'btnCancleUseSeal' and method 'click'");
    target.btnCancleUseSeal = Utils.castView(view, R.id.btn_cancle_use_seal, "field 'btnCancleUseSeal'", Button.class);
    btnCancleUseSealView = view;
    // Shares the click handler with the next-step button, so both paths go through one method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The four circles and three connecting lines alternate along the progress bar, circle, line,
    // circle, and end with the fourth circle.
    target.tvCircle1 = Utils.findRequiredViewAsType(source, R.id.tv_circle_1, "field 'tvCircle1'", TextView.class);
    target.viewCircleLine1 = Utils.findRequiredView(source, R.id.view_circle_line1, "field 'viewCircleLine1'");
    target.tvCircle2 = Utils.findRequiredViewAsType(source, R.id.tv_circle_2, "field 'tvCircle2'", TextView.class);
    target.viewCircleLine2 = Utils.findRequiredView(source, R.id.view_circle_line2, "field 'viewCircleLine2'");
    target.tvCircle3 = Utils.findRequiredViewAsType(source, R.id.tv_circle_3, "field 'tvCircle3'", TextView.class);
    target.viewCircleLine3 = Utils.findRequiredView(source, R.id.view_circle_line3, "field 'viewCircleLine3'");
    target.tvCircle4 = Utils.findRequiredViewAsType(source, R.id.tv_circle_4, "field 'tvCircle4'", TextView.class);
    target.tvApprovalStatus2 = Utils.findRequiredViewAsType(source, R.id.tv_approval_status_2, "field 'tvApprovalStatus2'", TextView.class);
    // Two alternative tab containers are bound; both IDs must be in the layout even if only one is
    // shown.
    target.clSmartSealBucketTab = Utils.findRequiredViewAsType(source, R.id.cl_smart_seal_bucket_tab, "field 'clSmartSealBucketTab'", ConstraintLayout.class);
    target.llYxxSealBucketTab = Utils.findRequiredViewAsType(source, R.id.ll_yxx_seal_bucket_tab, "field 'llYxxSealBucketTab'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InChapterApplyFlowPathActivity target = this.target;
    // A second unbind fails here, since the first one set target to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be released while the binding object is still held.
    target.tvTwo = null;
    target.view1 = null;
    target.tvOne = null;
    target.view2 = null;
    target.tvThree = null;
    target.clFlowPath = null;
    target.tvPhysicalReview = null;
    target.tvVerificationRequest = null;
    target.tvApprovalStatus = null;
    target.tvFileName = null;
    target.tvBasicInformation = null;
    target.tvUsingTheCodeHint = null;
    target.tvUsingTheCode = null;
    target.llUsingTheCodeLayout = null;
    target.tvSealNameHint = null;
    target.tvSealName = null;
    target.llSealNameLayout = null;
    target.tvTakeAway = null;
    target.tvEntityUseSeal = null;
    target.tvTakeoutStartTime = null;
    target.tvTakeoutEndTime = null;
    target.tvTakeoutAddress = null;
    target.tvApplyUser = null;
    target.tvApprovalUser = null;
    target.tvApplyTime = null;
    target.tvReasons = null;
    target.tvBlockchainProofReportPdfName = null;
    target.tvBlockchainProofReportPdfSize = null;
    target.rlBlockchainProofReportPdfLayout = null;
    target.rlBlockchainProofReportLayout = null;
    target.llEntityUseSeal = null;
    target.tvFileDocument = null;
    target.btnNextStep = null;
    target.llBottomActionLayout = null;
    target.mRecyclerView = null;
    target.mRecyclerViewFile = null;
    target.llIsTakeWay = null;
    target.btnCancleUseSeal = null;
    target.tvCircle1 = null;
    target.viewCircleLine1 = null;
    target.tvCircle2 = null;
    target.viewCircleLine2 = null;
    target.tvCircle3 = null;
    target.viewCircleLine3 = null;
    target.tvCircle4 = null;
    target.tvApprovalStatus2 = null;
    target.clSmartSealBucketTab = null;
    target.llYxxSealBucketTab = null;

    // Listeners are removed through the saved views because the activity fields are already null
    // at this point; without this the buttons would still call click on the old activity.
    btnNextStepView.setOnClickListener(null);
    btnNextStepView = null;
    // Both saved views are nulled after detaching, leaving this object holding no views.
    btnCancleUseSealView.setOnClickListener(null);
    btnCancleUseSealView = null;
  }
}
