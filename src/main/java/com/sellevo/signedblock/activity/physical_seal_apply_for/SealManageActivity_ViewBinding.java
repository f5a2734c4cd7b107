/*
 * Connects SealManageActivity's bound fields to the views in its layout, and sends clicks on the
 * two header TextViews to the activity's onClick through debouncing listeners. The one-argument
 * constructor uses the window's decor view as the root to search. unbind clears the fields and
 * detaches the listeners.
 */
package com.sellevo.signedblock.activity.physical_seal_apply_for;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class SealManageActivity_ViewBinding implements Unbinder {
    private SealManageActivity target;

    /**
     * Both header views are kept here so that unbind can remove their click listeners.
     */
    private View view7f0a1133;
    private View view7f0a1128;

    public SealManageActivity_ViewBinding(SealManageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SealManageActivity_ViewBinding(final SealManageActivity target, View source) {
        this.target = target;

        View view;
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_seal, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_seal, "field 'mRecyclerView'", RecyclerView.class);
        // A single lookup supplies both the field and the view that gets the click listener. The
        // quoted text names the field and method in the failure message if the id is missing.
        view = Utils.findRequiredView(source, R.id.tv_seal_manage, "field 'tvSealManage' and method 'onClick'");
        target.tvSealManage = Utils.castView(view, R.id.tv_seal_manage, "field 'tvSealManage'", TextView.class);
        view7f0a1133 = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks before calling the activity's
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_seal_action, "field 'tvSealAction' and method 'onClick'");
        target.tvSealAction = Utils.castView(view, R.id.tv_seal_action, "field 'tvSealAction'", TextView.class);
        view7f0a1128 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SealManageActivity target = this.target;
        // A second call to unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.tvSealManage = null;
        target.tvSealAction = null;

        // Removing the listeners stops the views from calling back into an activity whose bindings
        // are gone.
        view7f0a1133.setOnClickListener(null);
        view7f0a1133 = null;
        view7f0a1128.setOnClickListener(null);
        view7f0a1128 = null;
    }
}
