/*
 * Connects SealConfirmDetailActivity to its layout under ButterKnife's Unbinder contract. The
 * constructor looks up each annotated view under the source view and stores it in the activity's
 * fields. It then puts a debouncing click listener on four views, and each listener calls the
 * activity's click method. Those four views are also kept in this object's fields so unbind can
 * detach their listeners. unbind clears every field and works only once; a second call throws.
 */
package com.sellevo.signedblock.activity.sign;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class SealConfirmDetailActivity_ViewBinding implements Unbinder {
  private SealConfirmDetailActivity target;

  private View view7f0a11c2;

  private View view7f0a0f90;

  private View view7f0a0f18;

  private View view7f0a0e89;

  /**
   * This one-argument form uses the window's decor view as the root for every lookup.
   */
  public SealConfirmDetailActivity_ViewBinding(SealConfirmDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SealConfirmDetailActivity_ViewBinding(final SealConfirmDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type, and its
    // message names the field. A layout that drops one of these ids therefore breaks binding at
    // once.
    target.mRecyclerViewSignatory = Utils.findRequiredViewAsType(source, R.id.recyclerView_signatory, "field 'mRecyclerViewSignatory'", RecyclerView.class);
    target.mRecyclerViewPeopleWhoCopied = Utils.findRequiredViewAsType(source, R.id.recyclerView_people_who_copied, "field 'mRecyclerViewPeopleWhoCopied'", RecyclerView.class);
    target.tvContractFileName = Utils.findRequiredViewAsType(source, R.id.tv_contract_file_name, "field 'tvContractFileName'", TextView.class);
    target.tvContractName = Utils.findRequiredViewAsType(source, R.id.tv_contract_name, "field 'tvContractName'", TextView.class);
    target.tvInitiatorName = Utils.findRequiredViewAsType(source, R.id.tv_initiator_name, "field 'tvInitiatorName'", TextView.class);
    target.tvSignatoryOrder = Utils.findRequiredViewAsType(source, R.id.tv_signatory_order, "field 'tvSignatoryOrder'", TextView.class);
    target.tvSignDeadline = Utils.findRequiredViewAsType(source, R.id.tv_sign_deadline, "field 'tvSignDeadline'", TextView.class);
    target.tvAttachFileName = Utils.findRequiredViewAsType(source, R.id.tv_attach_file_name, "field 'tvAttachFileName'", TextView.class);
    target.llAttachFileLayout = Utils.findRequiredViewAsType(source, R.id.ll_attach_file_layout, "field 'llAttachFileLayout'", LinearLayout.class);
    target.tvNoAttachFileLayout = Utils.findRequiredViewAsType(source, R.id.tv_no_attach_file_layout, "field 'tvNoAttachFileLayout'", TextView.class);
    // The view is stored in its own field before the listener is set so unbind can reach it later.
    // The same steps repeat for the other three ids.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'click'");
    view7f0a11c2 = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a fast double tap
    // reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_flow_tips3, "method 'click'");
    view7f0a0f90 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contract_file_preview, "method 'click'");
    view7f0a0f18 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_attach_file_preview, "method 'click'");
    view7f0a0e89 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SealConfirmDetailActivity target = this.target;
    // target is cleared right after this check, so a second unbind fails loudly instead of running
    // again on nulls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewSignatory = null;
    target.mRecyclerViewPeopleWhoCopied = null;
    target.tvContractFileName = null;
    target.tvContractName = null;
    target.tvInitiatorName = null;
    target.tvSignatoryOrder = null;
    target.tvSignDeadline = null;
    target.tvAttachFileName = null;
    target.llAttachFileLayout = null;
    target.tvNoAttachFileLayout = null;

    // The listeners are removed before the stored views are dropped. Each anonymous listener holds
    // the captured activity, so this frees the views' link to it.
    view7f0a11c2.setOnClickListener(null);
    view7f0a11c2 = null;
    view7f0a0f90.setOnClickListener(null);
    view7f0a0f90 = null;
    view7f0a0f18.setOnClickListener(null);
    view7f0a0f18 = null;
    view7f0a0e89.setOnClickListener(null);
    view7f0a0e89 = null;
  }
}
