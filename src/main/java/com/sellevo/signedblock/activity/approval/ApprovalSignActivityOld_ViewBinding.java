/*
 * ButterKnife-style binding for the older approval signing screen. The constructor stores 25 views
 * in the target's fields and routes clicks on 15 views to the target's single click method. Each
 * click view is also kept in view0 to view14 so that unbind can detach its listener. unbind nulls
 * the target's fields first, then removes those listeners, and throws if it is called a second
 * time. Several views serve both as a field and as a click source, for example the commit text,
 * the sign-or-seal picker, the ride seal image, the mask and the email and proof texts.
 */
package com.sellevo.signedblock.activity.approval;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.view.BaseSignRelativeLayout;
import com.sellevo.signedblock.view.yviewpager.YViewPager;

/**
 * Finds the views of ApprovalSignActivityOld by id and sends their clicks to it.
 */
public class ApprovalSignActivityOld_ViewBinding implements Unbinder {
    private ApprovalSignActivityOld target;

    /**
     * Click views are kept so unbind can remove their listeners; view0 to view14 follow the order
     * in which the listeners are set.
     */
    private View view0;
    private View view1;
    private View view2;
    private View view3;
    private View view4;
    private View view5;
    private View view6;
    private View view7;
    private View view8;
    private View view9;
    private View view10;
    private View view11;
    private View view12;
    private View view13;
    private View view14;

