/*
 * Binds SystemMessageActivity's list, refresh layout and root layout by resource id and sends
 * clicks on the two message action views to target.click through debouncing listeners. unbind
 * clears the fields and detaches both listeners, and it may run only once.
 */
package com.sellevo.signedblock.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.view.CustomLinearLayout;

public class SystemMessageActivity_ViewBinding implements Unbinder {
    private SystemMessageActivity target;

    private View messageLlAllReadedView;
    private View messageLlClearView;

    @UiThread
    public SystemMessageActivity_ViewBinding(SystemMessageActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SystemMessageActivity_ViewBinding(final SystemMessageActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws when the id is missing from the layout or has another type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contract_message, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_contract_message, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mCLRoot = Utils.findRequiredViewAsType(source, R.id.contract_msg_cl_root, "field 'mCLRoot'", CustomLinearLayout.class);
        // These two views only receive click bindings, so the activity gets no fields for them and
        // they are kept here for unbind.
        view = Utils.findRequiredView(source, R.id.message_ll_all_readed, "method 'click'");
        messageLlAllReadedView = view;
        // The debouncing listener drops a click that follows another too closely before calling
        // target.click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.message_ll_clear, "method 'click'");
        messageLlClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SystemMessageActivity target = this.target;
        // A second unbind throws, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.mCLRoot = null;

        // Removing the listeners drops the references from the views back to the activity.
        messageLlAllReadedView.setOnClickListener(null);
        messageLlAllReadedView = null;
        messageLlClearView.setOnClickListener(null);
        messageLlClearView = null;
    }
}
