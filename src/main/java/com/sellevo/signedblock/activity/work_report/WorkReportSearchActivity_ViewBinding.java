/*
 * Binds WorkReportSearchActivity's five view fields and routes clicks on the start-date, end-date
 * and search views to its onClick. Each clickable view is kept in a field so unbind can remove its
 * listener after it clears the target and the view fields. unbind may run only once.
 */
package com.sellevo.signedblock.activity.work_report;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class WorkReportSearchActivity_ViewBinding implements Unbinder {
    private WorkReportSearchActivity target;

    /**
     * These three fields exist so unbind can reach the views whose listeners were set; they are
     * null after unbind.
     */
    private View viewd5c;
    private View view058c;
    private View viewd299;

    public WorkReportSearchActivity_ViewBinding(WorkReportSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WorkReportSearchActivity_ViewBinding(final WorkReportSearchActivity target, View source) {
        this.target = target;

        View view;
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.etSearchName = Utils.findRequiredViewAsType(source, R.id.et_search_name, "field 'etSearchName'", EditText.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        // findRequiredView throws if the id is missing, so all three clickable views must be in
        // the layout.
        view = Utils.findRequiredView(source, R.id.cl_sel_start_date, "method 'onClick'");
        viewd5c = view;
        // DebouncingOnClickListener drops a click that follows another too quickly, so a double
        // tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_sel_end_date, "method 'onClick'");
        view058c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_search, "method 'onClick'");
        viewd299 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        WorkReportSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStartTime = null;
        target.tvEndTime = null;
        target.etSearchName = null;
        target.mRecyclerView = null;
        target.mRefreshLayout = null;

        // Removing the listeners stops later clicks from calling onClick on an activity whose view
        // fields are now null.
        viewd5c.setOnClickListener(null);
        viewd5c = null;
        view058c.setOnClickListener(null);
        view058c = null;
        viewd299.setOnClickListener(null);
        viewd299 = null;
    }
}
