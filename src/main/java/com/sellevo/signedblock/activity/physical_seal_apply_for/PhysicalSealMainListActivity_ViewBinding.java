/*
 * Looks up the activity's view pager and tab layout in the given root view, stores them in its
 * fields and clears them again on unbind. The one-argument constructor searches the window's decor
 * view, so the content view must already be set.
 */
package com.sellevo.signedblock.activity.physical_seal_apply_for;

import android.view.View;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.flyco.tablayout.SlidingTabLayout;
import com.sellevo.signedblock.R;

/**
 * Finds the views of PhysicalSealMainListActivity by id.
 */
public class PhysicalSealMainListActivity_ViewBinding implements Unbinder {
    private PhysicalSealMainListActivity target;

    public PhysicalSealMainListActivity_ViewBinding(PhysicalSealMainListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PhysicalSealMainListActivity_ViewBinding(final PhysicalSealMainListActivity target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", SlidingTabLayout.class);
    }

    @Override
    public void unbind() {
        PhysicalSealMainListActivity target = this.target;
        // unbind may run only once; a second call throws because the target is already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.tabLayout = null;
    }
}
