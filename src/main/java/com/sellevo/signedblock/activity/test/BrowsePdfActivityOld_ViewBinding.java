/*
 * Connects BrowsePdfActivityOld to its layout. The constructor looks up each bound view by id
 * under the given root, casts it into the activity's field, and routes taps on the next-step
 * button and the back icon to the activity's click method through debouncing listeners. unbind
 * reverses this once, clearing the fields and listeners; a second call throws.
 */
package com.sellevo.signedblock.activity.test;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.view.yviewpager.YViewPager;

public class BrowsePdfActivityOld_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private BrowsePdfActivityOld target;

  /**
   * Kept only so unbind can remove the listener; the back icon has no field on the activity.
   */
  private View btnNextStepView;

  private View ivBackView;

  @UiThread
  public BrowsePdfActivityOld_ViewBinding(BrowsePdfActivityOld target) {
    // Uses the window's decor view as the root, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrowsePdfActivityOld_ViewBinding(final BrowsePdfActivityOld target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tl_finished_contract, "field 'toolbar'", Toolbar.class);
    target.mTotalPage = Utils.findRequiredViewAsType(source, R.id.include_pdf_top_tv_total, "field 'mTotalPage'", TextView.class);
    target.mCurrentPage = Utils.findRequiredViewAsType(source, R.id.include_pdf_top_tv_current, "field 'mCurrentPage'", TextView.class);
    target.mContractName = Utils.findRequiredViewAsType(source, R.id.include_pdf_top_tv_name, "field 'mContractName'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.mYViewPager = Utils.findRequiredViewAsType(source, R.id.finished_yviewpager, "field 'mYViewPager'", YViewPager.class);
    target.clBottomActionLayout = Utils.findRequiredViewAsType(source, R.id.cl_bottom_action_layout, "field 'clBottomActionLayout'", ConstraintLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // The button view is fetched once and used both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'click'");
    target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
    btnNextStepView = view;
    // Debouncing drops taps that arrive right after one has been handled, so a double tap doesn't
    // start an action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    ivBackView = view;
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
    BrowsePdfActivityOld target = this.target;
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
    target.tvTips = null;
    target.btnNextStep = null;

    btnNextStepView.setOnClickListener(null);
    btnNextStepView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
