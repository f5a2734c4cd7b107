/*
 * Binds an InviteActivity's views from a root view. It looks up required views by resource id and
 * stores the invite-code text and the background image in the activity's fields. It gives three
 * views debounced click listeners that all forward to the activity's single click method. The
 * stored views let unbind detach those listeners later, and unbind clears the fields and the
 * target so it can succeed only once.
 */
package com.sellevo.signedblock.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class InviteActivity_ViewBinding implements Unbinder {
    private InviteActivity target;

    /**
     * Kept so unbind can detach the click listener from the iv_invite view; the two view fields
     * below do the same for btn_invite and tv_copy.
     */
    private View view7f0a0749;

    private View view7f0a0154;

    private View view7f0a0f23;

    public InviteActivity_ViewBinding(InviteActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set before this binding is created.
        this(target, target.getWindow().getDecorView());
    }

    public InviteActivity_ViewBinding(final InviteActivity target, View source) {
        this.target = target;

        View view;
        target.mInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'mInviteCode'", TextView.class);
        // This one view is both a bound field and a click source, so it is looked up once and then
        // cast rather than looked up twice.
        view = Utils.findRequiredView(source, R.id.iv_invite, "field 'mInviteBackground' and method 'click'");
        target.mInviteBackground = Utils.castView(view, R.id.iv_invite, "field 'mInviteBackground'", ImageView.class);
        view7f0a0749 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_invite, "method 'click'");
        view7f0a0154 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_copy, "method 'click'");
        view7f0a0f23 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        InviteActivity target = this.target;
        // The target is checked and then nulled first, so a second unbind throws instead of
        // clearing views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mInviteCode = null;
        target.mInviteBackground = null;

        // Removing the listeners drops the anonymous classes that capture the activity, and
        // nulling the view fields releases the views too.
        view7f0a0749.setOnClickListener(null);
        view7f0a0749 = null;
        view7f0a0154.setOnClickListener(null);
        view7f0a0154 = null;
        view7f0a0f23.setOnClickListener(null);
        view7f0a0f23 = null;
    }
}
