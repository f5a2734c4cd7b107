/*
 * Looks up the four views that UpgradeMemberPurchaseHistoryActivity declares and wires its back
 * arrow to onClick through a DebouncingOnClickListener, which drops a click that follows another
 * too closely. The one-argument constructor searches the decor view, so the content view must
 * already be set. unbind nulls the fields and removes the listener. A second unbind call throws
 * IllegalStateException.
 */
package com.sellevo.signedblock.activity.agency;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class UpgradeMemberPurchaseHistoryActivity_ViewBinding implements Unbinder {
    private UpgradeMemberPurchaseHistoryActivity target;

    /**
     * Kept so that unbind can remove the listener installed on the back arrow.
     */
    private View view7f0a0703;

    public UpgradeMemberPurchaseHistoryActivity_ViewBinding(UpgradeMemberPurchaseHistoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UpgradeMemberPurchaseHistoryActivity_ViewBinding(UpgradeMemberPurchaseHistoryActivity target, View source) {
        this.target = target;

        View view;
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.add_folder_list_srl, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.enterprise_manager_rv, "field 'mRecyclerView'", RecyclerView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.add_folder_list_tl, "field 'mToolbar'", Toolbar.class);
        // Throws if the back arrow is missing from the layout, even though no field holds it.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view7f0a0703 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls the constructor's target parameter, which the anonymous listener captures,
                // so the listener keeps the activity reachable.
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UpgradeMemberPurchaseHistoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mTvTitle = null;
        target.mToolbar = null;

        // Removing the listener drops that captured reference to the activity.
        view7f0a0703.setOnClickListener(null);
        view7f0a0703 = null;
    }
}
