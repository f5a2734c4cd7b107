/*
 * Binds the contract detail activity's annotated fields to views in its window and routes its two
 * preview buttons to click, through ButterKnife's helpers. The constructor does all lookups and
 * listener setup. unbind undoes them once by clearing every field and detaching both listeners.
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

public class ContractDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind and null afterwards, which is how a repeat unbind is detected.
   */
  private ContractDetailActivity target;

  /**
   * Contract file preview button, kept so unbind can detach its listener.
   */
  private View view2131365656;

  /**
   * Attachment preview button, kept for the same reason.
   */
  private View view2131365513;

  public ContractDetailActivity_ViewBinding(ContractDetailActivity target) {
    // Binds against the window's decor view, so the content layout must be set before this is
    // called.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can capture it.
   */
  public ContractDetailActivity_ViewBinding(final ContractDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws IllegalStateException with the quoted field
    // name, so these lookups must match the layout.
    target.mRecyclerViewSignatory = Utils.findRequiredViewAsType(source, R.id.recyclerView_signatory, "field 'mRecyclerViewSignatory'", RecyclerView.class);
    target.rvTimeFlow = Utils.findRequiredViewAsType(source, R.id.rv_sign_process_time_flow, "field 'rvTimeFlow'", RecyclerView.class);
    target.mRecyclerViewPeopleWhoCopied = Utils.findRequiredViewAsType(source, R.id.recyclerView_people_who_copied, "field 'mRecyclerViewPeopleWhoCopied'", RecyclerView.class);
    target.tvContractFileName = Utils.findRequiredViewAsType(source, R.id.tv_contract_file_name, "field 'tvContractFileName'", TextView.class);
    target.tvContractName = Utils.findRequiredViewAsType(source, R.id.tv_contract_name, "field 'tvContractName'", TextView.class);
    target.tvInitiatorName = Utils.findRequiredViewAsType(source, R.id.tv_initiator_name, "field 'tvInitiatorName'", TextView.class);
    target.tvSignatoryOrder = Utils.findRequiredViewAsType(source, R.id.tv_signatory_order, "field 'tvSignatoryOrder'", TextView.class);
    target.tvSignDeadline = Utils.findRequiredViewAsType(source, R.id.tv_sign_deadline, "field 'tvSignDeadline'", TextView.class);
    target.tvAttachFileName = Utils.findRequiredViewAsType(source, R.id.tv_attach_file_name, "field 'tvAttachFileName'", TextView.class);
    target.llAttachFileLayout = Utils.findRequiredViewAsType(source, R.id.ll_attach_file_layout, "field 'llAttachFileLayout'", LinearLayout.class);
    target.tvNoAttachFileLayout = Utils.findRequiredViewAsType(source, R.id.tv_no_attach_file_layout, "field 'tvNoAttachFileLayout'", TextView.class);
    // The buttons are found by id alone; each debounced listener forwards the tapped view to
    // target.click.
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
    ContractDetailActivity target = this.target;
    // A repeat unbind throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mRecyclerViewSignatory = null;
    target.rvTimeFlow = null;
    target.mRecyclerViewPeopleWhoCopied = null;
    target.tvContractFileName = null;
    target.tvContractName = null;
    target.tvInitiatorName = null;
    target.tvSignatoryOrder = null;
    target.tvSignDeadline = null;
    target.tvAttachFileName = null;
    target.llAttachFileLayout = null;
    target.tvNoAttachFileLayout = null;

    // Listeners are detached before the fields are cleared, so the views no longer hold the
    // anonymous classes that reference target.
    view2131365656.setOnClickListener(null);
    view2131365656 = null;
    view2131365513.setOnClickListener(null);
    view2131365513 = null;
  }
}
