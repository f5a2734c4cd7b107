/*
 * Binds the slidingTabLayout, viewpager and et_search views into fields of a
 * SelContractTemplateActivity and releases them again. A binding is built from the activity and a
 * source view. unbind may run only once: it drops the activity reference first, then nulls each
 * bound field.
 */
package com.sellevo.signedblock.activity.sign.contract_template;

import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.sellevo.signedblock.R;

public class SelContractTemplateActivity_ViewBinding implements Unbinder {
    private SelContractTemplateActivity target;

    public SelContractTemplateActivity_ViewBinding(SelContractTemplateActivity target) {
        // The window's decor view is the root of the whole activity layout, so each id is searched
        // across all of it.
        this(target, target.getWindow().getDecorView());
    }

    public SelContractTemplateActivity_ViewBinding(SelContractTemplateActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view has another
        // class, so a layout mismatch fails here rather than as a later null access.
        target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
        target.etSearch =  Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    }

    @Override
    public void unbind() {
        SelContractTemplateActivity target = this.target;
        // A second unbind finds target already null and throws instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mSlidingTabLayout = null;
        target.mViewPager = null;
        target.etSearch = null;

    }
}
