/*
 * Binds ClockRecordListActivity's view fields and click handlers to the inflated layout, and
 * undoes that in unbind. The constructor looks up six views by id and fails at once if any is
 * missing or of the wrong type. It wires tv_right, iv_back and cl_sel_date to the activity's
 * onClick through debouncing listeners. unbind clears the same fields and listeners.
 */
package com.sellevo.signedblock.activity.electronic_clock;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class ClockRecordListActivity_ViewBinding implements Unbinder {
    private ClockRecordListActivity target;

    private View tvRightClickView;
    private View backClickView;
    private View selectDateClickView;

    public ClockRecordListActivity_ViewBinding(ClockRecordListActivity target) {
        // With only the activity given, lookups start from the window's decor view, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ClockRecordListActivity_ViewBinding(final ClockRecordListActivity target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.enterprise_manager_rv, "field 'mRecyclerView'", RecyclerView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.add_folder_list_tl, "field 'mToolbar'", Toolbar.class);
        target.tvClockDate = Utils.findRequiredViewAsType(source, R.id.tv_clock_date, "field 'tvClockDate'", TextView.class);

        // tv_right is both a field and a click target, so it is found once and then cast, and the
        // plain View is kept for unbind.
        View view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        tvRightClickView = view;
        // DebouncingOnClickListener drops a repeat click that arrives before the main thread has
        // handled the previous one, shielding onClick from double taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.cl_sel_date, "method 'onClick'");
        selectDateClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ClockRecordListActivity target = this.target;
        // A second unbind throws instead of silently doing nothing; target is nulled right away so
        // this check catches it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mTvTitle = null;
        target.mToolbar = null;
        target.tvClockDate = null;
        target.tvRight = null;

        // The anonymous listeners hold the activity captured from the constructor, so removing
        // them is what lets these views stop referencing it.
        tvRightClickView.setOnClickListener(null);
        tvRightClickView = null;

        backClickView.setOnClickListener(null);
        backClickView = null;
        selectDateClickView.setOnClickListener(null);
        selectDateClickView = null;
    }
}
