/*
 * Binds MeetingMainListFragment's views from its inflated root and routes clicks on the enterprise
 * name and the selector icon to the fragment's onClick. It keeps those two views so that unbind
 * can detach their listeners; unbind nulls every bound field and may be called only once.
 */
package com.sellevo.signedblock.activity.meeting;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class MeetingMainListFragment_ViewBinding implements Unbinder {
    private MeetingMainListFragment target;

    private View tvEnterpriseNameView;
    private View imgSelectEnterpriseView;

    public MeetingMainListFragment_ViewBinding(MeetingMainListFragment target, View source) {
        this.target = target;

        View view;
        // This view is both a field and a click target, so it is looked up once and then cast
        // separately.
        view = Utils.findRequiredView(source, R.id.tv_enterprise_name, "field 'tvEnterpriseName' and method 'onClick'");
        target.tvEnterpriseName = Utils.castView(view, R.id.tv_enterprise_name, "field 'tvEnterpriseName'", TextView.class);
        tvEnterpriseNameView = view;
        // DebouncingOnClickListener drops clicks that arrive before its posted reset runs on the
        // main thread, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mViewLine = Utils.findRequiredView(source, R.id.view_split_line, "field 'mViewLine'");
        // The icon has no field; only its click is bound.
        view = Utils.findRequiredView(source, R.id.img_select_enterprise, "method 'onClick'");
        imgSelectEnterpriseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MeetingMainListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvEnterpriseName = null;
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mViewLine = null;

        // Removing the listeners drops the views' reference to the fragment, since the views may
        // outlive the binding.
        tvEnterpriseNameView.setOnClickListener(null);
        tvEnterpriseNameView = null;
        imgSelectEnterpriseView.setOnClickListener(null);
        imgSelectEnterpriseView = null;
    }
}
