/*
 * Binds MultitaskingCenterFragment's toolbar, search box, list, refresh layout and header views
 * from the root, and sends clicks from five views to the fragment's click(View), which passes them
 * on to the event processor. Two of those views, iv_task and iv_task_other, have no fragment
 * field, so only this object holds them. unbind() nulls the seven fragment view fields, detaches
 * all five listeners, and can succeed once.
 */
package com.sellevo.signedblock.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class MultitaskingCenterFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null marks the bindings as cleared.
   */
  private MultitaskingCenterFragment target;

  private View tvLookMyTaskView;

  private View tvCompanyNameView;

  private View imgHomeCompanyArrowView;

  private View ivTaskOtherView;

  private View ivTaskView;

  /**
   * Every id below must exist in the layout; a missing one makes findRequiredView throw with the
   * given description. Each lookup stands alone, so their order does not matter.
   */
  public MultitaskingCenterFragment_ViewBinding(final MultitaskingCenterFragment target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tl_task, "field 'toolbar'", Toolbar.class);
    View view;
    // tvLookMyTask is both a field and a click source, so the view is found once and then cast,
    // rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_look_my_task, "field 'tvLookMyTask' and method 'click'");
    target.tvLookMyTask = Utils.castView(view, R.id.tv_look_my_task, "field 'tvLookMyTask'", TextView.class);
    tvLookMyTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_company_name, "field 'tvCompanyName' and method 'click'");
    target.tvCompanyName = Utils.castView(view, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    tvCompanyNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_home_company_arrow, "field 'imgHomeCompanyArrow' and method 'click'");
    target.imgHomeCompanyArrow = Utils.castView(view, R.id.img_home_company_arrow, "field 'imgHomeCompanyArrow'", ImageView.class);
    imgHomeCompanyArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The fragment has no field for this view, so ivTaskOtherView is unbind()'s only handle for
    // detaching it.
    view = Utils.findRequiredView(source, R.id.iv_task_other, "method 'click'");
    ivTaskOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_task, "method 'click'");
    ivTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MultitaskingCenterFragment target = this.target;
    // Rejects a second unbind(), since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvLookMyTask = null;
    target.etSearch = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.tvCompanyName = null;
    target.imgHomeCompanyArrow = null;

    // Listeners are detached through the views kept here, because the fragment's fields were
    // nulled above and two of these views never had fields.
    tvLookMyTaskView.setOnClickListener(null);
    tvLookMyTaskView = null;
    tvCompanyNameView.setOnClickListener(null);
    tvCompanyNameView = null;
    imgHomeCompanyArrowView.setOnClickListener(null);
    imgHomeCompanyArrowView = null;
    ivTaskOtherView.setOnClickListener(null);
    ivTaskOtherView = null;
    ivTaskView.setOnClickListener(null);
    ivTaskView = null;
  }
}
