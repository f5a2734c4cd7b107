/*
 * Binds the activity's views by id into its fields and connects the date row and the submit button
 * to the activity's click method. The lookups use the given source view, or the window's decor
 * view with the one-argument constructor. unbind nulls each field, detaches both listeners and
 * throws if called a second time.
 */
package com.sellevo.signedblock.activity.personnel_manage;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class DimissionOrCheckSalaryActivity_ViewBinding implements Unbinder {
    private DimissionOrCheckSalaryActivity target;

    /**
     * Kept only so that unbind can remove the two click listeners.
     */
    private View llDimissionDateView;
    private View btnSubmitView;

    public DimissionOrCheckSalaryActivity_ViewBinding(DimissionOrCheckSalaryActivity target) {
        // The decor view root lets the lookups cover the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public DimissionOrCheckSalaryActivity_ViewBinding(final DimissionOrCheckSalaryActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.tvDimissionDate = Utils.findRequiredViewAsType(source, R.id.tv_dimission_date, "field 'tvDimissionDate'", TextView.class);
        View view;
        // Found as a plain View first so that the same object can be cast into the field and also
        // receive the listener.
        view = Utils.findRequiredView(source, R.id.ll_dimission_date, "field 'llDimissionDate' and method 'click'");
        target.llDimissionDate = Utils.castView(view, R.id.ll_dimission_date, "field 'llDimissionDate'", LinearLayout.class);
        llDimissionDateView = view;
        // The debouncing listener ignores rapid repeat taps, so one burst of taps sends a single
        // click to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        target.etDimissionReason = Utils.findRequiredViewAsType(source, R.id.et_dimission_reason, "field 'etDimissionReason'", EditText.class);
        target.llDimissionDateParent = Utils.findRequiredViewAsType(source, R.id.ll_dimission_date_parent, "field 'llDimissionDateParent'", LinearLayout.class);
        target.llCheckSalary = Utils.findRequiredViewAsType(source, R.id.ll_check_salary, "field 'llCheckSalary'", LinearLayout.class);
        target.tvWelfare = Utils.findRequiredViewAsType(source, R.id.tv_welfare, "field 'tvWelfare'", TextView.class);
        target.llWelfare = Utils.findRequiredViewAsType(source, R.id.ll_welfare, "field 'llWelfare'", LinearLayout.class);
        // The submit button gets the same lookup and listener pattern as the date row, so both
        // reach the activity's click method and then the processor.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'click'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        btnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    }

    @Override
    public void unbind() {
        DimissionOrCheckSalaryActivity target = this.target;
        // Throws on a second unbind, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDimissionDate = null;
        target.llDimissionDate = null;
        target.etDimissionReason = null;
        target.llDimissionDateParent = null;
        target.llCheckSalary = null;
        target.tvWelfare = null;
        target.llWelfare = null;
        target.btnSubmit = null;
        target.tvSalary = null;

        // Detaching the listeners drops the anonymous classes' reference to the activity.
        llDimissionDateView.setOnClickListener(null);
        llDimissionDateView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
    }
}
