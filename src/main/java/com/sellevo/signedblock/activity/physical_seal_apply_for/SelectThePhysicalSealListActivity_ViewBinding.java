/*
 * Looks up the activity's tab bar and view pager in the layout and assigns them to its fields,
 * using the window's decor view when no root is given. A missing id or a view of the wrong type
 * makes the lookup fail. unbind clears both fields, and calling it a second time throws
 * IllegalStateException.
 */
package com.sellevo.signedblock.activity.physical_seal_apply_for;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.sellevo.signedblock.R;

public class SelectThePhysicalSealListActivity_ViewBinding implements Unbinder {
    private SelectThePhysicalSealListActivity target;

    public SelectThePhysicalSealListActivity_ViewBinding(SelectThePhysicalSealListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectThePhysicalSealListActivity_ViewBinding(SelectThePhysicalSealListActivity target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", SegmentTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        SelectThePhysicalSealListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }
}
