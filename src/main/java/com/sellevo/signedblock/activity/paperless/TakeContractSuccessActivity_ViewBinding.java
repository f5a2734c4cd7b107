/*
 * Binds TakeContractSuccessActivity's toolbar, title, pager and three page-info text views, and
 * wires five clickable views to its click method through debouncing listeners. Each clickable view
 * is kept in a private field so that unbind, which may run only once, can detach its listener
 * after nulling the activity's fields.
 */
package com.sellevo.signedblock.activity.paperless;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.view.yviewpager.YViewPager;

public class TakeContractSuccessActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value means the bindings are already
     * cleared.
     */
    private TakeContractSuccessActivity target;
    /**
     * Held only for unbind, since the activity has no field for these five views.
     */
    private View view7f0a0703;
    private View view7f0a05b4;
    private View view7f0a10e7;
    private View view7f0a05b5;
    private View view7f0a10e8;

    /**
     * Uses the window's decor view as the search root, which requires the activity's content view
     * to be set already.
     */
    public TakeContractSuccessActivity_ViewBinding(TakeContractSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TakeContractSuccessActivity_ViewBinding(final TakeContractSuccessActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException with the quoted field name if the id is missing or the view
        // is of another class.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tl_finished_contract, "field 'toolbar'", Toolbar.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        target.mYViewPager = Utils.findRequiredViewAsType(source, R.id.finished_yviewpager, "field 'mYViewPager'", YViewPager.class);
        target.mTotalPage = Utils.findRequiredViewAsType(source, R.id.include_pdf_top_tv_total, "field 'mTotalPage'", TextView.class);
        target.mCurrentPage = Utils.findRequiredViewAsType(source, R.id.include_pdf_top_tv_current, "field 'mCurrentPage'", TextView.class);
        target.mTvFileName = Utils.findRequiredViewAsType(source, R.id.include_pdf_top_tv_name, "field 'mTvFileName'", TextView.class);
        // The email and page entries each bind both an image id and a text id, so tapping either
        // part of an entry reaches click.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
        view7f0a0703 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_proof_report_email, "method 'click'");
        view7f0a05b4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_proof_report_email, "method 'click'");
        view7f0a10e7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_proof_report_page, "method 'click'");
        view7f0a05b5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_proof_report_page, "method 'click'");
        view7f0a10e8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Taking target into a local and nulling the field first makes a repeated unbind throw.
        TakeContractSuccessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.mTitle = null;
        target.mYViewPager = null;
        target.mTotalPage = null;
        target.mCurrentPage = null;
        target.mTvFileName = null;

        // Detaching each listener removes the reference from the view to the activity that the
        // anonymous listener holds.
        view7f0a0703.setOnClickListener(null);
        view7f0a0703 = null;
        view7f0a05b4.setOnClickListener(null);
        view7f0a05b4 = null;
        view7f0a10e7.setOnClickListener(null);
        view7f0a10e7 = null;
        view7f0a05b5.setOnClickListener(null);
        view7f0a05b5 = null;
        view7f0a10e8.setOnClickListener(null);
        view7f0a10e8 = null;
    }
}
