/*
 * Binds the fragment's toolbars, tab strips, pager and root layout by looking up each view id in
 * the given root view and casting it to the field's type, then clears them again on unbind. The
 * constructor is what fills the @BindView fields that ContractFragment reads; each lookup is
 * required, so a layout missing any of these ids fails at binding time instead of leaving a null
 * field.
 */
package com.sellevo.signedblock.fragment;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.view.ContactSourceTabView;
import com.sellevo.signedblock.view.ContactSourceTabView3;

public class ContractFragment_ViewBinding implements Unbinder {
    private ContractFragment target;

    public ContractFragment_ViewBinding(ContractFragment target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'toolbar'", Toolbar.class);
        target.common_toolbar_government = Utils.findRequiredViewAsType(source, R.id.common_toolbar_government, "field 'common_toolbar_government'", Toolbar.class);
        
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.contract_viewpager, "field 'mViewPager'", ViewPager.class);
        target.mClRoot = Utils.findRequiredViewAsType(source, R.id.contract_cl_root, "field 'mClRoot'", ConstraintLayout.class);
        target.mContactSourceTabView = Utils.findRequiredViewAsType(source, R.id.contract_source_tab_view, "field 'mContactSourceTabView'", ContactSourceTabView.class);
        target.mContactSourceTabView2 = Utils.findRequiredViewAsType(source, R.id.contract_source_tab_view2, "field 'mContactSourceTabView2'", ContactSourceTabView3.class);
    }

    @Override
    public void unbind() {
        ContractFragment target = this.target;
        // Unbind may run only once; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops references to views of the destroyed layout; the fragment must
        // not touch them after this.
        target.toolbar = null;
        target.common_toolbar_government = null;
        target.mViewPager = null;
        target.mClRoot = null;
        
        target.mContactSourceTabView = null;
        target.mContactSourceTabView2 = null;
    }
}