    public ApprovalSignActivityOld_ViewBinding(ApprovalSignActivityOld target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public ApprovalSignActivityOld_ViewBinding(final ApprovalSignActivityOld target, View source) {
        this.target = target;

        // Reused for each click view before that view is stored in its own field.
        View view;
        // findRequiredViewAsType throws when an id is missing from the layout or the view has
        // another type, so the layout must contain every id below.
        target.mShowSealLayout = Utils.findRequiredViewAsType(source, R.id.cl_seal_show_wait_me_sign, "field 'mShowSealLayout'", ConstraintLayout.class);
        target.mSignOrSeal = Utils.findRequiredViewAsType(source, R.id.iv_pick_sign_or_seal_wait_me_sign, "field 'mSignOrSeal'", TextView.class);
        target.mTvCommit = Utils.findRequiredViewAsType(source, R.id.tv_seal_commit_wait_me_sign, "field 'mTvCommit'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_seal_list_wait_me_sign, "field 'mRecyclerView'", RecyclerView.class);
        target.mRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.rv_seal_list_wait_me_sign2, "field 'mRecyclerView2'", RecyclerView.class);
        target.mYViewPager = Utils.findRequiredViewAsType(source, R.id.wait_me_seal_yviewpager, "field 'mYViewPager'", YViewPager.class);
        target.mPdfLayout = Utils.findRequiredViewAsType(source, R.id.cl_pdf, "field 'mPdfLayout'", ConstraintLayout.class);
        target.mRlRideSealRoot = Utils.findRequiredViewAsType(source, R.id.seal_rl_ride_seal_root, "field 'mRlRideSealRoot'", RelativeLayout.class);
        target.mViewMask = Utils.findRequiredViewAsType(source, R.id.seal_view_mask, "field 'mViewMask'", View.class);
        target.mRlRideSealContainer = Utils.findRequiredViewAsType(source, R.id.seal_rl_ride_seal_container, "field 'mRlRideSealContainer'", BaseSignRelativeLayout.class);
        target.mIvRideSeal = Utils.findRequiredViewAsType(source, R.id.seal_iv_ride_seal, "field 'mIvRideSeal'", ImageView.class);
        target.mCLRideSeal = Utils.findRequiredViewAsType(source, R.id.seal_cl_ride_seal, "field 'mCLRideSeal'", View.class);
        target.mCurrentPage = Utils.findRequiredViewAsType(source, R.id.include_pdf_top_tv_current, "field 'mCurrentPage'", TextView.class);
        target.mTotalPage = Utils.findRequiredViewAsType(source, R.id.include_pdf_top_tv_total, "field 'mTotalPage'", TextView.class);
        target.mTvFileName = Utils.findRequiredViewAsType(source, R.id.include_pdf_top_tv_name, "field 'mTvFileName'", TextView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tl_wait_me_sign, "field 'toolbar'", Toolbar.class);
        target.clApprovalCompletedLayout = Utils.findRequiredViewAsType(source, R.id.cl_approval_completed_layout, "field 'clApprovalCompletedLayout'", ConstraintLayout.class);
        target.llSetApprovalFlow = Utils.findRequiredViewAsType(source, R.id.ll_set_approval_flow, "field 'llSetApprovalFlow'", LinearLayout.class);
        target.clApprovalSealLayout = Utils.findRequiredViewAsType(source, R.id.cl_approval_seal_layout, "field 'clApprovalSealLayout'", ConstraintLayout.class);
        target.completedContractTvEmail = Utils.findRequiredViewAsType(source, R.id.completed_contract_tv_email, "field 'completedContractTvEmail'", TextView.class);
        target.completedContractTvProof = Utils.findRequiredViewAsType(source, R.id.completed_contract_tv_proof, "field 'completedContractTvProof'", TextView.class);
        target.tvApprovalTips = Utils.findRequiredViewAsType(source, R.id.tv_approval_tips, "field 'tvApprovalTips'", TextView.class);
        target.clRejectReasonLayout = Utils.findRequiredViewAsType(source, R.id.cl_reject_reason_layout, "field 'clRejectReasonLayout'", ConstraintLayout.class);
        target.tvRejectReason = Utils.findRequiredViewAsType(source, R.id.tv_reject_reason, "field 'tvRejectReason'", TextView.class);
        // findRequiredView throws if the id is absent, and its message names the click method.
        view = Utils.findRequiredView(source, R.id.btn_agree_approval_flow, "method 'click'");
        view0 = view;
        // DebouncingOnClickListener drops a click that follows another debounced click too
        // quickly, so one tap cannot call click twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is passed on, so click receives which of the 15 views fired.
                target.click(p0);
            }
        });
        // The date icon's clicks go to the same click method as every other bound view.
        view = Utils.findRequiredView(source, R.id.iv_select_date_wait_me_sign, "method 'click'");
        view1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // Same view as mTvCommit above, so it is both a field and a click source.
        view = Utils.findRequiredView(source, R.id.tv_seal_commit_wait_me_sign, "method 'click'");
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // The back icon is routed through click like the rest, so leaving the screen is handled in
        // the activity.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // Same view as mSignOrSeal, which is both a field and a click source.
        view = Utils.findRequiredView(source, R.id.iv_pick_sign_or_seal_wait_me_sign, "method 'click'");
        view4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // The remark text is bound only for clicks and has no field.
        view = Utils.findRequiredView(source, R.id.tv_remark, "method 'click'");
        view5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // The flow's reject button; a separate reject id is bound at the end of this constructor.
        view = Utils.findRequiredView(source, R.id.btn_reject_approval_flow, "method 'click'");
        view6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // Same view as mIvRideSeal, so taps on the ride seal image also reach click.
        view = Utils.findRequiredView(source, R.id.seal_iv_ride_seal, "method 'click'");
        view7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // Same view as mViewMask, so tapping the mask reaches click too.
        view = Utils.findRequiredView(source, R.id.seal_view_mask, "method 'click'");
        view8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // The more icon is bound only for clicks and has no field.
        view = Utils.findRequiredView(source, R.id.iv_more, "method 'click'");
        view9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // The email icon and the email text below both route to click.
        view = Utils.findRequiredView(source, R.id.completed_contract_iv_email, "method 'click'");
        view10 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // Same view as completedContractTvEmail, so it is both a field and a click source.
        view = Utils.findRequiredView(source, R.id.completed_contract_tv_email, "method 'click'");
        view11 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // The proof icon and the proof text below both route to click.
        view = Utils.findRequiredView(source, R.id.completed_contract_iv_proof, "method 'click'");
        view12 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // Same view as completedContractTvProof, so it is both a field and a click source.
        view = Utils.findRequiredView(source, R.id.completed_contract_tv_proof, "method 'click'");
        view13 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // A second reject id, separate from btn_reject_approval_flow, whose clicks also go to
        // click.
        view = Utils.findRequiredView(source, R.id.btn_approval_reject, "method 'click'");
        view14 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ApprovalSignActivityOld target = this.target;
        // A second unbind fails with an exception rather than touching views that were already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so any later call to unbind throws.
        this.target = null;

        // Nulling the fields drops the target's references to the bound views.
        target.mShowSealLayout = null;
        target.mSignOrSeal = null;
        target.mTvCommit = null;
        target.mRecyclerView = null;
        target.mRecyclerView2 = null;
        target.mYViewPager = null;
        target.mPdfLayout = null;
        target.mRlRideSealRoot = null;
        target.mViewMask = null;
        target.mRlRideSealContainer = null;
        target.mIvRideSeal = null;
        target.mCLRideSeal = null;
        target.mCurrentPage = null;
        target.mTotalPage = null;
        target.mTvFileName = null;
        target.mTitle = null;
        target.toolbar = null;
        target.clApprovalCompletedLayout = null;
        target.llSetApprovalFlow = null;
        target.clApprovalSealLayout = null;
        target.completedContractTvEmail = null;
        target.completedContractTvProof = null;
        target.tvApprovalTips = null;
        target.clRejectReasonLayout = null;
        target.tvRejectReason = null;
        // Listeners are removed because each anonymous listener holds a reference to the target.
        view0.setOnClickListener(null);
        // Each stored view is released right after its listener is cleared.
        view0 = null;
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view4.setOnClickListener(null);
        view4 = null;
        view5.setOnClickListener(null);
        view5 = null;
        view6.setOnClickListener(null);
        view6 = null;
        view7.setOnClickListener(null);
        view7 = null;
        view8.setOnClickListener(null);
        view8 = null;
        view9.setOnClickListener(null);
        view9 = null;
        view10.setOnClickListener(null);
        view10 = null;
        view11.setOnClickListener(null);
        view11 = null;
        view12.setOnClickListener(null);
        view12 = null;
        view13.setOnClickListener(null);
        view13 = null;
        view14.setOnClickListener(null);
        view14 = null;
    }
}
