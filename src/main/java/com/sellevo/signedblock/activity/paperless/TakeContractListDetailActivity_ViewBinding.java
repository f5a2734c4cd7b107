/*
 * Binds the contract detail screen's eight fields and six click targets to
 * TakeContractListDetailActivity. The constructor fills the activity's view fields. It then
 * attaches a debouncing listener to each clickable view, which forwards the click to the
 * activity's single click method, and keeps each of those views in a private field. unbind nulls
 * the activity's fields and detaches those listeners, and it may be called only once per binding.
 */
package com.sellevo.signedblock.activity.paperless;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.view.yviewpager.YViewPager;

public class TakeContractListDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind, and unbind uses it as the already-cleared flag.
     */
    private TakeContractListDetailActivity target;
    /**
     * One field per clickable view, needed only so that unbind can detach the listener; none of
     * these are exposed to the activity.
     */
    private View view7f0a0769;
    private View view7f0a0703;
    private View view7f0a05ad;
    private View view7f0a10ac;
    private View view7f0a0e94;
    private View view7f0a0129;

    /**
     * Binds against the window's decor view, so the activity's content view must be set first or
     * every lookup below fails.
     */
    public TakeContractListDetailActivity_ViewBinding(TakeContractListDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TakeContractListDetailActivity_ViewBinding(final TakeContractListDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException naming the field if the id is absent or the
        // view has another class, so the activity never sees a null or mistyped bound field.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tl_finished_contract, "field 'toolbar'", Toolbar.class);
        target.mTotalPage = Utils.findRequiredViewAsType(source, R.id.include_pdf_top_tv_total, "field 'mTotalPage'", TextView.class);
        target.mCurrentPage = Utils.findRequiredViewAsType(source, R.id.include_pdf_top_tv_current, "field 'mCurrentPage'", TextView.class);
        target.mTvFileName = Utils.findRequiredViewAsType(source, R.id.include_pdf_top_tv_name, "field 'mTvFileName'", TextView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        // The pager must be a YViewPager, because the activity adds a YViewPager page listener to
        // it.
        target.mYViewPager = Utils.findRequiredViewAsType(source, R.id.finished_yviewpager, "field 'mYViewPager'", YViewPager.class);
        target.clBottomLayout1 = Utils.findRequiredViewAsType(source, R.id.cl_bottom_layout1, "field 'clBottomLayout1'", ConstraintLayout.class);
        target.clBottomLayout2 = Utils.findRequiredViewAsType(source, R.id.cl_bottom_layout2, "field 'clBottomLayout2'", ConstraintLayout.class);
        // The six click targets have no activity field; the string only feeds the error message if
        // the view is missing.
        view = Utils.findRequiredView(source, R.id.iv_more, "method 'click'");
        view7f0a0769 = view;
        // Each listener passes the clicked view through unchanged, so the single click method
        // receives which of the six was tapped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
        view7f0a0703 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_pdf_documents_proof, "method 'click'");
        view7f0a05ad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pdf_documents_proof, "method 'click'");
        view7f0a10ac = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'click'");
        view7f0a0e94 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'click'");
        view7f0a0129 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing target before anything else means a second unbind throws instead of
        // dereferencing views that were already set to null.
        TakeContractListDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields removes the activity's references to these views.
        target.toolbar = null;
        target.mTotalPage = null;
        target.mCurrentPage = null;
        target.mTvFileName = null;
        target.mTitle = null;
        target.mYViewPager = null;
        target.clBottomLayout1 = null;
        target.clBottomLayout2 = null;

        // Each listener captures the activity, so removing it breaks the reference from the view
        // to the activity.
        view7f0a0769.setOnClickListener(null);
        view7f0a0769 = null;
        view7f0a0703.setOnClickListener(null);
        view7f0a0703 = null;
        view7f0a05ad.setOnClickListener(null);
        view7f0a05ad = null;
        view7f0a10ac.setOnClickListener(null);
        view7f0a10ac = null;
        view7f0a0e94.setOnClickListener(null);
        view7f0a0e94 = null;
        view7f0a0129.setOnClickListener(null);
        view7f0a0129 = null;
    }
}
