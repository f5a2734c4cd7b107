/*
 * Binds the report activity's toolbar, title and pager fields from its layout. Clicks on the back
 * icon and the email row go through debouncing listeners to the activity's click method. unbind
 * clears all of these and throws if called twice.
 */
package com.sellevo.signedblock.activity.paperless;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.view.yviewpager.YViewPager;

public class ProofReportActivityNew_ViewBinding implements Unbinder {
  private ProofReportActivityNew target;

  private View ivBackView;

  private View proofReportLlEmailView;

  public ProofReportActivityNew_ViewBinding(ProofReportActivityNew target) {
    // The decor view is the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ProofReportActivityNew_ViewBinding(ProofReportActivityNew target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tl_finished_contract, "field 'toolbar'", Toolbar.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mYViewPager = Utils.findRequiredViewAsType(source, R.id.finished_yviewpager, "field 'mYViewPager'", YViewPager.class);
    // These two views are not activity fields, so only a reference for unbind and a listener are
    // kept.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.proof_report_ll_email, "method 'click'");
    proofReportLlEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProofReportActivityNew target = this.target;
    // This null check is what makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mTitle = null;
    target.mYViewPager = null;

    // The listeners are removed before the references are dropped, so the views stop calling back
    // into the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    proofReportLlEmailView.setOnClickListener(null);
    proofReportLlEmailView = null;
  }
}
