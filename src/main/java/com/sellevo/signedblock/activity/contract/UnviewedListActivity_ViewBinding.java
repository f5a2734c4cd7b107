/*
 * Binds three views of UnviewedListActivity by id from a source view, and clears them again on
 * unbind. findRequiredViewAsType throws, naming the field, when an id is missing or has another
 * type. The constructor therefore fails instead of leaving a field null.
 */
package com.sellevo.signedblock.activity.contract;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class UnviewedListActivity_ViewBinding implements Unbinder {
    private UnviewedListActivity target;

    public UnviewedListActivity_ViewBinding(final UnviewedListActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.enterprise_manager_rv, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.tvUnviewedNumber = Utils.findRequiredViewAsType(source, R.id.tv_unviewed_number, "field 'tvUnviewedNumber'", TextView.class);
    }

    @Override
    public void unbind() {
        UnviewedListActivity target = this.target;
        // A second unbind() finds the target already null and throws; clearing the target before
        // the fields makes each binding usable exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.tvUnviewedNumber = null;
    }
}
