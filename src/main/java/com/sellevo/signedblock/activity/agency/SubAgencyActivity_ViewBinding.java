/*
 * Binds SubAgencyActivity's refresh layout, list, count and total-consumption fields to views
 * found by id, and unbind nulls all four. No click handlers are bound here, so unbinding only
 * clears fields.
 */
package com.sellevo.signedblock.activity.agency;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class SubAgencyActivity_ViewBinding implements Unbinder {
    private SubAgencyActivity target;

    /**
     * Uses the window's decor view as the root, which needs the content view set first.
     */
    public SubAgencyActivity_ViewBinding(SubAgencyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SubAgencyActivity_ViewBinding(SubAgencyActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent or its view has the wrong type, naming the field
        // in the message.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sub_agency_srl, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.sub_agency_rv, "field 'mRecyclerView'", RecyclerView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.tvTotalConsumption = Utils.findRequiredViewAsType(source, R.id.tv_totalConsumption, "field 'tvTotalConsumption'", TextView.class);
    }

    @Override
    public void unbind() {
        SubAgencyActivity target = this.target;
        // Calling unbind again after clearing throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.tvCount = null;
        target.tvTotalConsumption = null;
    }
}
