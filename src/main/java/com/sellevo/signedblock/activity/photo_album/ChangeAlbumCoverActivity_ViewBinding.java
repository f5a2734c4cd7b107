/*
 * Binds ChangeAlbumCoverActivity's refresh layout, grid, bottom bar and selection counter from the
 * given root view. It also connects the confirm button to the activity's onClick through a
 * debouncing listener. Every lookup is required, so a layout missing any of these ids fails at
 * bind time with an exception naming the field or method. unbind nulls the fields and detaches the
 * listener, and calling it twice throws.
 */
package com.sellevo.signedblock.activity.photo_album;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class ChangeAlbumCoverActivity_ViewBinding implements Unbinder {
    private ChangeAlbumCoverActivity target;
    /**
     * Only the confirm button is kept, since it is the only view with a listener to remove.
     */
    private View tvConfirmView;

    @UiThread
    public ChangeAlbumCoverActivity_ViewBinding(ChangeAlbumCoverActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangeAlbumCoverActivity_ViewBinding(final ChangeAlbumCoverActivity target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mclBottomLayout = Utils.findRequiredViewAsType(source, R.id.cl_bottom_layout, "field 'mclBottomLayout'", ConstraintLayout.class);
        target.tvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'tvSelectNum'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
        tvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangeAlbumCoverActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mclBottomLayout = null;
        target.tvSelectNum = null;

        // Clearing the listener releases the anonymous class's hold on the activity.
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
