/*
 * Assigns SignCertificationActivity's two SwitchButton fields from the sb_face and sb_message
 * views, and clears them again on unbind. Lookups use ButterKnife's findRequiredViewAsType, which
 * throws if a view is missing or has another type.
 */
package com.sellevo.signedblock.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.sellevo.signedblock.R;

/**
 * Binds the face and message switches of the sign certification screen.
 */
public class SignCertificationActivity_ViewBinding implements Unbinder {
	private SignCertificationActivity target;

	public SignCertificationActivity_ViewBinding(SignCertificationActivity target) {
		// Searches from the window's decor view, so the activity's content must already be set
		// when this runs.
		this(target, target.getWindow().getDecorView());
	}

	public SignCertificationActivity_ViewBinding(SignCertificationActivity target, View source) {
		this.target = target;

		target.mFceToggle = Utils.findRequiredViewAsType(source, R.id.sb_face, "field 'mFceToggle'", SwitchButton.class);
		target.mMessage = Utils.findRequiredViewAsType(source, R.id.sb_message, "field 'mMessage'", SwitchButton.class);
	}

	@Override
	public void unbind() {
		SignCertificationActivity target = this.target;
		// A second unbind throws, because the first call has already cleared the target reference.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mFceToggle = null;
		target.mMessage = null;
	}
}
