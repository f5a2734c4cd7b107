/*
 * Binds an enterprise certification form to its activity. Text inputs, labels, two tab layouts, a
 * radio group and several containers are looked up under a root view and stored in twenty activity
 * fields. Seven views get debouncing listeners that all call the activity's click, which must
 * branch on the view id: the next button, an agreement view, two scan icons, both tab layouts and
 * a protocol text. Those seven views are kept here, so unbind can detach their listeners after
 * nulling the activity's fields.
 */
package com.sellevo.signedblock.mine.certificate;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class EnterpriseCertificateLegalPersonActivity_ViewBinding implements Unbinder {
	/**
	 * Nulled by unbind; a null value marks the bindings as already cleared.
	 */
	private EnterpriseCertificateLegalPersonActivity target;

	/**
	 * One field per clickable view, so that unbind can remove each listener.
	 */
	private View view7f0a0146;

	private View view7f0a0e4d;

	private View view7f0a05b9;

	private View view7f0a05ba;

	private View view7f0a08aa;

	private View view7f0a08ab;

	private View view7f0a0f65;

	public EnterpriseCertificateLegalPersonActivity_ViewBinding(EnterpriseCertificateLegalPersonActivity target) {
		// Searches from the window's decor view, so the layout must already be set.
		this(target, target.getWindow().getDecorView());
	}

	public EnterpriseCertificateLegalPersonActivity_ViewBinding(EnterpriseCertificateLegalPersonActivity target, View source) {
		this.target = target;

		View view;
		// Lookups run in this order, and the first missing id or wrong type throws, which leaves
		// every later field unassigned.
		view = Utils.findRequiredView(source, R.id.btn_enterprise_certificate_next, "field 'btnNext' and method 'click'");
		target.btnNext = Utils.castView(view, R.id.btn_enterprise_certificate_next, "field 'btnNext'", Button.class);
		view7f0a0146 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.click(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_agreement_enterprise_certificate, "field 'mAgree' and method 'click'");
		// castView throws if the view found is not an ImageView; the quoted field name goes into
		// that error message.
		target.mAgree = Utils.castView(view, R.id.tv_agreement_enterprise_certificate, "field 'mAgree'", ImageView.class);
		view7f0a0e4d = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.click(p0);
			}
		});
		// The text and input fields get no listener and are only stored in the activity.
		target.tvTempCreditName = Utils.findRequiredViewAsType(source, R.id.tv_temp_credit_name, "field 'tvTempCreditName'", TextView.class);
		target.etEnterpriseName = Utils.findRequiredViewAsType(source, R.id.et_enterprise_name, "field 'etEnterpriseName'", EditText.class);
		target.etCreditCode = Utils.findRequiredViewAsType(source, R.id.et_credit_code, "field 'etCreditCode'", EditText.class);
		target.etLegalName = Utils.findRequiredViewAsType(source, R.id.et_legal_name, "field 'etLegalName'", EditText.class);
		target.etLegalIdNumber = Utils.findRequiredViewAsType(source, R.id.et_legal_id_number, "field 'etLegalIdNumber'", EditText.class);
		// Both scan icons route their taps to target.click, like the other clickable views.
		view = Utils.findRequiredView(source, R.id.img_scan_enterprise_info, "field 'imgScanEnterpriseInfo' and method 'click'");
		target.imgScanEnterpriseInfo = Utils.castView(view, R.id.img_scan_enterprise_info, "field 'imgScanEnterpriseInfo'", ImageView.class);
		view7f0a05b9 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.click(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.img_scan_id_number, "field 'imgScanIdNumber' and method 'click'");
		target.imgScanIdNumber = Utils.castView(view, R.id.img_scan_id_number, "field 'imgScanIdNumber'", ImageView.class);
		view7f0a05ba = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.click(p0);
			}
		});
		target.tvLegalIdNumber = Utils.findRequiredViewAsType(source, R.id.tv_legal_id_number, "field 'tvLegalIdNumber'", TextView.class);
		target.tvTabOne = Utils.findRequiredViewAsType(source, R.id.tv_tab_one, "field 'tvTabOne'", TextView.class);
		// Each tab is clickable through its whole LinearLayout, while the tab label TextViews are
		// bound separately without listeners.
		view = Utils.findRequiredView(source, R.id.ll_tab1_layout, "field 'llTab1Layout' and method 'click'");
		target.llTab1Layout = Utils.castView(view, R.id.ll_tab1_layout, "field 'llTab1Layout'", LinearLayout.class);
		view7f0a08aa = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.click(p0);
			}
		});
		target.tvTabTwo = Utils.findRequiredViewAsType(source, R.id.tv_tab_two, "field 'tvTabTwo'", TextView.class);
		view = Utils.findRequiredView(source, R.id.ll_tab2_layout, "field 'llTab2Layout' and method 'click'");
		target.llTab2Layout = Utils.castView(view, R.id.ll_tab2_layout, "field 'llTab2Layout'", LinearLayout.class);
		view7f0a08ab = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.click(p0);
			}
		});
		// These containers and the radio group are stored for the activity to use and have no
		// listener here.
		target.clLegalNameLayout = Utils.findRequiredViewAsType(source, R.id.cl_legal_name_layout, "field 'clLegalNameLayout'", ConstraintLayout.class);
		target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
		target.ll_apply_tips = Utils.findRequiredViewAsType(source, R.id.ll_apply_tips, "field 'll_apply_tips'", LinearLayout.class);
		target.tv_apply_tips = Utils.findRequiredViewAsType(source, R.id.tv_apply_tips, "field 'tv_apply_tips'", TextView.class);
		target.cl_legal_id_number_layout = Utils.findRequiredViewAsType(source, R.id.cl_legal_id_number_layout, "field 'cl_legal_id_number_layout'", ConstraintLayout.class);
		target.cl_legal_person_type = Utils.findRequiredViewAsType(source, R.id.cl_legal_person_type, "field 'cl_legal_person_type'", ConstraintLayout.class);
		// Only the click method is bound for the protocol text, so the activity has no field for
		// it and unbind reaches it only through this stored view.
		view = Utils.findRequiredView(source, R.id.tv_enterprise_certificate_mask_protocol, "method 'click'");
		view7f0a0f65 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.click(p0);
			}
		});
	}

	@Override
	public void unbind() {
		EnterpriseCertificateLegalPersonActivity target = this.target;
		// Throws on a repeated unbind, because the first call nulls this.target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// All twenty activity fields are nulled so the activity no longer holds these views.
		target.btnNext = null;
		target.mAgree = null;
		target.tvTempCreditName = null;
		target.etEnterpriseName = null;
		target.etCreditCode = null;
		target.etLegalName = null;
		target.etLegalIdNumber = null;
		target.imgScanEnterpriseInfo = null;
		target.imgScanIdNumber = null;
		target.tvLegalIdNumber = null;
		target.tvTabOne = null;
		target.llTab1Layout = null;
		target.tvTabTwo = null;
		target.llTab2Layout = null;
		target.clLegalNameLayout = null;
		target.radioGroup = null;
		target.ll_apply_tips = null;
		target.tv_apply_tips = null;
		target.cl_legal_id_number_layout = null;
		target.cl_legal_person_type = null;

		// The listeners are cleared before the references are dropped, so the views stop calling
		// into the unbound activity.
		view7f0a0146.setOnClickListener(null);
		view7f0a0146 = null;
		view7f0a0e4d.setOnClickListener(null);
		view7f0a0e4d = null;
		view7f0a05b9.setOnClickListener(null);
		view7f0a05b9 = null;
		view7f0a05ba.setOnClickListener(null);
		view7f0a05ba = null;
		view7f0a08aa.setOnClickListener(null);
		view7f0a08aa = null;
		view7f0a08ab.setOnClickListener(null);
		view7f0a08ab = null;
		view7f0a0f65.setOnClickListener(null);
		view7f0a0f65 = null;
	}
}
