/*
 * Binds ContractSubFragment's sliding tab layout and view pager from the given view by id.
 * unbind() nulls both fields and fails if it is called again.
 */
package com.sellevo.signedblock.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.sellevo.signedblock.R;

public class ContractSubFragment_ViewBinding implements Unbinder {
    private ContractSubFragment target;

    public ContractSubFragment_ViewBinding(final ContractSubFragment target, View source) {
        this.target = target;

        // Both views are required, and a missing id or wrong type throws an error naming the
        // field.
        target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.contract_sub_stl, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_contract, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ContractSubFragment target = this.target;
        // The target reference is cleared before the fields, so any later unbind call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSlidingTabLayout = null;
        target.mViewPager = null;
    }
}
