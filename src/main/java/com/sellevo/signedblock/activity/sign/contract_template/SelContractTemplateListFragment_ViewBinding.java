/*
 * Binds the sr_layout and recyclerview views of a SelContractTemplateListFragment from a source
 * view, and nulls both on unbind, which may run only once.
 */
package com.sellevo.signedblock.activity.sign.contract_template;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class SelContractTemplateListFragment_ViewBinding implements Unbinder {
    private SelContractTemplateListFragment target;

    public SelContractTemplateListFragment_ViewBinding(SelContractTemplateListFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view has another class, so
        // the fragment never gets a null or wrongly typed field here.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SelContractTemplateListFragment target = this.target;
        // Clearing target first makes any further unbind call throw here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
