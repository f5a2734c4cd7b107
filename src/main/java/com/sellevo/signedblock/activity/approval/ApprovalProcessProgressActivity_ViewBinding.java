/*
 * ButterKnife-style binding that finds the list and its swipe-refresh container by id and stores
 * them in the target activity's fields. unbind nulls them again and throws if it is called a
 * second time.
 */
package com.sellevo.signedblock.activity.approval;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sellevo.signedblock.R;

/**
 * Finds the views of ApprovalProcessProgressActivity by id.
 */
public class ApprovalProcessProgressActivity_ViewBinding implements Unbinder {
    private ApprovalProcessProgressActivity target;

    public ApprovalProcessProgressActivity_ViewBinding(ApprovalProcessProgressActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public ApprovalProcessProgressActivity_ViewBinding(final ApprovalProcessProgressActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, naming
        // the field in its message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ApprovalProcessProgressActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so any later call to unbind throws.
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
