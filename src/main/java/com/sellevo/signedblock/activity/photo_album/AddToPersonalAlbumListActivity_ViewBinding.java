/*
 * Binds AddToPersonalAlbumListActivity's annotated fields to views in its layout and sends taps on
 * the add button to its onClick; unbind reverses both. The single-argument constructor searches
 * the window's decor view, so the content view must already be set, or the required lookups throw.
 * Clicks pass through a debouncing listener, so rapid repeated taps do not all reach the activity.
 */
package com.sellevo.signedblock.activity.photo_album;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class AddToPersonalAlbumListActivity_ViewBinding implements Unbinder {
    private AddToPersonalAlbumListActivity target;
    /**
     * Kept so unbind can detach the click listener from the same view.
     */
    private View tvAddToPersonalAlbumView;

    @UiThread
    public AddToPersonalAlbumListActivity_ViewBinding(AddToPersonalAlbumListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddToPersonalAlbumListActivity_ViewBinding(final AddToPersonalAlbumListActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_add_to_personal_album, "method 'onClick'");
        tvAddToPersonalAlbumView = view;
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
        AddToPersonalAlbumListActivity target = this.target;
        // A second unbind call fails here, because the first call set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        tvAddToPersonalAlbumView.setOnClickListener(null);
        tvAddToPersonalAlbumView = null;
    }
}
