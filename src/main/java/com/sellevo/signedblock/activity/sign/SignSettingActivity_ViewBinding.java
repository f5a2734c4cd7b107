/*
 * Binds the sign settings screen's views into a SignSettingActivity and wires their clicks. The
 * constructor looks up each view by id under a root view and stores most of them in the activity's
 * fields. It gives every clickable view a debouncing listener that forwards to the activity's
 * single click(View) method. unbind() later nulls those fields and detaches the listeners. It may
 * be called only once per binding, and a second call throws.
 */
package com.sellevo.signedblock.activity.sign;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

/**
 * 签章设置界面
 */
public class SignSettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind() sets this to null, and that null is what marks
   * the binding as already cleared.
   */
  private SignSettingActivity target;

  /**
   * Each of these View fields keeps one clicked view so unbind() can remove its listener; for the
   * last five clickable views they are the only reference, since the activity has no field for
   * them.
   */
  private View view7f080124;

  private View view7f08002a;

  private View view7f080087;

  private View view7f080086;

  private View view7f0801dd;

  private View view7f0801b4;

  private View view7f0802df;

  private View view7f0802e0;

  private View view7f080306;

  private View view7f0800b4;

  private View view7f0800a6;

  private View view7f080322;

  private View view7f0801d8;

  private View view7f0801d6;

  private View view7f0a0255;

  private View view7f0a0557;

  private View view7f0a0294;

  /**
   * Uses the window's decor view as the search root, so this must run after the activity's content
   * view is set, or the required lookups cannot find their ids.
   */
  public SignSettingActivity_ViewBinding(SignSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All lookups are required: if an id is absent from source, ButterKnife's Utils throws, naming
   * the quoted field or method in its message, so a layout missing any of these ids fails here
   * rather than later.
   */
  public SignSettingActivity_ViewBinding(final SignSettingActivity target, View source) {
    this.target = target;

    View view;
    // Views that only need a field and no click handling are found and cast in one call.
    target.recyclerviewAttachFile = Utils.findRequiredViewAsType(source, R.id.recyclerview_attach_file, "field 'recyclerviewAttachFile'", RecyclerView.class);
    target.recyclerViewPeopleWhoCopied = Utils.findRequiredViewAsType(source, R.id.recyclerview_people_who_copied, "field 'recyclerViewPeopleWhoCopied'", RecyclerView.class);
    target.recyclerViewSignatory = Utils.findRequiredViewAsType(source, R.id.recyclerView_signatory, "field 'recyclerViewSignatory'", RecyclerView.class);
    target.recyclerViewAddContractFile = Utils.findRequiredViewAsType(source, R.id.recyclerView_add_contract_file, "field 'recyclerViewAddContractFile'", RecyclerView.class);
    // Clickable views with a field are found first as a plain View and then cast, because the same
    // object is needed both for the typed field and for the listener.
    view = Utils.findRequiredView(source, R.id.btn_send_to_sign, "field 'btnSendToSign' and method 'click'");
    target.btnSendToSign = Utils.castView(view, R.id.btn_send_to_sign, "field 'btnSendToSign'", Button.class);
    view7f080124 = view;
    // ButterKnife's debouncing listener collapses clicks posted in the same frame into one, so a
    // fast double tap runs click(View) once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this binding calls the same click(View), so the activity has to tell
        // the buttons apart by the view's id.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add_attach_file, "field 'imgAddAttachFile' and method 'click'");
    target.imgAddAttachFile = Utils.castView(view, R.id.img_add_attach_file, "field 'imgAddAttachFile'", ImageView.class);
    view7f08002a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // This layout is only stored for the activity to use and gets no listener.
    target.llMoreContractSetting = Utils.findRequiredViewAsType(source, R.id.ll_more_contract_setting, "field 'llMoreContractSetting'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_shrinkage, "field 'tvShrinkage' and method 'click'");
    target.tvShrinkage = Utils.castView(view, R.id.tv_shrinkage, "field 'tvShrinkage'", TextView.class);
    view7f080087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_contract_setting, "field 'tvMoreContractSetting' and method 'click'");
    target.tvMoreContractSetting = Utils.castView(view, R.id.tv_more_contract_setting, "field 'tvMoreContractSetting'", TextView.class);
    view7f080086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Display-only text views are bound without click handling.
    target.tvDateContractSigning = Utils.findRequiredViewAsType(source, R.id.tv_date_contract_signing, "field 'tvDateContractSigning'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_signatory, "field 'tvAddSignatory' and method 'click'");
    target.tvAddSignatory = Utils.castView(view, R.id.tv_add_signatory, "field 'tvAddSignatory'", TextView.class);
    view7f0801dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvAddSignatoryObject = Utils.findRequiredViewAsType(source, R.id.tv_add_signatory_object, "field 'tvAddSignatoryObject'", TextView.class);
    target.tvAddSignatoryHasDataVisible = Utils.findRequiredViewAsType(source, R.id.tv_add_signatory_has_data_visible, "field 'tvAddSignatoryHasDataVisible'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_add_signatory_has_data_visible, "field 'clAddSignatoryHasDataVisible' and method 'click'");
    target.clAddSignatoryHasDataVisible = Utils.castView(view, R.id.cl_add_signatory_has_data_visible, "field 'clAddSignatoryHasDataVisible'", ConstraintLayout.class);
    view7f0801b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_add_contract_file_has_data_visible, "field 'clAddContractFileHasDataVisible' and method 'click'");
    target.clAddContractFileHasDataVisible = Utils.castView(view, R.id.cl_add_contract_file_has_data_visible, "field 'clAddContractFileHasDataVisible'", ConstraintLayout.class);
    view7f0800b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_contract_file, "field 'tvAddContractFile' and method 'click'");
    target.tvAddContractFile = Utils.castView(view, R.id.tv_add_contract_file, "field 'tvAddContractFile'", TextView.class);
    view7f0800a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvAddContractFileTips = Utils.findRequiredViewAsType(source, R.id.tv_add_contract_file_tips, "field 'tvAddContractFileTips'", TextView.class);
    target.etContractName = Utils.findRequiredViewAsType(source, R.id.et_contract_name, "field 'etContractName'", EditText.class);
    target.tvMainBodyName = Utils.findRequiredViewAsType(source, R.id.tv_main_body_name, "field 'tvMainBodyName'", TextView.class);
    // The two sign-order tab views share the same click(View) entry; which tab was chosen is
    // decided in the activity by id.
    view = Utils.findRequiredView(source, R.id.tv_switch_tab_btn_disorder, "field 'tvSwitchTabBtnDisorder' and method 'click'");
    target.tvSwitchTabBtnDisorder = Utils.castView(view, R.id.tv_switch_tab_btn_disorder, "field 'tvSwitchTabBtnDisorder'", TextView.class);
    view7f080306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switch_tab_btn_order, "field 'tvSwitchTabBtnOrder' and method 'click'");
    target.tvSwitchTabBtnOrder = Utils.castView(view, R.id.tv_switch_tab_btn_order, "field 'tvSwitchTabBtnOrder'", TextView.class);
    view7f080322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.clSwitchSignOrder = Utils.findRequiredViewAsType(source, R.id.cl_switch_sign_order, "field 'clSwitchSignOrder'", ConstraintLayout.class);
    target.tvAddSignatoryTips = Utils.findRequiredViewAsType(source, R.id.tv_add_signatory_tips, "field 'tvAddSignatoryTips'", TextView.class);
    // From here on, views are bound only for their click; the activity gets no field, so the
    // listener is the only link to them.
    view = Utils.findRequiredView(source, R.id.tv_send_draft, "method 'click'");
    view7f0801d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save_draft, "method 'click'");
    view7f0801d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_main_body, "method 'click'");
    view7f0a0255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add_people_who_copied, "method 'click'");
    view7f0a0557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_sign_setting_expiration_date, "method 'click'");
    view7f0a0294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Clears everything the constructor set up, so the activity stops holding views after its layout
   * is gone.
   */
  @Override
  public void unbind() {
    SignSettingActivity target = this.target;
    // Fails fast on a second unbind, because the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, in the same set, so no view stays reachable
    // through the activity.
    target.recyclerviewAttachFile = null;
    target.recyclerViewPeopleWhoCopied = null;
    target.recyclerViewSignatory = null;
    target.recyclerViewAddContractFile = null;
    target.btnSendToSign = null;
    target.imgAddAttachFile = null;
    target.llMoreContractSetting = null;
    target.tvShrinkage = null;
    target.tvMoreContractSetting = null;
    target.tvDateContractSigning = null;
    target.tvAddSignatory = null;
    target.tvAddSignatoryObject = null;
    target.tvAddSignatoryHasDataVisible = null;
    target.clAddSignatoryHasDataVisible = null;
    target.clAddContractFileHasDataVisible = null;
    target.tvAddContractFile = null;
    target.tvAddContractFileTips = null;
    target.etContractName = null;
    target.tvMainBodyName = null;
    target.tvSwitchTabBtnDisorder = null;
    target.tvSwitchTabBtnOrder = null;
    target.clSwitchSignOrder = null;
    target.tvAddSignatoryTips = null;

    // Each listener's anonymous class captures target, so removing it keeps the view from holding
    // the activity; the View fields are non-null here because the constructor either set all of
    // them or threw.
    view7f080124.setOnClickListener(null);
    view7f080124 = null;
    view7f08002a.setOnClickListener(null);
    view7f08002a = null;
    view7f080087.setOnClickListener(null);
    view7f080087 = null;
    view7f080086.setOnClickListener(null);
    view7f080086 = null;
    view7f0801dd.setOnClickListener(null);
    view7f0801dd = null;
    view7f0801b4.setOnClickListener(null);
    view7f0801b4 = null;
    view7f0800b4.setOnClickListener(null);
    view7f0800b4 = null;
    view7f0800a6.setOnClickListener(null);
    view7f0800a6 = null;
    view7f080306.setOnClickListener(null);
    view7f080306 = null;
    view7f080322.setOnClickListener(null);
    view7f080322 = null;
    view7f0801d8.setOnClickListener(null);
    view7f0801d8 = null;
    view7f0801d6.setOnClickListener(null);
    view7f0801d6 = null;
    view7f0a0255.setOnClickListener(null);
    view7f0a0255 = null;
    view7f0a0557.setOnClickListener(null);
    view7f0a0557 = null;
    view7f0a0294.setOnClickListener(null);
    view7f0a0294 = null;
  }
}
