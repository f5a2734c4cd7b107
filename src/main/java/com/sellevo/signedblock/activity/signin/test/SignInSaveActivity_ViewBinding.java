/*
 * Binds the save screen's toolbar, page counters, title and pager into the activity's fields. It
 * also attaches debounced click listeners to the more, back and save views, all forwarding to the
 * activity's click method. Each lookup is required, so construction fails if a view is missing or
 * has another type. unbind may be called only once; it clears the fields and detaches the three
 * listeners.
 */
package com.sellevo.signedblock.activity.signin.test;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.view.yviewpager.YViewPager;

public class SignInSaveActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, so a second unbind call throws.
     */
    private SignInSaveActivity target;

    private View view7f0a0767;

    private View view7f0a0701;

    private View view7f0a017a;

    /**
     * Searches the whole window from the decor view, so it must run after the content view is set.
     */
    public SignInSaveActivity_ViewBinding(SignInSaveActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SignInSaveActivity_ViewBinding(final SignInSaveActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tl_finished_contract, "field 'toolbar'", Toolbar.class);
        target.mTotalPage = Utils.findRequiredViewAsType(source, R.id.include_pdf_top_tv_total, "field 'mTotalPage'", TextView.class);
        target.mCurrentPage = Utils.findRequiredViewAsType(source, R.id.include_pdf_top_tv_current, "field 'mCurrentPage'", TextView.class);
        target.mTvFileName = Utils.findRequiredViewAsType(source, R.id.include_pdf_top_tv_name, "field 'mTvFileName'", TextView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        target.mYViewPager = Utils.findRequiredViewAsType(source, R.id.finished_yviewpager, "field 'mYViewPager'", YViewPager.class);
        // iv_more is bound here even though the activity hides it in initView; a hidden view still
        // keeps its listener.
        view = Utils.findRequiredView(source, R.id.iv_more, "method 'click'");
        view7f0a0767 = view;
        // The debouncing listener ignores a click that comes too soon after the previous one; the
        // click itself is handled by the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
        view7f0a0701 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save_pdf, "method 'click'");
        view7f0a017a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    /**
     * Clears the activity's view fields first, then removes the listeners from the three stored
     * views, since each listener refers to the activity.
     */
    @Override
    public void unbind() {
        SignInSaveActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.mTotalPage = null;
        target.mCurrentPage = null;
        target.mTvFileName = null;
        target.mTitle = null;
        target.mYViewPager = null;

        view7f0a0767.setOnClickListener(null);
        view7f0a0767 = null;
        view7f0a0701.setOnClickListener(null);
        view7f0a0701 = null;
        view7f0a017a.setOnClickListener(null);
        view7f0a017a = null;
    }
}
