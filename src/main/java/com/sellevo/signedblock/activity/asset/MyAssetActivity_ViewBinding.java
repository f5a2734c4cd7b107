/*
 * Binds MyAssetActivity's five view fields to its layout and routes clicks from seven views to its
 * onClick, then undoes this in unbind. When only the activity is given, views are found from its
 * decor view. Each lookup throws if the id is missing or has the wrong type. Every click goes
 * through a debouncing listener, so a tap that follows another too quickly is ignored. Each
 * clicked view is stored in a field so unbind can remove its listener, and unbind throws if called
 * twice.
 */
package com.sellevo.signedblock.activity.asset;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.view.StateLayout;

public class MyAssetActivity_ViewBinding implements Unbinder {
    private MyAssetActivity target;

    /**
     * Each of these seven fields holds one clicked view and is kept only so unbind can detach its
     * listener.
     */
    private View view7f0a09db;
    private View view7f0a0703;
    private View view7f0a09e0;
    private View view7f0a09dd;
    private View view7f0a09d6;
    private View view7f0a09d5;
    private View view7f0a09d7;

    public MyAssetActivity_ViewBinding(MyAssetActivity target) {
        // Searches the window's decor view, so the activity's content must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public MyAssetActivity_ViewBinding(final MyAssetActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTotalAsset = Utils.findRequiredViewAsType(source, R.id.my_asset_tv_total_value, "field 'mTvTotalAsset'", TextView.class);
        target.mTvRechargeBalance = Utils.findRequiredViewAsType(source, R.id.my_asset_tv_recharge_balance, "field 'mTvRechargeBalance'", TextView.class);
        target.mTvCommissionBalance = Utils.findRequiredViewAsType(source, R.id.my_asset_tv_commission_balance, "field 'mTvCommissionBalance'", TextView.class);
        // The state layout is found once and serves both as the mStateLayout field and as a click
        // target.
        view = Utils.findRequiredView(source, R.id.my_asset_statelayout, "field 'mStateLayout' and method 'onClick'");
        target.mStateLayout = Utils.castView(view, R.id.my_asset_statelayout, "field 'mStateLayout'", StateLayout.class);
        view7f0a09db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvIntegralBalance = Utils.findRequiredViewAsType(source, R.id.tv_integral_balance, "field 'tvIntegralBalance'", TextView.class);
        // The back button has no field; only its click is bound.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view7f0a0703 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_asset_tv_recharge_his, "method 'onClick'");
        view7f0a09e0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_asset_tv_commission_his, "method 'onClick'");
        view7f0a09dd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_asset_fl_recharge, "method 'onClick'");
        view7f0a09d6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_asset_fl_extract, "method 'onClick'");
        view7f0a09d5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_asset_fl_transfer_balance, "method 'onClick'");
        view7f0a09d7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyAssetActivity target = this.target;
        // A second call sees target as null and throws, so the binding must be released exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTotalAsset = null;
        target.mTvRechargeBalance = null;
        target.mTvCommissionBalance = null;
        target.mStateLayout = null;
        target.tvIntegralBalance = null;

        // Each listener is removed before its reference is dropped, so no click can reach the
        // activity after unbinding.
        view7f0a09db.setOnClickListener(null);
        view7f0a09db = null;
        view7f0a0703.setOnClickListener(null);
        view7f0a0703 = null;
        view7f0a09e0.setOnClickListener(null);
        view7f0a09e0 = null;
        view7f0a09dd.setOnClickListener(null);
        view7f0a09dd = null;
        view7f0a09d6.setOnClickListener(null);
        view7f0a09d6 = null;
        view7f0a09d5.setOnClickListener(null);
        view7f0a09d5 = null;
        view7f0a09d7.setOnClickListener(null);
        view7f0a09d7 = null;
    }
}
