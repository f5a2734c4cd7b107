/*
 * Connects the approval screen's single RecyclerView field to its layout view by id, and nulls it
 * on unbind. If the id is missing or the view is not a RecyclerView, the lookup fails with a
 * message naming the field.
 */
package com.sellevo.signedblock.activity.unuse;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class UseSealApprovalProcessActivity_ViewBinding implements Unbinder {
    private UseSealApprovalProcessActivity target;

    @UiThread
    public UseSealApprovalProcessActivity_ViewBinding(UseSealApprovalProcessActivity target) {
        // This searches the window's decor view, which holds the content only after the layout is
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UseSealApprovalProcessActivity_ViewBinding(UseSealApprovalProcessActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UseSealApprovalProcessActivity target = this.target;
        // Unbinding twice throws, because the first call cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
