/*
 * Binds the refresh layout, list and count fields of SubAgencyActivityNew to views found by id,
 * and unbind nulls them. No click handlers are bound, so there are no listeners to clear.
 */
package com.sellevo.signedblock.activity.agency;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class SubAgencyActivityNew_ViewBinding implements Unbinder {
    private SubAgencyActivityNew target;

    /**
     * Searches from the window's decor view, so the content view must be set beforehand.
     */
    public SubAgencyActivityNew_ViewBinding(SubAgencyActivityNew target) {
        this(target, target.getWindow().getDecorView());
    }

    public SubAgencyActivityNew_ViewBinding(SubAgencyActivityNew target, View source) {
        this.target = target;

        // Throws if any id is missing or its view is not of the stated type.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sub_agency_srl, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.sub_agency_rv, "field 'mRecyclerView'", RecyclerView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    }

    @Override
    public void unbind() {
        SubAgencyActivityNew target = this.target;
        // A second unbind throws rather than repeating the clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.tvCount = null;
    }
}
