/*
 * Connects ElectronicClockSetMangerActivity's title and toolbar fields and its three clickable
 * views to the layout, and disconnects them in unbind. If a required view is missing or has
 * another type, the lookup fails at once with a message naming the field or method. Each click
 * goes through a debouncing listener to the activity's onClick.
 */
package com.sellevo.signedblock.activity.electronic_clock;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class ElectronicClockSetMangerActivity_ViewBinding implements Unbinder {
    private ElectronicClockSetMangerActivity target;

    private View backClickView;
    private View employeesClockingRecordClickView;
    private View clockingSettingsClickView;

    public ElectronicClockSetMangerActivity_ViewBinding(ElectronicClockSetMangerActivity target) {
        // The single-argument form binds from the activity window's decor view, so the content
        // view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    public ElectronicClockSetMangerActivity_ViewBinding(final ElectronicClockSetMangerActivity target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.setting_tl, "field 'mToolbar'", Toolbar.class);

        // These three views are click-only, so no field is assigned; the kept View references are
        // what unbind detaches.
        View view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.cl_enterprise_employees_clocking_record, "method 'onClick'");
        employeesClockingRecordClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.cl_enterprise_clocking_settings, "method 'onClick'");
        clockingSettingsClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ElectronicClockSetMangerActivity target = this.target;
        // Calling unbind twice throws; target is cleared at once so this check catches the second
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mToolbar = null;

        // Removing the listeners releases the activity captured by each anonymous listener.
        backClickView.setOnClickListener(null);
        backClickView = null;
        employeesClockingRecordClickView.setOnClickListener(null);
        employeesClockingRecordClickView = null;
        clockingSettingsClickView.setOnClickListener(null);
        clockingSettingsClickView = null;
    }
}
