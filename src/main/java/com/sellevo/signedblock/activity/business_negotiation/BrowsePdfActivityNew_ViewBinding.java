/*
 * Connects BrowsePdfActivityNew's annotated view fields and its click(View) handler to views found
 * under a root view, and undoes this in unbind. Each lookup uses ButterKnife's required-view
 * helpers, which throw when the layout lacks the id or holds a different view type. Each clickable
 * view gets a DebouncingOnClickListener that forwards to target.click, and its View reference is
 * kept in a matching field so unbind can detach the listener. The back icon has only a listener
 * and no field on the activity.
 */
package com.sellevo.signedblock.activity.business_negotiation;

import android.king.signature.view.CircleImageView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.view.yviewpager.YViewPager;

public class BrowsePdfActivityNew_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also marks the bindings as cleared.
     */
    private BrowsePdfActivityNew target;
    /**
     * Each of these holds one clickable view so that unbind can remove its listener after the
     * activity's fields are cleared.
     */
    private View view7f0a0161;
    private View view7f0a01ff;
    private View view7f0a0200;
    private View view7f0a0201;
    private View view7f0a0204;
    private View view7f0a015a;
    private View view7f0a0703;

    /**
     * Uses the activity window's decor view as the root for every lookup.
     */
    public BrowsePdfActivityNew_ViewBinding(BrowsePdfActivityNew target) {
        this(target, target.getWindow().getDecorView());
    }

    public BrowsePdfActivityNew_ViewBinding(BrowsePdfActivityNew target, View source) {
        this.target = target;

        // The same local is reused for each clickable view: it is looked up once, cast into the
        // field if there is one, stored, and given a listener.
        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tl_finished_contract, "field 'toolbar'", Toolbar.class);
        target.mTotalPage = Utils.findRequiredViewAsType(source, R.id.include_pdf_top_tv_total, "field 'mTotalPage'", TextView.class);
        target.mCurrentPage = Utils.findRequiredViewAsType(source, R.id.include_pdf_top_tv_current, "field 'mCurrentPage'", TextView.class);
        target.mContractName = Utils.findRequiredViewAsType(source, R.id.include_pdf_top_tv_name, "field 'mContractName'", TextView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.mYViewPager = Utils.findRequiredViewAsType(source, R.id.finished_yviewpager, "field 'mYViewPager'", YViewPager.class);
        target.clBottomActionLayout = Utils.findRequiredViewAsType(source, R.id.cl_bottom_action_layout, "field 'clBottomActionLayout'", ConstraintLayout.class);
        // One lookup serves both the field and the click listener. castView throws when the found
        // view is not a Button.
        view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'click'");
        target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
        view7f0a0161 = view;
        // ButterKnife's debouncing listener ignores a quick repeat click, so a double tap does not
        // run click(View) twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.rlMembersConfirm = Utils.findRequiredViewAsType(source, R.id.rl_members_confirm, "field 'rlMembersConfirm'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.circleImage1, "field 'circleImage1' and method 'click'");
        target.circleImage1 = Utils.castView(view, R.id.circleImage1, "field 'circleImage1'", CircleImageView.class);
        view7f0a01ff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.circleImage2, "field 'circleImage2' and method 'click'");
        target.circleImage2 = Utils.castView(view, R.id.circleImage2, "field 'circleImage2'", CircleImageView.class);
        view7f0a0200 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.circleImage3, "field 'circleImage3' and method 'click'");
        target.circleImage3 = Utils.castView(view, R.id.circleImage3, "field 'circleImage3'", CircleImageView.class);
        view7f0a0201 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.circleImage_more, "field 'circleImageMore' and method 'click'");
        target.circleImageMore = Utils.castView(view, R.id.circleImage_more, "field 'circleImageMore'", CircleImageView.class);
        view7f0a0204 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.tvMembersConfirmInfo = Utils.findRequiredViewAsType(source, R.id.tv_members_confirm_info, "field 'tvMembersConfirmInfo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_members_confirm, "field 'btnMembersConfirm' and method 'click'");
        target.btnMembersConfirm = Utils.castView(view, R.id.btn_members_confirm, "field 'btnMembersConfirm'", Button.class);
        view7f0a015a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // iv_back is required only for its click listener; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
        view7f0a0703 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    /**
     * Clears target first, then nulls every bound field, then detaches each stored listener and
     * drops the view reference.
     */
    @Override
    public void unbind() {
        BrowsePdfActivityNew target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.mTotalPage = null;
        target.mCurrentPage = null;
        target.mContractName = null;
        target.mTitle = null;
        target.tvRight = null;
        target.mYViewPager = null;
        target.clBottomActionLayout = null;
        target.btnNextStep = null;
        target.rlMembersConfirm = null;
        target.circleImage1 = null;
        target.circleImage2 = null;
        target.circleImage3 = null;
        target.circleImageMore = null;
        target.tvMembersConfirmInfo = null;
        target.btnMembersConfirm = null;

        // Removing the listeners means a later click on these views no longer calls into the
        // activity.
        view7f0a0161.setOnClickListener(null);
        view7f0a0161 = null;
        view7f0a01ff.setOnClickListener(null);
        view7f0a01ff = null;
        view7f0a0200.setOnClickListener(null);
        view7f0a0200 = null;
        view7f0a0201.setOnClickListener(null);
        view7f0a0201 = null;
        view7f0a0204.setOnClickListener(null);
        view7f0a0204 = null;
        view7f0a015a.setOnClickListener(null);
        view7f0a015a = null;
        view7f0a0703.setOnClickListener(null);
        view7f0a0703 = null;
    }
}
