/*
 * Binds the activity's search field, refresh layout and list by id, with no click handlers. The
 * one-argument constructor uses the window's decor view as the place to search, and unbind clears
 * the three fields and may be called only once.
 */
package com.sellevo.signedblock.activity.personnel_manage;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class DepartPhoneNumberListActivity_ViewBinding implements Unbinder {
    private DepartPhoneNumberListActivity target;

    public DepartPhoneNumberListActivity_ViewBinding(DepartPhoneNumberListActivity target) {
        // The decor view is the root of the window, so lookups cover the activity's whole view
        // tree.
        this(target, target.getWindow().getDecorView());
    }

    public DepartPhoneNumberListActivity_ViewBinding(DepartPhoneNumberListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the view is missing or of the wrong type.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    }

    @Override
    public void unbind() {
        DepartPhoneNumberListActivity target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.etSearch = null;
    }
}
