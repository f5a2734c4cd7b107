/*
 * Assigns SealFragment's RecyclerView and SwipeRefreshLayout fields from the given root view, and
 * clears them on unbind. The lookup throws if rv_seal or srl_seal is missing from that view or has
 * the wrong type.
 */
package com.sellevo.signedblock.mine.seal;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sellevo.signedblock.R;

/**
 * Finds the views of SealFragment by id.
 */
public class SealFragment_ViewBinding implements Unbinder {
    private SealFragment target;

    public SealFragment_ViewBinding(final SealFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_seal, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_seal, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SealFragment target = this.target;
        // A second unbind throws, since the first call has already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
