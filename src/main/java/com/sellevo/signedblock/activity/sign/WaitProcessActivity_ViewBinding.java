/*
 * Looks up the views of the wait-process signing screen under a root view and stores them in the
 * activity's fields. It also wires seven clickable views so that each click goes through a
 * debouncing listener to the activity's single click(View) method. Every lookup is required, so
 * construction fails if a view is missing or has the wrong type, and it must run after the
 * activity's content view exists. The seven clicked views are also kept in this object's own
 * fields so that unbind can detach their listeners. unbind then clears the activity's fields and
 * may be called only once.
 */
package com.sellevo.signedblock.activity.sign;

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

public class WaitProcessActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields this object fills; unbind sets it to null, which is how a second
     * unbind call is detected.
     */
    private WaitProcessActivity target;

    /**
     * Each of the seven View fields here holds one clicked view so that unbind can later remove
     * its listener.
     */
    private View view7f0a0773;

    private View view7f0a1121;

    private View view7f0a0767;

    private View view7f0a0c1f;

    private View view7f0a0c23;

    private View view7f0a0701;

    private View view7f0a0791;

    /**
     * Uses the window's decor view as the search root, so a view anywhere in the activity's window
     * is found; the content must already be inflated.
     */
    public WaitProcessActivity_ViewBinding(WaitProcessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WaitProcessActivity_ViewBinding(final WaitProcessActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is not found under source or the view is not
        // of the given class; the quoted text names the field in that error message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tl_wait_me_sign, "field 'toolbar'", Toolbar.class);
        target.mTvFileName = Utils.findRequiredViewAsType(source, R.id.include_pdf_top_tv_name, "field 'mTvFileName'", TextView.class);
        target.mCurrentPage = Utils.findRequiredViewAsType(source, R.id.include_pdf_top_tv_current, "field 'mCurrentPage'", TextView.class);
        target.mTotalPage = Utils.findRequiredViewAsType(source, R.id.include_pdf_top_tv_total, "field 'mTotalPage'", TextView.class);
        target.mShowSealLayout = Utils.findRequiredViewAsType(source, R.id.cl_seal_show_wait_me_sign, "field 'mShowSealLayout'", ConstraintLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_seal_list_wait_me_sign, "field 'mRecyclerView'", RecyclerView.class);
        // For a view that is both a field and a click target, it is found untyped first and
        // castView then checks its class, so the listener goes on the same instance the field
        // holds.
        view = Utils.findRequiredView(source, R.id.iv_pick_sign_or_seal_wait_me_sign, "field 'mSignOrSeal' and method 'click'");
        target.mSignOrSeal = Utils.castView(view, R.id.iv_pick_sign_or_seal_wait_me_sign, "field 'mSignOrSeal'", TextView.class);
        view7f0a0773 = view;
        // Every listener here forwards to target.click, so the activity has to tell these seven
        // views apart by id; the debouncing base class drops a click that follows another too
        // quickly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_seal_commit_wait_me_sign, "field 'mTvCommit' and method 'click'");
        target.mTvCommit = Utils.castView(view, R.id.tv_seal_commit_wait_me_sign, "field 'mTvCommit'", TextView.class);
        view7f0a1121 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.mPdfLayout = Utils.findRequiredViewAsType(source, R.id.cl_pdf, "field 'mPdfLayout'", ConstraintLayout.class);
        target.mYViewPager = Utils.findRequiredViewAsType(source, R.id.wait_me_seal_yviewpager, "field 'mYViewPager'", YViewPager.class);
        // No class is passed here or for mViewMask, so both are stored as plain View with no type
        // check.
        target.mCLRideSeal = Utils.findRequiredView(source, R.id.seal_cl_ride_seal, "field 'mCLRideSeal'");
        target.mRlRideSealRoot = Utils.findRequiredViewAsType(source, R.id.seal_rl_ride_seal_root, "field 'mRlRideSealRoot'", RelativeLayout.class);
        target.mRlRideSealContainer = Utils.findRequiredViewAsType(source, R.id.seal_rl_ride_seal_container, "field 'mRlRideSealContainer'", BaseSignRelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.seal_view_mask, "field 'mViewMask' and method 'click'");
        target.mViewMask = view;
        view7f0a0c23 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.seal_iv_ride_seal, "field 'mIvRideSeal' and method 'click'");
        target.mIvRideSeal = Utils.castView(view, R.id.seal_iv_ride_seal, "field 'mIvRideSeal'", ImageView.class);
        view7f0a0c1f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.clSealBottom = Utils.findRequiredViewAsType(source, R.id.cl_seal_bottom, "field 'clSealBottom'", ConstraintLayout.class);
        // The back, more and date-select views get no field in the activity; they are bound only
        // so their clicks reach click(View).
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
        view7f0a0701 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_more, "method 'click'");
        view7f0a0767 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_select_date_wait_me_sign, "method 'click'");
        view7f0a0791 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    /**
     * Throws IllegalStateException on a second call, since target is already null by then. It
     * clears all view fields in the activity and then sets each stored view's listener to null,
     * because those listeners refer to the activity and the views would otherwise keep it
     * reachable.
     */
    @Override
    public void unbind() {
        WaitProcessActivity target = this.target;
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
        target.clSealBottom = null;

        view7f0a0773.setOnClickListener(null);
        view7f0a0773 = null;
        view7f0a1121.setOnClickListener(null);
        view7f0a1121 = null;
        view7f0a0c23.setOnClickListener(null);
        view7f0a0c23 = null;
        view7f0a0c1f.setOnClickListener(null);
        view7f0a0c1f = null;
        view7f0a0701.setOnClickListener(null);
        view7f0a0701 = null;
        view7f0a0767.setOnClickListener(null);
        view7f0a0767 = null;
        view7f0a0791.setOnClickListener(null);
        view7f0a0791 = null;
    }
}
