/*
 * Connects the fragment's annotated fields and click handler to views in its layout, and later
 * disconnects them. The constructor looks up four required views by id and assigns them to the
 * fragment. It also attaches debouncing click listeners to the enterprise name and the selection
 * image, and both listeners call the fragment's onClick. unbind clears those fields and listeners
 * and may run only once per binding.
 */
package com.sellevo.signedblock.activity.file_send_receive;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class FileSendReceiveListFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private FileSendReceiveListFragment target;

    /**
     * The clickable views are kept so unbind can remove their listeners.
     */
    private View viewTvEnterpriseName;
    private View viewImgSelectEnterprise;

    public FileSendReceiveListFragment_ViewBinding(final FileSendReceiveListFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the given description if the id is missing from the layout,
        // so every id here must exist.
        view = Utils.findRequiredView(source, R.id.tv_enterprise_name,
                "field 'tvEnterpriseName' and method 'onClick'");
        target.tvEnterpriseName = Utils.castView(view, R.id.tv_enterprise_name,
                "field 'tvEnterpriseName'", TextView.class);
        viewTvEnterpriseName = view;
        // The debouncing listener suppresses rapid repeated clicks before forwarding one to the
        // fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout,
                "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView,
                "field 'mRecyclerView'", RecyclerView.class);
        target.mViewLine = Utils.findRequiredView(source, R.id.view_split_line,
                "field 'mViewLine'");

        // The image has no field on the fragment; it is looked up only to receive a click
        // listener.
        view = Utils.findRequiredView(source, R.id.img_select_enterprise,
                "method 'onClick'");
        viewImgSelectEnterprise = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FileSendReceiveListFragment target = this.target;
        // A second unbind throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvEnterpriseName = null;
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mViewLine = null;

        // Removing the listeners drops the anonymous classes that capture the fragment, so these
        // views no longer reference it.
        viewTvEnterpriseName.setOnClickListener(null);
        viewTvEnterpriseName = null;
        viewImgSelectEnterprise.setOnClickListener(null);
        viewImgSelectEnterprise = null;
    }
}
