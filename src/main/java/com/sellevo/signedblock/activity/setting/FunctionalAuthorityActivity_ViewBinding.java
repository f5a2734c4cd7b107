/*
 * Binds FunctionalAuthorityActivity's refresh layout and recycler view fields to views in its
 * layout, and wires the confirm button to the activity's onClick. unbind undoes all of this. The
 * one-argument constructor searches the window's decor view, so the activity's content view must
 * already be set. unbind may run only once: a second call throws because target has been cleared.
 */
package com.sellevo.signedblock.activity.setting;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class FunctionalAuthorityActivity_ViewBinding implements Unbinder {
    private FunctionalAuthorityActivity target;

    private View view7f0a018d;

    @UiThread
    public FunctionalAuthorityActivity_ViewBinding(FunctionalAuthorityActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FunctionalAuthorityActivity_ViewBinding(final FunctionalAuthorityActivity target, View source) {
        this.target = target;
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'mRefreshLayout'",
                SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'",
                RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onClick'");
        // The button is kept in a field so unbind can later remove its click listener.
        view7f0a018d = view;
        // The debouncing listener drops a rapid repeat tap before forwarding to doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FunctionalAuthorityActivity target = this.target;
        // A null target means unbind already ran, and a second unbind is rejected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;

        view7f0a018d.setOnClickListener(null);
        view7f0a018d = null;
    }
}
