/*
 * Binds the entry form activity's views and clicks: each target field is looked up by resource ID
 * and cast to its declared type, and six views forward their clicks to the target's click method
 * through debouncing listeners. The two-argument constructor does the work, and the one-argument
 * form binds against the activity window's decor view. unbind reverses this by nulling the
 * target's fields and removing the six listeners, and it may run only once.
 */
package com.sellevo.signedblock.activity.personnel_manage;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;
import com.sellevo.signedblock.R;

public class EntryInformationSubmitActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private EntryInformationSubmitActivity target;

    /**
     * The six clickable views, kept only so unbind can remove their listeners; their odd names are
     * used as they stand.
     */
    private View view7f0a0733;
    private View view7f0a0705;
    private View view7f0a07f7;
    private View view7f0a0804;
    private View view7f0a0845;
    private View view7f0a018b;

    public EntryInformationSubmitActivity_ViewBinding(EntryInformationSubmitActivity target) {
        // Uses the decor view as the root, so each bound ID must exist somewhere in the activity's
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public EntryInformationSubmitActivity_ViewBinding(final EntryInformationSubmitActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, quoting the description string, when the
        // ID is absent, so a layout lacking any bound view fails at bind time rather than on first
        // use.
        view = Utils.findRequiredView(source, R.id.iv_front_id, "field 'mFrontImage' and method 'click'");
        target.mFrontImage = Utils.castView(view, R.id.iv_front_id, "field 'mFrontImage'", ImageView.class);
        view7f0a0733 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not
        // reach click twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back_id, "field 'mBackImage' and method 'click'");
        target.mBackImage = Utils.castView(view, R.id.iv_back_id, "field 'mBackImage'", ImageView.class);
        view7f0a0705 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        // Views with no click binding are looked up and cast in a single call, and no reference to
        // them is kept here.
        target.etIdName = Utils.findRequiredViewAsType(source, R.id.et_id_name, "field 'etIdName'", EditText.class);
        target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
        target.etEmergencyContactName = Utils.findRequiredViewAsType(source, R.id.et_emergency_contact_name, "field 'etEmergencyContactName'", EditText.class);
        target.etEmergencyContactRelation = Utils.findRequiredViewAsType(source, R.id.et_emergency_contact_relation, "field 'etEmergencyContactRelation'", EditText.class);
        target.etEmergencyContactPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_emergency_contact_phone_number, "field 'etEmergencyContactPhoneNumber'", EditText.class);
        target.etPidNumber = Utils.findRequiredViewAsType(source, R.id.et_pid_number, "field 'etPidNumber'", EditText.class);
        target.switchButtonIsContractWorker = Utils.findRequiredViewAsType(source, R.id.switch_button_is_contract_worker, "field 'switchButtonIsContractWorker'", SwitchButton.class);
        target.etEnterpriseName = Utils.findRequiredViewAsType(source, R.id.et_enterprise_name, "field 'etEnterpriseName'", EditText.class);
        target.etCreditCode = Utils.findRequiredViewAsType(source, R.id.et_credit_code, "field 'etCreditCode'", EditText.class);
        target.ivBusinessLicense = Utils.findRequiredViewAsType(source, R.id.iv_business_license, "field 'ivBusinessLicense'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'click'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        view7f0a018b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        target.llCompanyInfoLayout = Utils.findRequiredViewAsType(source, R.id.ll_company_info_layout, "field 'llCompanyInfoLayout'", LinearLayout.class);
        // The three container layouts get only click listeners; no target field holds them, so
        // unbind clears just their listener references.
        view = Utils.findRequiredView(source, R.id.ll_add_business_license, "method 'click'");
        view7f0a07f7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_back_id, "method 'click'");
        view7f0a0804 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_front_id_card, "method 'click'");
        view7f0a0845 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        EntryInformationSubmitActivity target = this.target;
        // A second unbind throws here, since the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity's view fields are null, so any later use of them there throws
        // NullPointerException.
        target.mFrontImage = null;
        target.mBackImage = null;
        target.etIdName = null;
        target.etPhoneNumber = null;
        target.etAddress = null;
        target.etEmergencyContactName = null;
        target.etEmergencyContactRelation = null;
        target.etEmergencyContactPhoneNumber = null;
        target.etPidNumber = null;
        target.switchButtonIsContractWorker = null;
        target.etEnterpriseName = null;
        target.etCreditCode = null;
        target.ivBusinessLicense = null;
        target.btnSubmit = null;
        target.llCompanyInfoLayout = null;

        // Removing the listeners detaches the anonymous classes, each holding the target, from
        // views that may outlive the binding.
        view7f0a0733.setOnClickListener(null);
        view7f0a0733 = null;
        view7f0a0705.setOnClickListener(null);
        view7f0a0705 = null;
        view7f0a018b.setOnClickListener(null);
        view7f0a018b = null;
        view7f0a07f7.setOnClickListener(null);
        view7f0a07f7 = null;
        view7f0a0804.setOnClickListener(null);
        view7f0a0804 = null;
        view7f0a0845.setOnClickListener(null);
        view7f0a0845 = null;
    }
}
