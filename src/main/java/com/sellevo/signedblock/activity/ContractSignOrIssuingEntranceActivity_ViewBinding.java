/*
 * Butter Knife binding for ContractSignOrIssuingEntranceActivity. The constructor finds five
 * annotated views, four text views and the banner image, and stores them in the activity's fields.
 * It then gives the approval, search and send items debounced listeners that all call the
 * activity's onClick. The three clickable views are kept so unbind can remove their listeners.
 * unbind nulls the target and every field, and a second call throws IllegalStateException.
 */
package com.sellevo.signedblock.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class ContractSignOrIssuingEntranceActivity_ViewBinding implements Unbinder {
  private ContractSignOrIssuingEntranceActivity target;

  private View itemContractApprovalView;

  private View itemContractSearchView;

  private View itemSendContractSignView;

  public ContractSignOrIssuingEntranceActivity_ViewBinding(
      ContractSignOrIssuingEntranceActivity target) {
    // The decor view covers the whole window, so every id in the activity's layout is reachable.
    this(target, target.getWindow().getDecorView());
  }

  public ContractSignOrIssuingEntranceActivity_ViewBinding(
      final ContractSignOrIssuingEntranceActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a TextView. The quoted field name appears in
    // that error.
    target.tvContractApprovalTitle = Utils.findRequiredViewAsType(source, R.id.tv_contract_approval_title, "field 'tvContractApprovalTitle'", TextView.class);
    target.tvContractApprovalContent = Utils.findRequiredViewAsType(source, R.id.tv_contract_approval_content, "field 'tvContractApprovalContent'", TextView.class);
    target.tvSendContractSignTitle = Utils.findRequiredViewAsType(source, R.id.tv_send_contract_sign_title, "field 'tvSendContractSignTitle'", TextView.class);
    target.tvSendContractSignContent = Utils.findRequiredViewAsType(source, R.id.tv_send_contract_sign_content, "field 'tvSendContractSignContent'", TextView.class);
    // The banner must be an ImageView, because refreshView later sets its image resource.
    target.imgContractSignBanner = Utils.findRequiredViewAsType(source, R.id.img_contract_sign_banner, "field 'imgContractSignBanner'", ImageView.class);
    // Only the view's existence is checked here, not its class, since it just needs a click
    // listener.
    view = Utils.findRequiredView(source, R.id.item_contract_approval, "method 'onClick'");
    itemContractApprovalView = view;
    // Debouncing drops rapid repeated taps, so one quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_contract_search, "method 'onClick'");
    itemContractSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_send_contract_sign, "method 'onClick'");
    itemSendContractSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ContractSignOrIssuingEntranceActivity target = this.target;
    // target doubles as the bound flag. Null means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means later code in the activity that uses them must check for null.
    target.tvContractApprovalTitle = null;
    target.tvContractApprovalContent = null;
    target.tvSendContractSignTitle = null;
    target.tvSendContractSignContent = null;
    target.imgContractSignBanner = null;

    // Listeners are detached before the views are dropped, so the views no longer keep the
    // anonymous listeners and, through them, the activity.
    itemContractApprovalView.setOnClickListener(null);
    itemContractApprovalView = null;
    itemContractSearchView.setOnClickListener(null);
    itemContractSearchView = null;
    itemSendContractSignView.setOnClickListener(null);
    itemSendContractSignView = null;
  }
}
