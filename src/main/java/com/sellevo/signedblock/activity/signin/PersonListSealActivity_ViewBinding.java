/*
 * Connects PersonListSealActivity to its layout. The constructor looks up each field's view by id
 * in the given root, casts it to the field's type and stores it. It gives the four clickable views
 * listeners that forward to target.click. unbind reverses this by clearing the fields, detaching
 * the listeners and dropping the target, and a second unbind throws.
 */
package com.sellevo.signedblock.activity.signin;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.view.yviewpager.YViewPager;

public class PersonListSealActivity_ViewBinding implements Unbinder {
  private PersonListSealActivity target;

  /**
   * The click views are kept so unbind can detach their listeners; backClick has no matching field
   * in the activity.
   */
  private View signOrSealClick;
  private View dateClick;
  private View commitClick;
  private View backClick;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  @UiThread
  public PersonListSealActivity_ViewBinding(PersonListSealActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The findRequired and castView calls throw when an id is missing or the view has the wrong
   * type, and the quoted field name goes into the message.
   */
  @UiThread
  public PersonListSealActivity_ViewBinding(final PersonListSealActivity target, View source) {
    this.target = target;

    target.mShowSealLayout = Utils.findRequiredViewAsType(source, R.id.cl_seal_show, "field 'mShowSealLayout'", ConstraintLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_seal_list, "field 'mRecyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tl_seal, "field 'toolbar'", Toolbar.class);
    target.mYViewPager = Utils.findRequiredViewAsType(source, R.id.seal_yviewpager, "field 'mYViewPager'", YViewPager.class);
    target.mCurrentPage = Utils.findRequiredViewAsType(source, R.id.include_pdf_top_tv_current, "field 'mCurrentPage'", TextView.class);
    target.mTotalPage = Utils.findRequiredViewAsType(source, R.id.include_pdf_top_tv_total, "field 'mTotalPage'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_pick_sign_or_seal, "field 'mSignOrSeal' and method 'click'");
    target.mSignOrSeal = Utils.castView(view, R.id.iv_pick_sign_or_seal, "field 'mSignOrSeal'", TextView.class);
    signOrSealClick = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before the previous one is
    // handled, so a quick double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_date, "field 'mIvDate' and method 'click'");
    target.mIvDate = Utils.castView(view, R.id.iv_select_date, "field 'mIvDate'", TextView.class);
    dateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_seal_commit, "field 'mTvCommit' and method 'click'");
    target.mTvCommit = Utils.castView(view, R.id.tv_seal_commit, "field 'mTvCommit'", TextView.class);
    commitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The back button is bound only for clicks, so there is no field to assign.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonListSealActivity target = this.target;
    // A null target means unbind has already run.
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

    // Detaching the listeners stops the views from keeping the activity reachable through
    // target.click.
    signOrSealClick.setOnClickListener(null);
    signOrSealClick = null;
    dateClick.setOnClickListener(null);
    dateClick = null;
    commitClick.setOnClickListener(null);
    commitClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
  }
}
