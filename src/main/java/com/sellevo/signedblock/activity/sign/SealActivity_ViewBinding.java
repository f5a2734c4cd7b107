/*
 * Connects SealActivity's fields to views found by id under a root view and sends clicks on six of
 * them to SealActivity.click. The constructor fills the fields and attaches the listeners, and
 * unbind clears both, so unbind can run only once per binding.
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

public class SealActivity_ViewBinding implements Unbinder {
  private SealActivity target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners after the target's
   * fields are cleared.
   */
  private View mSignOrSealView;

  private View mSelectDateView;

  private View mViewMaskView;

  private View mRideSealView;

  private View mCommitView;

  private View mBackView;

  public SealActivity_ViewBinding(SealActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public SealActivity_ViewBinding(final SealActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of another type; the
    // quoted text names the field in that error.
    target.mShowSealLayout = Utils.findRequiredViewAsType(source, R.id.cl_seal_show, "field 'mShowSealLayout'", ConstraintLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_seal_list, "field 'mRecyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tl_seal, "field 'toolbar'", Toolbar.class);
    target.mYViewPager = Utils.findRequiredViewAsType(source, R.id.seal_yviewpager, "field 'mYViewPager'", YViewPager.class);
    target.mCurrentPage = Utils.findRequiredViewAsType(source, R.id.include_pdf_top_tv_current, "field 'mCurrentPage'", TextView.class);
    target.mTotalPage = Utils.findRequiredViewAsType(source, R.id.include_pdf_top_tv_total, "field 'mTotalPage'", TextView.class);
    target.mTvFileName = Utils.findRequiredViewAsType(source, R.id.include_pdf_top_tv_name, "field 'mTvFileName'", TextView.class);
    // Fetched as a plain View first because it serves both as a field value, after the cast, and
    // as the target of a listener.
    view = Utils.findRequiredView(source, R.id.iv_pick_sign_or_seal, "field 'mSignOrSeal' and method 'click'");
    target.mSignOrSeal = Utils.castView(view, R.id.iv_pick_sign_or_seal, "field 'mSignOrSeal'", TextView.class);
    mSignOrSealView = view;
    // The debouncing listener filters out rapid repeat clicks before passing the view on to
    // target.click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_date, "field 'mIvDate' and method 'click'");
    target.mIvDate = Utils.castView(view, R.id.iv_select_date, "field 'mIvDate'", TextView.class);
    mSelectDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    // Stored as a plain View, with no cast.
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
    mRideSealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_seal_commit, "field 'mTvCommit' and method 'click'");
    target.mTvCommit = Utils.castView(view, R.id.tv_seal_commit, "field 'mTvCommit'", TextView.class);
    mCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The back button has no field; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SealActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity no longer holds references to its views.
    target.mShowSealLayout = null;
    target.mRecyclerView = null;
    target.toolbar = null;
    target.mYViewPager = null;
    target.mCurrentPage = null;
    target.mTotalPage = null;
    target.mTvFileName = null;
    target.mSignOrSeal = null;
    target.mIvDate = null;
    target.mTitle = null;
    target.mCLRideSeal = null;
    target.mRlRideSealRoot = null;
    target.mRlRideSealContainer = null;
    target.mViewMask = null;
    target.mIvRideSeal = null;
    target.mTvCommit = null;

    // Listeners are removed from the kept views so they no longer call back into the activity.
    mSignOrSealView.setOnClickListener(null);
    mSignOrSealView = null;
    mSelectDateView.setOnClickListener(null);
    mSelectDateView = null;
    mViewMaskView.setOnClickListener(null);
    mViewMaskView = null;
    mRideSealView.setOnClickListener(null);
    mRideSealView = null;
    mCommitView.setOnClickListener(null);
    mCommitView = null;
    mBackView.setOnClickListener(null);
    mBackView = null;
  }
}
