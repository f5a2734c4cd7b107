/*
 * Looks up the views a HomeFragment needs inside the inflated root, stores each one into the
 * fragment's fields, and routes clicks on six views to the fragment's single click(View) method:
 * the company name, its arrow and the four status rows. The constructor does all lookups in one
 * pass, and unbind() reverses it by nulling the fragment's view fields and detaching each
 * listener. The class keeps its own references to the six clickable views so unbind() can still
 * reach them after the fragment's fields are cleared. unbind() can succeed once per instance; a
 * second call throws.
 */
package com.sellevo.signedblock.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind(); null afterwards marks the binding as already cleared.
   */
  private HomeFragment target;

  /**
   * Kept apart from target.tvCompanyName so the listener can still be removed in unbind(), which
   * nulls the fragment's field first.
   */
  private View tvCompanyNameView;

  private View ivHomeCompanyArrowView;

  private View homeFgLlWaitMeSignView;

  private View homeFgLlWaitMeApproveView;

  private View homeFgLlWaitOthersSignView;

  private View homeFgLlCompletedView;

  /**
   * source is the root view to search, and findRequiredView* throws if an id is absent, so the
   * layout must contain every id listed here. All six listeners call the same target.click, so
   * HomeFragment.click has to tell the views apart by id.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_home, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'toolbar'", Toolbar.class);
    View view;
    // The description string only feeds the exception message when the view is missing or has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.tv_company_name, "field 'tvCompanyName' and method 'click'");
    target.tvCompanyName = Utils.castView(view, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    tvCompanyNameView = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double
    // tap reaches click() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_company_arrow, "field 'ivHomeCompanyArrow' and method 'click'");
    target.ivHomeCompanyArrow = Utils.castView(view, R.id.iv_home_company_arrow, "field 'ivHomeCompanyArrow'", ImageView.class);
    ivHomeCompanyArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The logo is bound as a field only and gets no click listener, so unbind() has nothing to
    // detach for it.
    target.ivCompanyLogo = Utils.findRequiredViewAsType(source, R.id.iv_company_logo, "field 'ivCompanyLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.home_fg_ll_wait_me_sign, "field 'homeFgLlWaitMeSign' and method 'click'");
    target.homeFgLlWaitMeSign = Utils.castView(view, R.id.home_fg_ll_wait_me_sign, "field 'homeFgLlWaitMeSign'", LinearLayout.class);
    homeFgLlWaitMeSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_fg_ll_wait_me_approve, "field 'homeFgLlWaitMeApprove' and method 'click'");
    target.homeFgLlWaitMeApprove = Utils.castView(view, R.id.home_fg_ll_wait_me_approve, "field 'homeFgLlWaitMeApprove'", LinearLayout.class);
    homeFgLlWaitMeApproveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_fg_ll_wait_others_sign, "field 'homeFgLlWaitOthersSign' and method 'click'");
    target.homeFgLlWaitOthersSign = Utils.castView(view, R.id.home_fg_ll_wait_others_sign, "field 'homeFgLlWaitOthersSign'", LinearLayout.class);
    homeFgLlWaitOthersSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_fg_ll_completed, "field 'homeFgLlCompleted' and method 'click'");
    target.homeFgLlCompleted = Utils.castView(view, R.id.home_fg_ll_completed, "field 'homeFgLlCompleted'", LinearLayout.class);
    homeFgLlCompletedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // These text views and both recycler views are plain fields with no listener, so unbind() only
    // nulls them.
    target.waitSelfSign = Utils.findRequiredViewAsType(source, R.id.tv_wait_self_sign, "field 'waitSelfSign'", TextView.class);
    target.tv_wait_self_approval = Utils.findRequiredViewAsType(source, R.id.tv_wait_self_approval, "field 'tv_wait_self_approval'", TextView.class);
    target.tv_wait_another_sign = Utils.findRequiredViewAsType(source, R.id.tv_wait_another_sign, "field 'tv_wait_another_sign'", TextView.class);
    target.tv_home_finished = Utils.findRequiredViewAsType(source, R.id.tv_home_finished, "field 'tv_home_finished'", TextView.class);
    target.recylcerview = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recylcerview'", RecyclerView.class);
    target.mRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'mRecyclerView2'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local lets the method clear this.target before touching the fragment, so any
    // later call hits the null check and throws.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.toolbar = null;
    target.tvCompanyName = null;
    target.ivHomeCompanyArrow = null;
    target.ivCompanyLogo = null;
    target.homeFgLlWaitMeSign = null;
    target.homeFgLlWaitMeApprove = null;
    target.homeFgLlWaitOthersSign = null;
    target.homeFgLlCompleted = null;
    target.waitSelfSign = null;
    target.tv_wait_self_approval = null;
    target.tv_wait_another_sign = null;
    target.tv_home_finished = null;
    target.recylcerview = null;
    target.mRecyclerView2 = null;

    // Listener removal goes through the views this object kept, because the fragment's fields were
    // nulled just above.
    tvCompanyNameView.setOnClickListener(null);
    tvCompanyNameView = null;
    ivHomeCompanyArrowView.setOnClickListener(null);
    ivHomeCompanyArrowView = null;
    homeFgLlWaitMeSignView.setOnClickListener(null);
    homeFgLlWaitMeSignView = null;
    homeFgLlWaitMeApproveView.setOnClickListener(null);
    homeFgLlWaitMeApproveView = null;
    homeFgLlWaitOthersSignView.setOnClickListener(null);
    homeFgLlWaitOthersSignView = null;
    homeFgLlCompletedView.setOnClickListener(null);
    homeFgLlCompletedView = null;
  }
}
