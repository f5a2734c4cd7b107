/*
 * Finds the views of ForwardSignActivity by resource id inside a root view, stores them in the
 * activity's fields, and sends taps on six of them to the activity's single click(View) method
 * through debouncing listeners. The constructor does every lookup at once, so it must run after
 * the activity's layout is set, or the required-view lookups throw. The views that got listeners
 * are also kept here so unbind() can detach them. unbind() then nulls every field it set and may
 * run only once.
 */
package com.sellevo.signedblock.activity.file_send_receive;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.view.yviewpager.YViewPager;

public class ForwardSignActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the bindings; unbind() sets this to null and uses that null to detect
     * a second call.
     */
    private ForwardSignActivity target;

    /**
     * Uses the window's decor view as the search root, so a view anywhere in the window's
     * hierarchy can be found.
     */
    public ForwardSignActivity_ViewBinding(ForwardSignActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequired call throws if the id is missing from source or the view has another type,
     * so a layout without one of these ids fails here instead of leaving a null field to fail
     * later.
     */
    public ForwardSignActivity_ViewBinding(ForwardSignActivity target, View source) {
        this.target = target;

        // Reused holder for each clickable view between its lookup, its cast and the registration
        // of its listener.
        View view;
        target.tvApprovalStatusTips = Utils.findRequiredViewAsType(source, R.id.tv_approval_status_tips, "field 'tvApprovalStatusTips'", TextView.class);
        target.clApprovalSealLayout = Utils.findRequiredViewAsType(source, R.id.cl_approval_seal_layout, "field 'clApprovalSealLayout'", ConstraintLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mTvFileName = Utils.findRequiredViewAsType(source, R.id.include_pdf_top_tv_name, "field 'mTvFileName'", TextView.class);
        target.mCurrentPage = Utils.findRequiredViewAsType(source, R.id.include_pdf_top_tv_current, "field 'mCurrentPage'", TextView.class);
        target.mTotalPage = Utils.findRequiredViewAsType(source, R.id.include_pdf_top_tv_total, "field 'mTotalPage'", TextView.class);
        target.mShowSealLayout = Utils.findRequiredViewAsType(source, R.id.cl_seal_show_wait_me_sign, "field 'mShowSealLayout'", ConstraintLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_seal_list_wait_me_sign, "field 'mRecyclerView'", RecyclerView.class);
        // Lookup is kept apart from the cast so the same untyped view can be stored for unbind()
        // and given a listener; the description string names both the field and the method for the
        // error message.
        view = Utils.findRequiredView(source, R.id.tv_pick_sign_action, "field 'mSignOrSeal' and method 'click'");
        target.mSignOrSeal = Utils.castView(view, R.id.tv_pick_sign_action, "field 'mSignOrSeal'", TextView.class);
        viewSignOrSeal = view;
        // Every listener forwards to the same target.click, which must tell the views apart by the
        // View it receives; DebouncingOnClickListener ignores further clicks that come right after
        // one was handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_remark, "field 'tvRemark' and method 'click'");
        target.tvRemark = Utils.castView(view, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        viewRemark = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_reject, "field 'btnReject' and method 'click'");
        target.btnReject = Utils.castView(view, R.id.btn_reject, "field 'btnReject'", Button.class);
        viewReject = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_seal_commit, "field 'mBtnCommit' and method 'click'");
        target.mBtnCommit = Utils.castView(view, R.id.btn_seal_commit, "field 'mBtnCommit'", Button.class);
        viewCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.mPdfLayout = Utils.findRequiredViewAsType(source, R.id.cl_pdf, "field 'mPdfLayout'", ConstraintLayout.class);
        target.mYViewPager = Utils.findRequiredViewAsType(source, R.id.wait_me_seal_yviewpager, "field 'mYViewPager'", YViewPager.class);
        target.clBottomLayout = Utils.findRequiredViewAsType(source, R.id.cl_bottom_layout, "field 'clBottomLayout'", ConstraintLayout.class);
        // The back and date-pick views are bound only for clicks: no activity field gets them, so
        // the private view field is the only reference kept.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pick_date_action, "method 'click'");
        viewPickDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying to a local and nulling this.target first makes a second unbind() throw
        // IllegalStateException instead of running again.
        ForwardSignActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvApprovalStatusTips = null;
        target.clApprovalSealLayout = null;
        target.toolbar = null;
        target.mTvFileName = null;
        target.mCurrentPage = null;
        target.mTotalPage = null;
        target.mShowSealLayout = null;
        target.mRecyclerView = null;
        target.mSignOrSeal = null;
        target.mTitle = null;
        target.tvRemark = null;
        target.btnReject = null;
        target.mBtnCommit = null;
        target.mPdfLayout = null;
        target.mYViewPager = null;
        target.clBottomLayout = null;

        // Removing the listeners drops each view's hold on the anonymous listener, which captured
        // the activity as target.
        viewSignOrSeal.setOnClickListener(null);
        viewSignOrSeal = null;
        viewRemark.setOnClickListener(null);
        viewRemark = null;
        viewReject.setOnClickListener(null);
        viewReject = null;
        viewCommit.setOnClickListener(null);
        viewCommit = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewPickDate.setOnClickListener(null);
        viewPickDate = null;
    }

    /**
     * References kept only so unbind() can remove the listeners set in the constructor.
     */
    private View viewSignOrSeal;
    private View viewRemark;
    private View viewReject;
    private View viewCommit;
    private View viewBack;
    private View viewPickDate;
}
