/*
 * Binds the recycler view, refresh layout and root layout of ContractMessageFragment from the
 * given view by id. unbind() nulls those fields and then refuses to run a second time. Binding
 * must happen before the fragment uses these fields, and unbind should run when the view is
 * destroyed.
 */
package com.sellevo.signedblock.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.view.CustomConstraintLayout;

public class ContractMessageFragment_ViewBinding implements Unbinder {
    private ContractMessageFragment target;

    public ContractMessageFragment_ViewBinding(ContractMessageFragment target, View source) {
        this.target = target;

        // If an id is absent or the view has another type, the lookup throws, and the quoted text
        // names the field in the error.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contract_message, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_contract_message, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mCLRoot = Utils.findRequiredViewAsType(source, R.id.contract_msg_cl_root, "field 'mCLRoot'", CustomConstraintLayout.class);
    }

    @Override
    public void unbind() {
        ContractMessageFragment target = this.target;
        // A second unbind throws IllegalStateException instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.mCLRoot = null;
    }
}
