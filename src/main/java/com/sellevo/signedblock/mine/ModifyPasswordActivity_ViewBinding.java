/*
 * Wires a password-change screen's views into its activity and routes their taps. The constructor
 * looks up three text inputs, a submit button and six icon views under a root view, stores each
 * one in a field of the target, and gives the button and all six icons a debouncing listener that
 * forwards to the target's click method. The seven clickable views are also kept here so that
 * unbind can detach their listeners. Binding needs the layout to be in place first, and unbind may
 * run only once.
 */
package com.sellevo.signedblock.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
	/**
	 * Set back to null by unbind, which is how a second unbind call is detected.
	 */
	private ModifyPasswordActivity target;

	/**
	 * The seven view fields hold the clickable views, so unbind can still reach them to clear
	 * listeners after the target's own fields are nulled.
	 */
	private View view7f0a015b;

	private View view7f0a0765;

	private View view7f0a0764;

	private View view7f0a0763;

	private View view7f0a0768;

	private View view7f0a0767;

	private View view7f0a0766;

	public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
		// Uses the window's decor view as the search root, so the activity's content view must
		// already be set or the required lookups throw.
		this(target, target.getWindow().getDecorView());
	}

	public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target, View source) {
		this.target = target;

		View view;
		// Plain lookups with no listener; a missing id or a view of another type throws, and the
		// quoted text names the field in that error.
		target.mOldPassword = Utils.findRequiredViewAsType(source, R.id.et_modify_old_password, "field 'mOldPassword'", EditText.class);
		target.mNewPassword = Utils.findRequiredViewAsType(source, R.id.et_modify_new_password, "field 'mNewPassword'", EditText.class);
		target.mConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_modify_confirm_new_password, "field 'mConfirmPassword'", EditText.class);
		// findRequiredView and castView are used here instead of findRequiredViewAsType because
		// the raw view is also needed to attach the listener and to keep it for unbind.
		view = Utils.findRequiredView(source, R.id.btn_modify_password, "field 'mButton' and method 'click'");
		target.mButton = Utils.castView(view, R.id.btn_modify_password, "field 'mButton'", Button.class);
		view7f0a015b = view;
		// The debouncing listener suppresses rapid repeated taps. All seven listeners call the
		// same target.click with the tapped view, so that method has to branch on the view id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.click(p0);
			}
		});
		// The three clear icons are bound the same way as the button, each stored both in the
		// target and in its own field here.
		view = Utils.findRequiredView(source, R.id.iv_modify_clear_old_password, "field 'mClearOldPassword' and method 'click'");
		target.mClearOldPassword = Utils.castView(view, R.id.iv_modify_clear_old_password, "field 'mClearOldPassword'", ImageView.class);
		view7f0a0765 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.click(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_modify_clear_new_password, "field 'mClearNewPassword' and method 'click'");
		target.mClearNewPassword = Utils.castView(view, R.id.iv_modify_clear_new_password, "field 'mClearNewPassword'", ImageView.class);
		view7f0a0764 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.click(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_modify_clear_confirm_new_password, "field 'mClearConfirmPassword' and method 'click'");
		target.mClearConfirmPassword = Utils.castView(view, R.id.iv_modify_clear_confirm_new_password, "field 'mClearConfirmPassword'", ImageView.class);
		view7f0a0763 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.click(p0);
			}
		});
		// The three status icons follow the same pattern and also route to target.click.
		view = Utils.findRequiredView(source, R.id.iv_modify_old_password_status, "field 'mOldPasswordStatus' and method 'click'");
		target.mOldPasswordStatus = Utils.castView(view, R.id.iv_modify_old_password_status, "field 'mOldPasswordStatus'", ImageView.class);
		view7f0a0768 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.click(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_modify_new_password_status, "field 'mNewPasswordStatus' and method 'click'");
		target.mNewPasswordStatus = Utils.castView(view, R.id.iv_modify_new_password_status, "field 'mNewPasswordStatus'", ImageView.class);
		view7f0a0767 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.click(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_modify_confirm_password_status, "field 'mConfirmPasswordStatus' and method 'click'");
		target.mConfirmPasswordStatus = Utils.castView(view, R.id.iv_modify_confirm_password_status, "field 'mConfirmPasswordStatus'", ImageView.class);
		view7f0a0766 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.click(p0);
			}
		});
	}

	@Override
	public void unbind() {
		ModifyPasswordActivity target = this.target;
		// A second call throws rather than doing nothing, because this.target is nulled just below
		// on the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling the target's fields drops its references to the views.
		target.mOldPassword = null;
		target.mNewPassword = null;
		target.mConfirmPassword = null;
		target.mButton = null;
		target.mClearOldPassword = null;
		target.mClearNewPassword = null;
		target.mClearConfirmPassword = null;
		target.mOldPasswordStatus = null;
		target.mNewPasswordStatus = null;
		target.mConfirmPasswordStatus = null;

		// Each listener is removed before its reference is dropped, so a view that outlives the
		// activity no longer calls back into it.
		view7f0a015b.setOnClickListener(null);
		view7f0a015b = null;
		view7f0a0765.setOnClickListener(null);
		view7f0a0765 = null;
		view7f0a0764.setOnClickListener(null);
		view7f0a0764 = null;
		view7f0a0763.setOnClickListener(null);
		view7f0a0763 = null;
		view7f0a0768.setOnClickListener(null);
		view7f0a0768 = null;
		view7f0a0767.setOnClickListener(null);
		view7f0a0767 = null;
		view7f0a0766.setOnClickListener(null);
		view7f0a0766 = null;
	}
}
