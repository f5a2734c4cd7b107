package com.sellevo.signedblock.activity.seal;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.view.yviewpager.YViewPager;

/**
 * Binds SealApplyForActivity2's views by id and routes btn_next_step to click(). unbind() reverses
 * this.
 */
public class SealApplyForActivity2_ViewBinding implements Unbinder {
    private SealApplyForActivity2 target;

    private View view7f0a0161;

    public SealApplyForActivity2_ViewBinding(SealApplyForActivity2 target) {
        // Binds against the window's decor view, so the content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SealApplyForActivity2_ViewBinding(final SealApplyForActivity2 target, View source) {
        this.target = target;

        View view;
        // Every lookup is required. An id missing from the layout fails here with the field named
        // in the message.
        target.mTotalPage = Utils.findRequiredViewAsType(source, R.id.include_pdf_top_tv_total, "field 'mTotalPage'", TextView.class);
        target.mCurrentPage = Utils.findRequiredViewAsType(source, R.id.include_pdf_top_tv_current, "field 'mCurrentPage'", TextView.class);
        target.mContractName = Utils.findRequiredViewAsType(source, R.id.include_pdf_top_tv_name, "field 'mContractName'", TextView.class);
        target.mYViewPager = Utils.findRequiredViewAsType(source, R.id.finished_yviewpager, "field 'mYViewPager'", YViewPager.class);
        target.clBottomActionLayout = Utils.findRequiredViewAsType(source,
                R.id.cl_bottom_action_layout, "field 'clBottomActionLayout'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_next_step, "method 'click'");
        // The button is kept in a field so unbind() can detach its listener.
        view7f0a0161 = view;
        // The debouncing listener ignores rapid repeat taps, so one double tap does not run click
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SealApplyForActivity2 target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTotalPage = null;
        target.mCurrentPage = null;
        target.mContractName = null;
        target.mYViewPager = null;
        target.clBottomActionLayout = null;

        // Detaching the listener drops the reference it holds to the activity.
        view7f0a0161.setOnClickListener(null);
        view7f0a0161 = null;
    }
}
