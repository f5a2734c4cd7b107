/*
 * Connects ImageSealActivity's annotated fields to views found under a root view and routes clicks
 * on four views to the activity's click method. unbind reverses this by clearing the fields and
 * removing the listeners.
 */
package com.sellevo.signedblock.activity.cloudstorage;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.view.yviewpager.YViewPager;

/**
 * Keeps the clickable views so unbind can remove their listeners after the activity's own fields
 * have been cleared.
 */
public class ImageSealActivity_ViewBinding implements Unbinder {
  private ImageSealActivity target;

  private View mSignOrSealView;

  private View mIvDateView;

  private View mTvCommitView;

  private View mBackView;

  public ImageSealActivity_ViewBinding(ImageSealActivity target) {
    // With no root given, the window's decor view is used, so every id must exist in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public ImageSealActivity_ViewBinding(final ImageSealActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once, naming the field in the message, if the id is missing or the view
    // has the wrong type.
    target.mShowSealLayout = Utils.findRequiredViewAsType(source, R.id.cl_seal_show, "field 'mShowSealLayout'", ConstraintLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_seal_list, "field 'mRecyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tl_seal, "field 'toolbar'", Toolbar.class);
    target.mYViewPager = Utils.findRequiredViewAsType(source, R.id.seal_yviewpager, "field 'mYViewPager'", YViewPager.class);
    target.mCurrentPage = Utils.findRequiredViewAsType(source, R.id.include_pdf_top_tv_current, "field 'mCurrentPage'", TextView.class);
    target.mTotalPage = Utils.findRequiredViewAsType(source, R.id.include_pdf_top_tv_total, "field 'mTotalPage'", TextView.class);
    // Views that are both a field and a click target are found once, cast for the field, and kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.iv_pick_sign_or_seal, "field 'mSignOrSeal' and method 'click'");
    target.mSignOrSeal = Utils.castView(view, R.id.iv_pick_sign_or_seal, "field 'mSignOrSeal'", TextView.class);
    mSignOrSealView = view;
    // The debouncing listener drops rapid repeat taps, and each tap is passed to the activity's
    // single click handler, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_date, "field 'mIvDate' and method 'click'");
    target.mIvDate = Utils.castView(view, R.id.iv_select_date, "field 'mIvDate'", TextView.class);
    mIvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_seal_commit, "field 'mTvCommit' and method 'click'");
    target.mTvCommit = Utils.castView(view, R.id.tv_seal_commit, "field 'mTvCommit'", TextView.class);
    mTvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The back view has no field and is only kept so its listener can be removed.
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
    ImageSealActivity target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShowSealLayout = null;
    target.mRecyclerView = null;
    target.toolbar = null;
    target.mYViewPager = null;
    target.mCurrentPage = null;
    target.mTotalPage = null;
    target.mSignOrSeal = null;
    target.mIvDate = null;
    target.mTitle = null;
    target.mTvCommit = null;

    mSignOrSealView.setOnClickListener(null);
    mSignOrSealView = null;
    mIvDateView.setOnClickListener(null);
    mIvDateView = null;
    mTvCommitView.setOnClickListener(null);
    mTvCommitView = null;
    mBackView.setOnClickListener(null);
    mBackView = null;
  }
}
