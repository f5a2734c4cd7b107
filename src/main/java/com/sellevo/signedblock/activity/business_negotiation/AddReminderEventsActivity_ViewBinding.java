/*
 * Binds AddReminderEventsActivity's time text, description input and finish button by resource ID.
 * The finish button and the time row each get a debouncing click listener that forwards to
 * target.click. unbind clears the fields, removes both listeners and drops the target, and a
 * second call throws.
 */
package com.sellevo.signedblock.activity.business_negotiation;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class AddReminderEventsActivity_ViewBinding implements Unbinder {
    private AddReminderEventsActivity target;

    private View view7f0a0149;
    private View view7f0a0239;

    public AddReminderEventsActivity_ViewBinding(AddReminderEventsActivity target) {
        // The window's decor view is used as the root, so the whole activity layout is searched.
        this(target, target.getWindow().getDecorView());
    }

    public AddReminderEventsActivity_ViewBinding(final AddReminderEventsActivity target, View source) {
        this.target = target;

        View view;
        target.tvEventTime = Utils.findRequiredViewAsType(source, R.id.tv_event_time, "field 'tvEventTime'", TextView.class);
        target.etEventDesc = Utils.findRequiredViewAsType(source, R.id.et_event_desc, "field 'etEventDesc'", EditText.class);
        // btn_finish is used both as a field and as a click source, so it is found as a plain View
        // for the listener and then cast to Button for the field.
        view = Utils.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'click'");
        target.btnFinish = Utils.castView(view, R.id.btn_finish, "field 'btnFinish'", Button.class);
        view7f0a0149 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // cl_event_time has no field and is only a click source. It is kept solely so that unbind
        // can detach its listener.
        view = Utils.findRequiredView(source, R.id.cl_event_time, "method 'click'");
        view7f0a0239 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    public void unbind() {
        AddReminderEventsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvEventTime = null;
        target.etEventDesc = null;
        target.btnFinish = null;

        // Removing the listeners drops the anonymous listeners' references to the activity, so the
        // views no longer keep it alive after unbind.
        view7f0a0149.setOnClickListener(null);
        view7f0a0149 = null;
        view7f0a0239.setOnClickListener(null);
        view7f0a0239 = null;
    }
}
