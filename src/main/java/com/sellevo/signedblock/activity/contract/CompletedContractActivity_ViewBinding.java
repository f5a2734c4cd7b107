/*
 * Connects the completed-contract screen's views to the activity's fields and sends taps on eight
 * of those views to the activity's click method. The constructor looks up each required view in
 * the source tree, casts it to the field's type and stores it on the activity. Clickable views are
 * also kept in private fields so that unbind can remove their listeners. unbind clears the
 * activity's fields and the listeners, and it nulls target first, so it works once per binding.
 */
package com.sellevo.signedblock.activity.contract;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.view.yviewpager.YViewPager;

public class CompletedContractActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, and a null here is the sign that
   * the bindings have already been cleared.
   */
  private CompletedContractActivity target;

  /**
   * Each private view field keeps one clickable view for the lifetime of the binding, so that
   * unbind can remove its listener without looking it up again.
   */
  private View view7f0905a4;

  private View view7f0905c9;

  private View view7f090607;

  private View view7f0900e2;

  private View view7f090308;

  private View view7f0902fc;

  private View view7f090622;

  private View view7f07014c;

  /**
   * Uses the window's decor view as the source, so it can only run once the activity's content
   * layout is set; before that the required lookups find nothing.
   */
  public CompletedContractActivity_ViewBinding(CompletedContractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id looked up must exist in source with the expected type. Butter Knife's required
   * lookups throw when a view is missing or is the wrong class, so a layout mismatch fails here
   * instead of leaving a null field. The string argument names the field or method in that error
   * message.
   */
  public CompletedContractActivity_ViewBinding(CompletedContractActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tl_finished_contract, "field 'toolbar'", Toolbar.class);
    target.mTotalPage = Utils.findRequiredViewAsType(source, R.id.include_pdf_top_tv_total, "field 'mTotalPage'", TextView.class);
    target.mCurrentPage = Utils.findRequiredViewAsType(source, R.id.include_pdf_top_tv_current, "field 'mCurrentPage'", TextView.class);
    target.mTvFileName = Utils.findRequiredViewAsType(source, R.id.include_pdf_top_tv_name, "field 'mTvFileName'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mYViewPager = Utils.findRequiredViewAsType(source, R.id.finished_yviewpager, "field 'mYViewPager'", YViewPager.class);
    // A view that is both a field and a click target is fetched once as a plain View and then cast
    // for the field. The same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.completed_contract_iv_email, "field 'completedContractIvEmail' and method 'click'");
    target.completedContractIvEmail = Utils.castView(view, R.id.completed_contract_iv_email, "field 'completedContractIvEmail'", ImageView.class);
    view7f0905a4 = view;
    // The debouncing listener drops a click that arrives while another is still being handled in
    // the same frame, so a double tap reaches click once. All eight listeners call the same click,
    // which tells the views apart by the one passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures target, so it holds the activity until unbind removes
        // it.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.completed_contract_tv_email, "field 'completedContractTvEmail' and method 'click'");
    target.completedContractTvEmail = Utils.castView(view, R.id.completed_contract_tv_email, "field 'completedContractTvEmail'", TextView.class);
    view7f0905c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.completed_contract_tv_proof, "field 'completedContractTvProof' and method 'click'");
    target.completedContractTvProof = Utils.castView(view, R.id.completed_contract_tv_proof, "field 'completedContractTvProof'", TextView.class);
    view7f090607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_connect_device, "field 'btnConnectDevice' and method 'click'");
    target.btnConnectDevice = Utils.castView(view, R.id.btn_connect_device, "field 'btnConnectDevice'", Button.class);
    view7f0900e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The bottom layout is only a field and gets no listener.
    target.completedContractClBottom = Utils.findRequiredViewAsType(source, R.id.completed_contract_cl_bottom, "field 'completedContractClBottom'", ConstraintLayout.class);
    // This view and the next three take taps but have no field on the activity. The private field
    // is the only reference the binding keeps.
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'click'");
    view7f090308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    view7f0902fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.completed_contract_iv_proof, "method 'click'");
    view7f090622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.completed_contract_tv_see_proof, "method 'click'");
    view7f07014c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Works on a local copy because the field is nulled right away. A second call then throws at
    // the check below instead of clearing twice.
    CompletedContractActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references keeps the activity from holding on to the old view tree.
    target.toolbar = null;
    target.mTotalPage = null;
    target.mCurrentPage = null;
    target.mTvFileName = null;
    target.mTitle = null;
    target.mYViewPager = null;
    target.completedContractIvEmail = null;
    target.completedContractTvEmail = null;
    target.completedContractTvProof = null;
    target.btnConnectDevice = null;
    target.completedContractClBottom = null;

    // Removing each listener breaks the link from the view to the anonymous listener, and through
    // it to the activity.
    view7f0905a4.setOnClickListener(null);
    view7f0905a4 = null;
    view7f0905c9.setOnClickListener(null);
    view7f0905c9 = null;
    view7f090607.setOnClickListener(null);
    view7f090607 = null;
    view7f0900e2.setOnClickListener(null);
    view7f0900e2 = null;
    view7f090308.setOnClickListener(null);
    view7f090308 = null;
    view7f0902fc.setOnClickListener(null);
    view7f0902fc = null;
    view7f090622.setOnClickListener(null);
    view7f090622 = null;
    view7f07014c.setOnClickListener(null);
    view7f07014c = null;
  }
}
