/*
 * Binds ElectronicClockActivity's twelve view fields and seven click targets to its layout and
 * releases them in unbind. Views are looked up by id from a root view. A missing view, or one of
 * another type, fails at bind time with a message naming the field or method. All seven targets
 * call the same click(View) method through debouncing listeners and pass it the tapped view. Four
 * targets are also fields, while iv_back, img_arrow_down and tv_clock_in_history are click-only.
 */
package com.sellevo.signedblock.activity.electronic_clock;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class ElectronicClockActivity_ViewBinding implements Unbinder {
    private ElectronicClockActivity target;

    /**
     * Each click target's View is kept so unbind can detach its listener, even for targets with no
     * field in the activity.
     */
    private View tvEnterpriseNameClickView;
    private View llAttendanceClockClickView;
    private View ivMoreDefiniteClickView;
    private View imgUserIconClickView;
    private View backClickView;
    private View imgArrowDownClickView;
    private View tvClockInHistoryClickView;

    public ElectronicClockActivity_ViewBinding(ElectronicClockActivity target) {
        // Binding against the decor view needs the content view to be set already, otherwise every
        // required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public ElectronicClockActivity_ViewBinding(final ElectronicClockActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);

        // findRequiredView checks only that the view exists; castView then checks its type, so one
        // lookup serves both the field and the click listener.
        View view = Utils.findRequiredView(source, R.id.tv_enterprise_name, "field 'tvEnterpriseName' and method 'click'");
        target.tvEnterpriseName = Utils.castView(view, R.id.tv_enterprise_name, "field 'tvEnterpriseName'", TextView.class);
        tvEnterpriseNameClickView = view;
        // The listener reads the final constructor parameter target, not the field, so it still
        // reaches the activity after unbind nulls the field; only removing the listener breaks
        // that link.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_attendance_clock, "field 'llAttendanceClock' and method 'click'");
        target.llAttendanceClock = Utils.castView(view, R.id.ll_attendance_clock, "field 'llAttendanceClock'", LinearLayout.class);
        llAttendanceClockClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        // These six views are display-only: they are found and typed but get no listener.
        target.tvClockInAddress = Utils.findRequiredViewAsType(source, R.id.tv_clock_in_address, "field 'tvClockInAddress'", TextView.class);
        target.tvAttendanceClock = Utils.findRequiredViewAsType(source, R.id.tv_attendance_clock, "field 'tvAttendanceClock'", TextView.class);
        target.tvClockInTime = Utils.findRequiredViewAsType(source, R.id.tv_clock_in_time, "field 'tvClockInTime'", TextView.class);
        target.tvWorkStartTime = Utils.findRequiredViewAsType(source, R.id.tv_work_start_time, "field 'tvWorkStartTime'", TextView.class);
        target.tvAfterWorkTime = Utils.findRequiredViewAsType(source, R.id.tv_after_work_time, "field 'tvAfterWorkTime'", TextView.class);
        target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);

        view = Utils.findRequiredView(source, R.id.iv_more_definite, "field 'ivMoreDefinite' and method 'click'");
        target.ivMoreDefinite = Utils.castView(view, R.id.iv_more_definite, "field 'ivMoreDefinite'", ImageView.class);
        ivMoreDefiniteClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.img_user_icon, "field 'imgUserIcon' and method 'click'");
        target.imgUserIcon = Utils.castView(view, R.id.img_user_icon, "field 'imgUserIcon'", ImageView.class);
        imgUserIconClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        // The remaining three targets are bound for clicks only; the description string names just
        // the method for error messages.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
        backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.img_arrow_down, "method 'click'");
        imgArrowDownClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_clock_in_history, "method 'click'");
        tvClockInHistoryClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ElectronicClockActivity target = this.target;
        // Guards against a second unbind; nulling target right after makes any later call hit this
        // check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views of this layout.
        target.tvTitle = null;
        target.toolbar = null;
        target.tvEnterpriseName = null;
        target.llAttendanceClock = null;
        target.tvClockInAddress = null;
        target.tvAttendanceClock = null;
        target.tvClockInTime = null;
        target.tvWorkStartTime = null;
        target.tvAfterWorkTime = null;
        target.tvRealName = null;
        target.ivMoreDefinite = null;
        target.imgUserIcon = null;

        // Listeners are removed so the views no longer hold the activity through the captured
        // target.
        tvEnterpriseNameClickView.setOnClickListener(null);
        tvEnterpriseNameClickView = null;
        llAttendanceClockClickView.setOnClickListener(null);
        llAttendanceClockClickView = null;
        ivMoreDefiniteClickView.setOnClickListener(null);
        ivMoreDefiniteClickView = null;
        imgUserIconClickView.setOnClickListener(null);
        imgUserIconClickView = null;

        backClickView.setOnClickListener(null);
        backClickView = null;
        imgArrowDownClickView.setOnClickListener(null);
        imgArrowDownClickView = null;
        tvClockInHistoryClickView.setOnClickListener(null);
        tvClockInHistoryClickView = null;
    }
}
