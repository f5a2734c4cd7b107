/*
 * Binds the approval detail activity's annotated fields to views in its window and routes four
 * buttons to its click method, using ButterKnife's helpers. Construction performs all lookups and
 * listener setup. unbind reverses this by clearing every field and detaching each listener. The
 * four button views are kept in fields so unbind can reach them again, and a binding can be
 * unbound only once.
 */
package com.sellevo.signedblock.activity.contract;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class ContractApprovalListDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind sets it to null and uses that to detect a
   * second call.
   */
  private ContractApprovalListDetailActivity target;

  /**
   * Holds the refuse button so unbind can remove its listener.
   */
  private View view2131366145;

  /**
   * Holds the approval pass button for the same reason.
   */
  private View view2131365488;

  /**
   * Holds the contract file preview button.
   */
  private View view2131365656;

  /**
   * Holds the attachment preview button.
   */
  private View view2131365513;

  public ContractApprovalListDetailActivity_ViewBinding(ContractApprovalListDetailActivity target) {
    // Looks up views in the activity window's decor view, so the content layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous click listener below captures it.
   */
  public ContractApprovalListDetailActivity_ViewBinding(
      final ContractApprovalListDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field if the id is missing from
    // source or the view has another type, so the layout and the field declarations must stay in
    // sync.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRecyclerViewSignatory = Utils.findRequiredViewAsType(source, R.id.recyclerView_signatory, "field 'mRecyclerViewSignatory'", RecyclerView.class);
    target.mRecyclerViewPeopleWhoCopied = Utils.findRequiredViewAsType(source, R.id.recyclerView_people_who_copied, "field 'mRecyclerViewPeopleWhoCopied'", RecyclerView.class);
    target.tvApprovalStatus = Utils.findRequiredViewAsType(source, R.id.tv_approval_status, "field 'tvApprovalStatus'", TextView.class);
    target.tvContractFileName = Utils.findRequiredViewAsType(source, R.id.tv_contract_file_name, "field 'tvContractFileName'", TextView.class);
    target.tvContractName = Utils.findRequiredViewAsType(source, R.id.tv_contract_name, "field 'tvContractName'", TextView.class);
    target.tvInitiatorName = Utils.findRequiredViewAsType(source, R.id.tv_initiator_name, "field 'tvInitiatorName'", TextView.class);
    target.tvSignatoryOrder = Utils.findRequiredViewAsType(source, R.id.tv_signatory_order, "field 'tvSignatoryOrder'", TextView.class);
    target.tvSignDeadline = Utils.findRequiredViewAsType(source, R.id.tv_sign_deadline, "field 'tvSignDeadline'", TextView.class);
    target.tvAttachFileName = Utils.findRequiredViewAsType(source, R.id.tv_attach_file_name, "field 'tvAttachFileName'", TextView.class);
    target.llBottomTwoButton = Utils.findRequiredViewAsType(source, R.id.ll_bottom_two_button, "field 'llBottomTwoButton'", LinearLayout.class);
    target.llAttachFileLayout = Utils.findRequiredViewAsType(source, R.id.ll_attach_file_layout, "field 'llAttachFileLayout'", LinearLayout.class);
    target.tvNoAttachFileLayout = Utils.findRequiredViewAsType(source, R.id.tv_no_attach_file_layout, "field 'tvNoAttachFileLayout'", TextView.class);
    // The four clickable views are found by id without a type check, stored in their fields, and
    // given listeners that all call target.click with the tapped view.
    view = Utils.findRequiredView(source, R.id.tv_refuse_this_approval, "method 'click'");
    view2131366145 = view;
    // DebouncingOnClickListener ignores clicks that follow too closely after a previous one, so a
    // rapid double tap reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_approval_pass, "method 'click'");
    view2131365488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contract_file_preview, "method 'click'");
    view2131365656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_attach_file_preview, "method 'click'");
    view2131365513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ContractApprovalListDetailActivity target = this.target;
    // A second unbind throws IllegalStateException, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.mRecyclerView = null;
    target.mRecyclerViewSignatory = null;
    target.mRecyclerViewPeopleWhoCopied = null;
    target.tvApprovalStatus = null;
    target.tvContractFileName = null;
    target.tvContractName = null;
    target.tvInitiatorName = null;
    target.tvSignatoryOrder = null;
    target.tvSignDeadline = null;
    target.tvAttachFileName = null;
    target.llBottomTwoButton = null;
    target.llAttachFileLayout = null;
    target.tvNoAttachFileLayout = null;

    // Detaching each listener removes the views' references to the anonymous classes holding
    // target; nulling the fields then releases the views held here.
    view2131366145.setOnClickListener(null);
    view2131366145 = null;
    view2131365488.setOnClickListener(null);
    view2131365488 = null;
    view2131365656.setOnClickListener(null);
    view2131365656 = null;
    view2131365513.setOnClickListener(null);
    view2131365513 = null;
  }
}
