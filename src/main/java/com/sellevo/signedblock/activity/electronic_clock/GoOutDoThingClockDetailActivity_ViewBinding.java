/*
 * Connects the detail activity's fields to views found under a root view, and wires the submit
 * button to the activity's click method. The one-argument constructor uses the window's decor view
 * as that root. findRequiredViewAsType throws if a view is absent or of the wrong type. The submit
 * listener is a debouncing listener that filters rapid repeated taps. unbind releases the fields
 * and the listener.
 */
package com.sellevo.signedblock.activity.electronic_clock;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class GoOutDoThingClockDetailActivity_ViewBinding implements Unbinder {

    private GoOutDoThingClockDetailActivity target;

    /**
     * Kept only so unbind can detach the click listener.
     */
    private View tvSubmit;

    public GoOutDoThingClockDetailActivity_ViewBinding(GoOutDoThingClockDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GoOutDoThingClockDetailActivity_ViewBinding(final GoOutDoThingClockDetailActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewPhoto, "field 'recyclerView'", RecyclerView.class);
        target.etInputReason = Utils.findRequiredViewAsType(source, R.id.et_input_reason, "field 'etInputReason'", EditText.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvClockTime = Utils.findRequiredViewAsType(source, R.id.tv_clock_time, "field 'tvClockTime'", TextView.class);
        target.llBottomSubmit = Utils.findRequiredViewAsType(source, R.id.ll_bottom_submit, "field 'llBottomSubmit'", LinearLayout.class);

        View view;
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'click'");
        tvSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GoOutDoThingClockDetailActivity target = this.target;
        // A second unbind throws. The target is cleared first so that a repeat call is detected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.etInputReason = null;
        target.tvAddress = null;
        target.tvClockTime = null;
        target.llBottomSubmit = null;

        // Removing the listener drops the view's reference back to the activity.
        tvSubmit.setOnClickListener(null);
        tvSubmit = null;
    }
}
