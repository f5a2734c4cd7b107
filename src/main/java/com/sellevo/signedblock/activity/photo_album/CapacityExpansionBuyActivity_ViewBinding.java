/*
 * Connects CapacityExpansionBuyActivity's RecyclerView field and its buy button click to the
 * activity, and unbind undoes both. The decor-view constructor needs the activity's layout to be
 * set already, since each required view must be found or the lookup throws. Taps pass through a
 * debouncing listener before they reach onClick.
 */
package com.sellevo.signedblock.activity.photo_album;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class CapacityExpansionBuyActivity_ViewBinding implements Unbinder {
    private CapacityExpansionBuyActivity target;
    /**
     * Remembered so unbind can clear the listener on the same view.
     */
    private View tvToBuyView;

    @UiThread
    public CapacityExpansionBuyActivity_ViewBinding(CapacityExpansionBuyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CapacityExpansionBuyActivity_ViewBinding(final CapacityExpansionBuyActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_to_buy, "method 'onClick'");
        tvToBuyView = view;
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
        CapacityExpansionBuyActivity target = this.target;
        if (target == null) {
            // Guards against unbinding twice, because the first call sets target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;

        tvToBuyView.setOnClickListener(null);
        tvToBuyView = null;
    }
}
