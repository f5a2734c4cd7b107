/*
 * Binds PostFeedbackListActivity's refresh layout and recycler view by id from a root view, by
 * default the window's decor view, and clears both fields again in unbind(), which throws if
 * called a second time. No click listeners are set, so unbind only has fields to null.
 */
package com.sellevo.signedblock.activity.file_send_receive;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class PostFeedbackListActivity_ViewBinding implements Unbinder {
    private PostFeedbackListActivity target;

    public PostFeedbackListActivity_ViewBinding(PostFeedbackListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PostFeedbackListActivity_ViewBinding(PostFeedbackListActivity target, View source) {
        this.target = target;

        // Throws if either id is missing from source or belongs to a view of another type.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PostFeedbackListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
