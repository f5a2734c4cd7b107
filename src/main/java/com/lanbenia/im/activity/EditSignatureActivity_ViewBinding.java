/*
 * Binds EditSignatureActivity's status-bar view, signature box, right button and counter label by
 * id from a root view, which is the window's decor view when only the activity is given. Each
 * lookup throws if its view is missing or of another type. unbind nulls all four fields and throws
 * if called a second time.
 */
package com.lanbenia.im.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbenia.im.R;

public class EditSignatureActivity_ViewBinding implements Unbinder {
    private EditSignatureActivity target;

    public EditSignatureActivity_ViewBinding(EditSignatureActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EditSignatureActivity_ViewBinding(final EditSignatureActivity target, View source) {
        this.target = target;

        target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
        target.field = Utils.findRequiredViewAsType(source, R.id.setup_signature, "field 'field'", EditText.class);
        target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", TextView.class);
        target.tv_signature_num = Utils.findRequiredViewAsType(source, R.id.tv_signature_num, "field 'tv_signature_num'", TextView.class);
    }

    @Override
    public void unbind() {
        EditSignatureActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vStatusBar = null;
        target.field = null;
        target.rightBtn = null;
        target.tv_signature_num = null;
    }
}
