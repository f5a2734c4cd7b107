/*
 * Binds the fragment's refresh layout, recycler view and split-line view from the inflated layout
 * by resource ID. Utils.findRequired* throws if a view is missing or, for the typed lookups, has
 * the wrong class. unbind clears the fields and the stored target, so calling it a second time
 * throws.
 */
package com.sellevo.signedblock.activity.auth.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class FileAuthOnOrRevokeAuthFragment2_ViewBinding implements Unbinder {
    private FileAuthOnOrRevokeAuthFragment2 target;

    public FileAuthOnOrRevokeAuthFragment2_ViewBinding(FileAuthOnOrRevokeAuthFragment2 target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_contract_list_srl, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_contract_list_rv, "field 'mRecyclerView'", RecyclerView.class);
        target.mViewLine = Utils.findRequiredView(source, R.id.view_split_line, "field 'mViewLine'");
    }

    @Override
    public void unbind() {
        FileAuthOnOrRevokeAuthFragment2 target = this.target;
        // Because the target is cleared just below, a repeated unbind fails here instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mViewLine = null;
    }
}
