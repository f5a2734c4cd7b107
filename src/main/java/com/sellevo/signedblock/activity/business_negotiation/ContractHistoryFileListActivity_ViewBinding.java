/*
 * Finds the refresh layout and recycler view under the given root, by default the window's decor
 * view, and stores them in ContractHistoryFileListActivity's fields. unbind clears the fields.
 * Either lookup throws if the id is missing or has the wrong view type, and a second unbind throws
 * because target is already null.
 */
package com.sellevo.signedblock.activity.business_negotiation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class ContractHistoryFileListActivity_ViewBinding implements Unbinder {
    private ContractHistoryFileListActivity target;

    public ContractHistoryFileListActivity_ViewBinding(ContractHistoryFileListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ContractHistoryFileListActivity_ViewBinding(ContractHistoryFileListActivity target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ContractHistoryFileListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
