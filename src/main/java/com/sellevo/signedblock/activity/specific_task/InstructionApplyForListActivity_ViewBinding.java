/*
 * Fills the list activity's refresh layout and recycler view from a root view, which defaults to
 * the window's decor view, and clears both fields on unbind.
 */
package com.sellevo.signedblock.activity.specific_task;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class InstructionApplyForListActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind, which nulls it so that a second unbind throws IllegalStateException.
     */
    private InstructionApplyForListActivity target;

    public InstructionApplyForListActivity_ViewBinding(InstructionApplyForListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InstructionApplyForListActivity_ViewBinding(InstructionApplyForListActivity target, View source) {
        this.target = target;

        // Both lookups are required, so a missing id or a wrong view class throws here rather than
        // leaving the field null.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        InstructionApplyForListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
