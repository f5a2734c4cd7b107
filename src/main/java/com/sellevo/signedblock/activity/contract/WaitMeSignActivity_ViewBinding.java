/*
 * Binds the views of WaitMeSignActivity's layout onto the activity's fields and sends taps on
 * seven views to the activity's single click(View) method. The constructor looks up each view by
 * resource id under the source view and casts it to the field's type. It also keeps a private
 * reference to every view that got a listener, so unbind can later detach it. Call unbind once
 * after construction: it nulls the activity's fields and clears every listener, and a second call
 * throws IllegalStateException.
 */
package com.sellevo.signedblock.activity.contract;

import android.view.View;
import android.widget.ImageView;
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

public class WaitMeSignActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; a null value here marks the bindings as already cleared.
     */
    private WaitMeSignActivity target;

    /**
     * Views that carry a click listener, kept so unbind can remove it; back, more and select-date
     * have no activity field, so these are the only references to them.
     */
    private View mSignOrSealView;
    private View mTvCommitView;
    private View mViewMaskView;
    private View mIvRideSealView;
    private View mIvBackView;
    private View mIvMoreView;
    private View mIvSelectDateView;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set or every required lookup fails.
     */
    public WaitMeSignActivity_ViewBinding(WaitMeSignActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WaitMeSignActivity_ViewBinding(final WaitMeSignActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class;
        // the quoted text only names the field in that error message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tl_wait_me_sign, "field 'toolbar'", Toolbar.class);
        target.mTvFileName = Utils.findRequiredViewAsType(source, R.id.include_pdf_top_tv_name, "field 'mTvFileName'", TextView.class);
        target.mCurrentPage = Utils.findRequiredViewAsType(source, R.id.include_pdf_top_tv_current, "field 'mCurrentPage'", TextView.class);
        target.mTotalPage = Utils.findRequiredViewAsType(source, R.id.include_pdf_top_tv_total, "field 'mTotalPage'", TextView.class);
        target.mShowSealLayout = Utils.findRequiredViewAsType(source, R.id.cl_seal_show_wait_me_sign, "field 'mShowSealLayout'", ConstraintLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_seal_list_wait_me_sign, "field 'mRecyclerView'", RecyclerView.class);
        // Reused for each clickable view so the same View instance both fills the field (via
        // castView) and receives the listener.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_pick_sign_or_seal_wait_me_sign, "field 'mSignOrSeal' and method 'click'");
        target.mSignOrSeal = Utils.castView(view, R.id.iv_pick_sign_or_seal_wait_me_sign, "field 'mSignOrSeal'", TextView.class);
        mSignOrSealView = view;
        // DebouncingOnClickListener suppresses rapid repeated taps, so a double tap reaches
        // target.click only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_seal_commit_wait_me_sign, "field 'mTvCommit' and method 'click'");
        target.mTvCommit = Utils.castView(view, R.id.tv_seal_commit_wait_me_sign, "field 'mTvCommit'", TextView.class);
        mTvCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.mPdfLayout = Utils.findRequiredViewAsType(source, R.id.cl_pdf, "field 'mPdfLayout'", ConstraintLayout.class);
        target.mYViewPager = Utils.findRequiredViewAsType(source, R.id.wait_me_seal_yviewpager, "field 'mYViewPager'", YViewPager.class);
        // Bound as a plain View with no cast, so any view type at this id is accepted.
        target.mCLRideSeal = Utils.findRequiredView(source, R.id.seal_cl_ride_seal, "field 'mCLRideSeal'");
        target.mRlRideSealRoot = Utils.findRequiredViewAsType(source, R.id.seal_rl_ride_seal_root, "field 'mRlRideSealRoot'", RelativeLayout.class);
        target.mRlRideSealContainer = Utils.findRequiredViewAsType(source, R.id.seal_rl_ride_seal_container, "field 'mRlRideSealContainer'", BaseSignRelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.seal_view_mask, "field 'mViewMask' and method 'click'");
        target.mViewMask = view;
        mViewMaskView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.seal_iv_ride_seal, "field 'mIvRideSeal' and method 'click'");
        target.mIvRideSeal = Utils.castView(view, R.id.seal_iv_ride_seal, "field 'mIvRideSeal'", ImageView.class);
        mIvRideSealView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // The back, more and select-date views are wired to click only; the activity gets no field
        // for them.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
        mIvBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_more, "method 'click'");
        mIvMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_select_date_wait_me_sign, "method 'click'");
        mIvSelectDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the target before nulling it, so a second unbind hits the throw instead of
        // clearing twice.
        WaitMeSignActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.mTvFileName = null;
        target.mCurrentPage = null;
        target.mTotalPage = null;
        target.mShowSealLayout = null;
        target.mRecyclerView = null;
        target.mSignOrSeal = null;
        target.mTitle = null;
        target.mTvCommit = null;
        target.mPdfLayout = null;
        target.mYViewPager = null;
        target.mCLRideSeal = null;
        target.mRlRideSealRoot = null;
        target.mRlRideSealContainer = null;
        target.mViewMask = null;
        target.mIvRideSeal = null;

        // Removing the listeners matters because each anonymous listener captures the activity;
        // leaving them would keep it reachable from the views.
        mSignOrSealView.setOnClickListener(null);
        mSignOrSealView = null;
        mTvCommitView.setOnClickListener(null);
        mTvCommitView = null;
        mViewMaskView.setOnClickListener(null);
        mViewMaskView = null;
        mIvRideSealView.setOnClickListener(null);
        mIvRideSealView = null;
        mIvBackView.setOnClickListener(null);
        mIvBackView = null;
        mIvMoreView.setOnClickListener(null);
        mIvMoreView = null;
        mIvSelectDateView.setOnClickListener(null);
        mIvSelectDateView = null;
    }
}
