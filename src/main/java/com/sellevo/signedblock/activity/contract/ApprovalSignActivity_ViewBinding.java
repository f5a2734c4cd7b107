/*
 * Binds the views in ApprovalSignActivity's layout to its fields and wires click handling with
 * ButterKnife. The constructor looks up each id under source, casts the view to the field's type
 * and stores it on target. Fourteen clickable views also get a DebouncingOnClickListener that
 * calls target.click with the clicked view, and each is kept in a private field. unbind may run
 * once: it nulls every target field and detaches those listeners, so neither side keeps the other
 * reachable.
 */
package com.sellevo.signedblock.activity.contract;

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

public class ApprovalSignActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private ApprovalSignActivity target;

    /**
     * Each of these clickable views is kept only so unbind can remove its listener. Some are never
     * stored on the activity because they are bound for the click alone.
     */
    private View view_btn_approval_reject;

    private View view_btn_reject_approval_flow;

    private View view_btn_agree_approval_flow;

    private View view_iv_more;

    private View view_iv_pick_sign_or_seal_wait_me_sign;

    private View view_iv_select_date_wait_me_sign;

    private View view_tv_seal_commit_wait_me_sign;

    private View view_iv_back;

    private View view_seal_iv_ride_seal;

    private View view_seal_view_mask;

    private View view_completed_contract_tv_proof;

    private View view_completed_contract_tv_email;

    private View view_completed_contract_iv_proof;

    private View view_completed_contract_iv_email;

    /**
     * source is the root searched for every id. findRequiredView and findRequiredViewAsType throw
     * when an id is absent or the view has the wrong type, naming the field or method from the
     * description text. No binding here is optional, so every id must exist in the layout.
     */
    public ApprovalSignActivity_ViewBinding(final ApprovalSignActivity target, View source) {
        this.target = target;

        // Reused for each clickable view between its lookup, its cast and its listener setup.
        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tl_wait_me_sign, "field 'toolbar'", Toolbar.class);
        target.mPdfLayout = Utils.findRequiredViewAsType(source, R.id.cl_pdf, "field 'mPdfLayout'", ConstraintLayout.class);
        target.mYViewPager = Utils.findRequiredViewAsType(source, R.id.wait_me_seal_yviewpager, "field 'mYViewPager'", YViewPager.class);
        // A view that is both a field and a click target is found once, cast for the field,
        // remembered for unbind, and then given its listener.
        view = Utils.findRequiredView(source, R.id.iv_pick_sign_or_seal_wait_me_sign, "field 'mSignOrSeal' and method 'click'");
        target.mSignOrSeal = Utils.castView(view, R.id.iv_pick_sign_or_seal_wait_me_sign, "field 'mSignOrSeal'", TextView.class);
        view_iv_pick_sign_or_seal_wait_me_sign = view;
        // ButterKnife's debouncing listener ignores a click that arrives before the previous one
        // has been posted through, and that gate is shared by all such listeners. Rapid taps on
        // two different buttons therefore call target.click only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Every listener calls the same target.click, and passes the clicked view so its
                // id is available there.
                target.click(clicked);
            }
        });
        // Typed as plain View, so any view class under this id is accepted.
        target.mCLRideSeal = Utils.findRequiredViewAsType(source, R.id.seal_cl_ride_seal, "field 'mCLRideSeal'", View.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        target.mTvFileName = Utils.findRequiredViewAsType(source, R.id.include_pdf_top_tv_name, "field 'mTvFileName'", TextView.class);
        target.mCurrentPage = Utils.findRequiredViewAsType(source, R.id.include_pdf_top_tv_current, "field 'mCurrentPage'", TextView.class);
        target.mTotalPage = Utils.findRequiredViewAsType(source, R.id.include_pdf_top_tv_total, "field 'mTotalPage'", TextView.class);
        // The proof text is both a field and a click target, like the sign-or-seal picker above
        // it.
        view = Utils.findRequiredView(source, R.id.completed_contract_tv_proof, "field 'completedContractTvProof' and method 'click'");
        target.completedContractTvProof = Utils.castView(view, R.id.completed_contract_tv_proof, "field 'completedContractTvProof'", TextView.class);
        view_completed_contract_tv_proof = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        // The lookups from here to the ride-seal image only fill fields; these views get no click
        // handler in this binding.
        target.llSetApprovalFlow = Utils.findRequiredViewAsType(source, R.id.ll_set_approval_flow, "field 'llSetApprovalFlow'", LinearLayout.class);
        target.clRejectReasonLayout = Utils.findRequiredViewAsType(source, R.id.cl_reject_reason_layout, "field 'clRejectReasonLayout'", ConstraintLayout.class);
        target.tvRejectReason = Utils.findRequiredViewAsType(source, R.id.tv_reject_reason, "field 'tvRejectReason'", TextView.class);
        target.tvApprovalTips = Utils.findRequiredViewAsType(source, R.id.tv_approval_tips, "field 'tvApprovalTips'", TextView.class);
        // Two separate seal lists with their own ids; both must be present in the layout.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_seal_list_wait_me_sign, "field 'mRecyclerView'", RecyclerView.class);
        target.mRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.rv_seal_list_wait_me_sign2, "field 'mRecyclerView2'", RecyclerView.class);
        target.clApprovalSealLayout = Utils.findRequiredViewAsType(source, R.id.cl_approval_seal_layout, "field 'clApprovalSealLayout'", ConstraintLayout.class);
        target.clApprovalCompletedLayout = Utils.findRequiredViewAsType(source, R.id.cl_approval_completed_layout, "field 'clApprovalCompletedLayout'", ConstraintLayout.class);
        target.mRlRideSealContainer = Utils.findRequiredViewAsType(source, R.id.seal_rl_ride_seal_container, "field 'mRlRideSealContainer'", BaseSignRelativeLayout.class);
        target.mRlRideSealRoot = Utils.findRequiredViewAsType(source, R.id.seal_rl_ride_seal_root, "field 'mRlRideSealRoot'", RelativeLayout.class);
        // The ride-seal image is both a field and a click target.
        view = Utils.findRequiredView(source, R.id.seal_iv_ride_seal, "field 'mIvRideSeal' and method 'click'");
        target.mIvRideSeal = Utils.castView(view, R.id.seal_iv_ride_seal, "field 'mIvRideSeal'", ImageView.class);
        view_seal_iv_ride_seal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        // The mask is bound as a plain View but still forwards clicks, so a tap on it reaches
        // target.click like a button tap.
        view = Utils.findRequiredView(source, R.id.seal_view_mask, "field 'mViewMask' and method 'click'");
        target.mViewMask = Utils.castView(view, R.id.seal_view_mask, "field 'mViewMask'", View.class);
        view_seal_view_mask = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        target.mShowSealLayout = Utils.findRequiredViewAsType(source, R.id.cl_seal_show_wait_me_sign, "field 'mShowSealLayout'", ConstraintLayout.class);
        // The commit text is the last view that is both a field and a click target.
        view = Utils.findRequiredView(source, R.id.tv_seal_commit_wait_me_sign, "field 'mTvCommit' and method 'click'");
        target.mTvCommit = Utils.castView(view, R.id.tv_seal_commit_wait_me_sign, "field 'mTvCommit'", TextView.class);
        view_tv_seal_commit_wait_me_sign = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        // From here on, views are click-only: the description names only the method, and the view
        // is kept solely so unbind can detach it.
        view = Utils.findRequiredView(source, R.id.btn_approval_reject, "method 'click'");
        view_btn_approval_reject = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_reject_approval_flow, "method 'click'");
        view_btn_reject_approval_flow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_agree_approval_flow, "method 'click'");
        view_btn_agree_approval_flow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_more, "method 'click'");
        view_iv_more = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_select_date_wait_me_sign, "method 'click'");
        view_iv_select_date_wait_me_sign = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        // The back arrow also goes through target.click, not through onBackPressed.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
        view_iv_back = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        // The email text and the two icons below follow the same click-only pattern as the proof
        // text, but without a field.
        view = Utils.findRequiredView(source, R.id.completed_contract_tv_email, "method 'click'");
        view_completed_contract_tv_email = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.completed_contract_iv_proof, "method 'click'");
        view_completed_contract_iv_proof = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.completed_contract_iv_email, "method 'click'");
        view_completed_contract_iv_email = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
    }

    /**
     * Reverses the constructor: it drops every view reference on the activity and detaches all
     * fourteen listeners.
     */
    @Override
    public void unbind() {
        ApprovalSignActivity target = this.target;
        // A second call throws instead of running again over fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the nulling below, so the binding counts as spent even if a later step
        // throws.
        this.target = null;

        // Every field the constructor set is nulled here. A field added to the constructor needs a
        // matching line, or the activity keeps holding that view.
        target.toolbar = null;
        target.mPdfLayout = null;
        target.mYViewPager = null;
        target.mSignOrSeal = null;
        target.mCLRideSeal = null;
        target.mTitle = null;
        target.mTvFileName = null;
        target.mCurrentPage = null;
        target.mTotalPage = null;
        target.completedContractTvProof = null;
        target.llSetApprovalFlow = null;
        target.clRejectReasonLayout = null;
        target.tvRejectReason = null;
        target.tvApprovalTips = null;
        target.mRecyclerView = null;
        target.mRecyclerView2 = null;
        target.clApprovalSealLayout = null;
        target.clApprovalCompletedLayout = null;
        target.mRlRideSealContainer = null;
        target.mRlRideSealRoot = null;
        target.mIvRideSeal = null;
        target.mViewMask = null;
        target.mShowSealLayout = null;
        target.mTvCommit = null;

        // Each anonymous listener captures target. Removing it breaks the link from the view back
        // to the activity, and dropping the field only releases the binding's own reference.
        view_btn_approval_reject.setOnClickListener(null);
        view_btn_approval_reject = null;

        view_btn_reject_approval_flow.setOnClickListener(null);
        view_btn_reject_approval_flow = null;

        view_btn_agree_approval_flow.setOnClickListener(null);
        view_btn_agree_approval_flow = null;

        view_iv_more.setOnClickListener(null);
        view_iv_more = null;

        // The views that are both fields and click targets are detached here too; nulling the
        // target fields above did not remove their listeners.
        view_iv_pick_sign_or_seal_wait_me_sign.setOnClickListener(null);
        view_iv_pick_sign_or_seal_wait_me_sign = null;

        view_iv_select_date_wait_me_sign.setOnClickListener(null);
        view_iv_select_date_wait_me_sign = null;

        view_tv_seal_commit_wait_me_sign.setOnClickListener(null);
        view_tv_seal_commit_wait_me_sign = null;

        view_iv_back.setOnClickListener(null);
        view_iv_back = null;

        view_seal_iv_ride_seal.setOnClickListener(null);
        view_seal_iv_ride_seal = null;

        view_seal_view_mask.setOnClickListener(null);
        view_seal_view_mask = null;

        view_completed_contract_tv_proof.setOnClickListener(null);
        view_completed_contract_tv_proof = null;

        view_completed_contract_tv_email.setOnClickListener(null);
        view_completed_contract_tv_email = null;

        view_completed_contract_iv_proof.setOnClickListener(null);
        view_completed_contract_iv_proof = null;

        // Last of the fourteen clickable views. A click view added in the constructor needs its
        // own pair of lines here.
        view_completed_contract_iv_email.setOnClickListener(null);
        view_completed_contract_iv_email = null;
    }
}
