/*
 * Looks up seven views of the parameter-fill screen by id and assigns them to the activity's
 * fields, and unbind clears those fields again. No listeners are attached here, because the
 * activity sets its own in initEvent. Binding fails if any id is missing from the layout or the
 * view found is of a different type.
 */
package com.sellevo.signedblock.activity.sign.contract_template;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.view.yviewpager.YViewPager;

public class PdfParameterFillActivity_ViewBinding implements Unbinder {
  private PdfParameterFillActivity target;

  @UiThread
  public PdfParameterFillActivity_ViewBinding(PdfParameterFillActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PdfParameterFillActivity_ViewBinding(PdfParameterFillActivity target, View source) {
    this.target = target;

    target.mTotalPage = Utils.findRequiredViewAsType(source, R.id.include_pdf_top_tv_total, "field 'mTotalPage'", TextView.class);
    target.mCurrentPage = Utils.findRequiredViewAsType(source, R.id.include_pdf_top_tv_current, "field 'mCurrentPage'", TextView.class);
    target.mContractName = Utils.findRequiredViewAsType(source, R.id.include_pdf_top_tv_name, "field 'mContractName'", TextView.class);
    target.yviewpager = Utils.findRequiredViewAsType(source, R.id.yviewpager, "field 'yviewpager'", YViewPager.class);
    target.tvEditProgress = Utils.findRequiredViewAsType(source, R.id.tv_edit_progress, "field 'tvEditProgress'", TextView.class);
    target.btnUseTemplate = Utils.findRequiredViewAsType(source, R.id.btn_use_template, "field 'btnUseTemplate'", Button.class);
    target.llEditLayout = Utils.findRequiredViewAsType(source, R.id.ll_edit_layout, "field 'llEditLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PdfParameterFillActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTotalPage = null;
    target.mCurrentPage = null;
    target.mContractName = null;
    target.yviewpager = null;
    target.tvEditProgress = null;
    target.btnUseTemplate = null;
    target.llEditLayout = null;
  }
}
