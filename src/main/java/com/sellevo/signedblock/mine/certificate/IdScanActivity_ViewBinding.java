/*
 * Binds IdScanActivity's text fields, agreement text and next button from a root view, and routes
 * taps on four views to the activity's click method through debouncing listeners. The agreement
 * text and next button are each both a field and a click target, so one lookup serves both. unbind
 * nulls the activity's view fields, detaches all four listeners, and throws if called a second
 * time.
 */
package com.sellevo.signedblock.mine.certificate;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

/**
 * describe:身份证扫描认证
 */
public class IdScanActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private IdScanActivity target;

    /**
     * These four hold the clickable views only so unbind can remove their listeners; one exists
     * per click target.
     */
    private View view7f0a0e4e;
    private View view7f0a0160;
    private View view7f0a05ba;
    private View view7f0a1104;

    public IdScanActivity_ViewBinding(IdScanActivity target) {
        // Uses the window's decor view as root, so the layout must already be set or every
        // required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    public IdScanActivity_ViewBinding(final IdScanActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent; the quoted text names the field in that
        // error.
        target.etIdName = Utils.findRequiredViewAsType(source, R.id.et_id_name, "field 'etIdName'", EditText.class);
        target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
        target.etIdNumber = Utils.findRequiredViewAsType(source, R.id.et_id_number, "field 'etIdNumber'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_agreement_id_card, "field 'mAgree' and method 'click'");
        // castView checks that the view found for the click is a TextView before storing it as
        // mAgree, so a view of another type fails here.
        target.mAgree = Utils.castView(view, R.id.tv_agreement_id_card, "field 'mAgree'", TextView.class);
        view7f0a0e4e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'click'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        view7f0a0160 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_scan_id_number, "method 'click'");
        view7f0a05ba = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_register_protocol, "method 'click'");
        view7f0a1104 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        IdScanActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a second call stops at the check above.
        this.target = null;

        target.etIdName = null;
        target.etPhoneNumber = null;
        target.etIdNumber = null;
        target.mAgree = null;
        target.btnNext = null;

        view7f0a0e4e.setOnClickListener(null);
        view7f0a0e4e = null;
        view7f0a0160.setOnClickListener(null);
        view7f0a0160 = null;
        view7f0a05ba.setOnClickListener(null);
        view7f0a05ba = null;
        view7f0a1104.setOnClickListener(null);
        view7f0a1104 = null;
    }
}
