/*
 * Connects AddCompanySignerFragment's fields to views in a source hierarchy and routes clicks on
 * btn_sure and img_contacts to its onCLick. The two clickable views are also kept in fields of
 * this binding, so unbind can remove their listeners after nulling the fragment's view fields.
 * unbind may run only once.
 */
package com.sellevo.signedblock.activity.sign.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class AddCompanySignerFragment_ViewBinding implements Unbinder {
    private AddCompanySignerFragment target;

    /**
     * Kept here because img_contacts has no field on the fragment and btn_sure's field is nulled
     * before the listeners are removed.
     */
    private View btnSureView;
    private View imgContactsView;

    public AddCompanySignerFragment_ViewBinding(final AddCompanySignerFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        View view;
        // Looked up as a plain View first, so one instance serves as the click source and, after
        // castView checks it is a Button, as the btn_sure field.
        view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btn_sure' and method 'onCLick'");
        target.btn_sure = Utils.castView(view, R.id.btn_sure, "field 'btn_sure'", Button.class);
        btnSureView = view;
        // DebouncingOnClickListener ignores clicks that arrive before the main thread has finished
        // the previous one, so a quick double tap calls onCLick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCLick(p0);
            }
        });
        target.etHandlerName = Utils.findRequiredViewAsType(source, R.id.et_handler_name, "field 'etHandlerName'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etEnterpriseName = Utils.findRequiredViewAsType(source, R.id.et_enterprise_name, "field 'etEnterpriseName'", EditText.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
        // viewlineEmail is declared as a plain View, so no type check is needed.
        target.viewlineEmail = Utils.findRequiredView(source, R.id.viewline_email, "field 'viewlineEmail'");
        target.clEmail = Utils.findRequiredViewAsType(source, R.id.cl_email, "field 'clEmail'", ConstraintLayout.class);
        // img_contacts is bound only for its click; the fragment has no field for it.
        view = Utils.findRequiredView(source, R.id.img_contacts, "method 'onCLick'");
        imgContactsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCLick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddCompanySignerFragment target = this.target;
        if (target == null) {
            // A second unbind finds target already null and throws.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;
        target.btn_sure = null;
        target.etHandlerName = null;
        target.etPhone = null;
        target.etEnterpriseName = null;
        target.etEmail = null;
        target.viewlineEmail = null;
        target.clEmail = null;

        // Removing the listeners drops the views' references to the fragment, which the anonymous
        // listeners hold through target.
        btnSureView.setOnClickListener(null);
        btnSureView = null;
        imgContactsView.setOnClickListener(null);
        imgContactsView = null;
    }
}
