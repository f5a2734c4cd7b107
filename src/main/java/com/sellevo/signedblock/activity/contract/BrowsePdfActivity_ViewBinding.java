/*
 * Connects BrowsePdfActivity's annotated fields and click handlers to views from a layout, and
 * later undoes that wiring. The constructor looks up each required view, casts it to the field's
 * type and stores it in the activity. Four of the views also get a debouncing listener that
 * forwards to click(). unbind clears the activity fields and removes the listeners so the views no
 * longer point at the activity.
 */
package com.sellevo.signedblock.activity.contract;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.view.yviewpager.YViewPager;

public class BrowsePdfActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private BrowsePdfActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity's
   * fields have been cleared.
   */
  private View btnNextStepView;

  private View ivBackView;

  private View tvBackToChangeView;

  private View tvSureToSubmitView;

  public BrowsePdfActivity_ViewBinding(BrowsePdfActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public BrowsePdfActivity_ViewBinding(final BrowsePdfActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the view is missing or has
    // another type, so a layout change shows up at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tl_finished_contract, "field 'toolbar'", Toolbar.class);
    target.mTotalPage = Utils.findRequiredViewAsType(source, R.id.include_pdf_top_tv_total, "field 'mTotalPage'", TextView.class);
    target.mCurrentPage = Utils.findRequiredViewAsType(source, R.id.include_pdf_top_tv_current, "field 'mCurrentPage'", TextView.class);
    target.mContractName = Utils.findRequiredViewAsType(source, R.id.include_pdf_top_tv_name, "field 'mContractName'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.mYViewPager = Utils.findRequiredViewAsType(source, R.id.finished_yviewpager, "field 'mYViewPager'", YViewPager.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // btn_next_step is looked up once as a plain View, used for its listener and then cast for the
    // field, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'click'");
    target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
    btnNextStepView = view;
    // The debouncing listener ignores a click that comes before the previous one has reset, so a
    // quick double tap calls click() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.llBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'llBottomLayout'", LinearLayout.class);
    target.clBottomOneButton = Utils.findRequiredViewAsType(source, R.id.cl_bottom_one_button, "field 'clBottomOneButton'", ConstraintLayout.class);
    target.llBottomTwoButton = Utils.findRequiredViewAsType(source, R.id.ll_bottom_two_button, "field 'llBottomTwoButton'", LinearLayout.class);
    // iv_back, tv_back_to_change and tv_sure_to_submit have no field in the activity; they are
    // bound only for the click method.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back_to_change, "method 'click'");
    tvBackToChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure_to_submit, "method 'click'");
    tvSureToSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BrowsePdfActivity target = this.target;
    // A second unbind call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mTotalPage = null;
    target.mCurrentPage = null;
    target.mContractName = null;
    target.mTitle = null;
    target.tvRight = null;
    target.mYViewPager = null;
    target.tvTips = null;
    target.btnNextStep = null;
    target.llBottomLayout = null;
    target.clBottomOneButton = null;
    target.llBottomTwoButton = null;

    // Listeners are removed through the views stored here, because the activity fields are already
    // null at this point.
    btnNextStepView.setOnClickListener(null);
    btnNextStepView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvBackToChangeView.setOnClickListener(null);
    tvBackToChangeView = null;
    tvSureToSubmitView.setOnClickListener(null);
    tvSureToSubmitView = null;
  }
}
