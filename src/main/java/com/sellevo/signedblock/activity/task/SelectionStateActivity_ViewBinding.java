/*
 * Connects SelectionStateActivity to its layout. It looks up the three check-mark images by id and
 * stores them in the activity's fields. It then gives each of the three state rows a click
 * listener that calls the activity's click method. A binding is made once and unbound once: unbind
 * clears the fields and listeners, and a second unbind throws.
 */
package com.sellevo.signedblock.activity.task;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class SelectionStateActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also marks this binding as already cleared.
     */
    private SelectionStateActivity target;

    /**
     * The three clickable rows are kept here only so unbind can remove their listeners later.
     */
    private View view7f0a0289;
    private View view7f0a028a;
    private View view7f0a0288;

    public SelectionStateActivity_ViewBinding(SelectionStateActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public SelectionStateActivity_ViewBinding(final SelectionStateActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an exception naming the field if the id is missing from the
        // layout or the view is not an ImageView.
        target.ivTaskStateNotStartedSelected = Utils.findRequiredViewAsType(source, R.id.iv_task_state_not_started_selected, "field 'ivTaskStateNotStartedSelected'", ImageView.class);
        target.ivTaskStateUnderwaySelected = Utils.findRequiredViewAsType(source, R.id.iv_task_state_underway_selected, "field 'ivTaskStateUnderwaySelected'", ImageView.class);
        target.ivTaskStateFinishedSelected = Utils.findRequiredViewAsType(source, R.id.iv_task_state_finished_selected, "field 'ivTaskStateFinishedSelected'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.cl_sel_task_state_not_started, "method 'click'");
        view7f0a0289 = view;
        // The debouncing listener suppresses rapid repeat taps, so a quick double tap reaches
        // click only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_sel_task_state_underway, "method 'click'");
        view7f0a028a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_sel_task_state_finished, "method 'click'");
        view7f0a0288 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SelectionStateActivity target = this.target;
        // Calling unbind a second time fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTaskStateNotStartedSelected = null;
        target.ivTaskStateUnderwaySelected = null;
        target.ivTaskStateFinishedSelected = null;

        // Removing the listeners stops the rows from calling back into an activity that has been
        // unbound.
        view7f0a0289.setOnClickListener(null);
        view7f0a0289 = null;
        view7f0a028a.setOnClickListener(null);
        view7f0a028a = null;
        view7f0a0288.setOnClickListener(null);
        view7f0a0288 = null;
    }
}
