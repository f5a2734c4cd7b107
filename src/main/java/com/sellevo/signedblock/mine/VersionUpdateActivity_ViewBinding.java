/*
 * Looks up the version screen's three text views and its update button under a root view. It
 * stores the text views in the activity and sends button taps through a debouncing listener to the
 * activity's click method. unbind reverses this once, nulling the fields and detaching the
 * listener.
 */
package com.sellevo.signedblock.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class VersionUpdateActivity_ViewBinding implements Unbinder {
	private VersionUpdateActivity target;

	private View view7f0a0199;

	public VersionUpdateActivity_ViewBinding(VersionUpdateActivity target) {
		// The decor view is the search root, so the content view must already be set.
		this(target, target.getWindow().getDecorView());
	}

	public VersionUpdateActivity_ViewBinding(VersionUpdateActivity target, View source) {
		this.target = target;

		View view;
		target.mCurrentVersion = Utils.findRequiredViewAsType(source, R.id.tv_current_version, "field 'mCurrentVersion'", TextView.class);
		target.mNewVersion = Utils.findRequiredViewAsType(source, R.id.tv_new_version, "field 'mNewVersion'", TextView.class);
		target.mUpdateInfo = Utils.findRequiredViewAsType(source, R.id.tv_update_info, "field 'mUpdateInfo'", TextView.class);
		// The activity has no field for the button, only the click method, so this local reference
		// is the only handle unbind has to clear its listener.
		view = Utils.findRequiredView(source, R.id.btn_update, "method 'click'");
		view7f0a0199 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.click(p0);
			}
		});
	}

	@Override
	public void unbind() {
		VersionUpdateActivity target = this.target;
		// A second call throws, since the target was already cleared by the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mCurrentVersion = null;
		target.mNewVersion = null;
		target.mUpdateInfo = null;

		view7f0a0199.setOnClickListener(null);
		view7f0a0199 = null;
	}
}
