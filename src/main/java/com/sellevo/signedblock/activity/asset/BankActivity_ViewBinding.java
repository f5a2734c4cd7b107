/*
 * Connects BankActivity's view fields and its click handler to views in its layout, and
 * disconnects them again. The one-argument constructor searches the window's decor view, so the
 * activity's content must already be set. Each lookup throws if the id is missing or the view has
 * the wrong type. The state layout and the back button both send clicks through a debouncing
 * listener to the same onClick. unbind clears fields and listeners and may run only once.
 */
package com.sellevo.signedblock.activity.asset;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.view.StateLayout;

public class BankActivity_ViewBinding implements Unbinder {
    private BankActivity target;

    /**
     * These two fields are kept only so that unbind can remove the listeners from the state layout
     * and the back button.
     */
    private View view7f0a00eb;
    private View view7f0a0703;

    public BankActivity_ViewBinding(BankActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BankActivity_ViewBinding(final BankActivity target, View source) {
        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // The state layout is found once and used both as the mStateLayout field and as a click
        // target.
        view = Utils.findRequiredView(source, R.id.bank_statelayout, "field 'mStateLayout' and method 'onClick'");
        target.mStateLayout = Utils.castView(view, R.id.bank_statelayout, "field 'mStateLayout'", StateLayout.class);
        view7f0a00eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mViewLine = Utils.findRequiredView(source, R.id.view_split_line, "field 'mViewLine'");
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.bank_rv, "field 'mRecyclerView'", RecyclerView.class);
        // The back button gets no field; only its click is bound.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view7f0a0703 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BankActivity target = this.target;
        // On a second call target is already null, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mTvTitle = null;
        target.mStateLayout = null;
        target.mViewLine = null;
        target.mRecyclerView = null;

        // Listeners are removed before the view references are dropped, so these views no longer
        // call back into the activity.
        view7f0a00eb.setOnClickListener(null);
        view7f0a00eb = null;
        view7f0a0703.setOnClickListener(null);
        view7f0a0703 = null;
    }
}
