/*
 * Fills FileAuthOnOrRevokeAuthFragment's refresh layout, recycler view and split-line fields from
 * the given root view by resource ID. A missing view, or a view of the wrong type, throws during
 * binding. unbind nulls those fields and drops the target, so the fragment no longer holds views
 * after teardown.
 */
package com.sellevo.signedblock.activity.auth.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class FileAuthOnOrRevokeAuthFragment_ViewBinding implements Unbinder {
    private FileAuthOnOrRevokeAuthFragment target;

    public FileAuthOnOrRevokeAuthFragment_ViewBinding(FileAuthOnOrRevokeAuthFragment target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_contract_list_srl, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_contract_list_rv, "field 'mRecyclerView'", RecyclerView.class);
        target.mViewLine = Utils.findRequiredView(source, R.id.view_split_line, "field 'mViewLine'");
    }

    @Override
    public void unbind() {
        FileAuthOnOrRevokeAuthFragment target = this.target;
        // A second unbind call throws here because the target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mViewLine = null;
    }
}
