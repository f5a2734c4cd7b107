/*
 * Looks up the views an EnterpriseListActivity needs inside a root view, stores them in its
 * fields, and routes taps on the back icon and the add button to the activity's onClick through
 * debouncing listeners. unbind undoes this: it nulls the activity's view fields, detaches both
 * listeners, and throws if called a second time.
 */
package com.sellevo.signedblock.mine.certificate;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class EnterpriseListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private EnterpriseListActivity target;

    /**
     * Kept only so unbind can remove the listener from the back icon; the next field does the same
     * for the add button.
     */
    private View view7f0a0703;
    private View view7f0a03e9;

    public EnterpriseListActivity_ViewBinding(EnterpriseListActivity target) {
        // Uses the window's decor view as root, so the activity's content must already be set or
        // every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public EnterpriseListActivity_ViewBinding(final EnterpriseListActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view has another type; the quoted
        // text names the field in that error.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.enterprise_manager_srl, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.enterprise_manager_rv, "field 'mRecyclerView'", RecyclerView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.enterprise_manager_tl, "field 'mToolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view7f0a0703 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.enterprise_btn_add, "method 'onClick'");
        view7f0a03e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EnterpriseListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the views, so a second call stops at the check above.
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mTvTitle = null;
        target.mToolbar = null;

        view7f0a0703.setOnClickListener(null);
        view7f0a0703 = null;
        view7f0a03e9.setOnClickListener(null);
        view7f0a03e9 = null;
    }
}
