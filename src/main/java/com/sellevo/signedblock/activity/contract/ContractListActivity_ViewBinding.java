/*
 * Binds ContractListActivity's views from a root view into its fields, and sends taps on the
 * main-body switch, the title and the filter icon to the activity's onClick; unbind undoes this.
 * Every lookup is required, so the constructor can only run once the activity's layout holds each
 * of these ids, or it throws. The three clickable views are kept in fields so that unbind can
 * remove their listeners. unbind may run only once, because it clears target and throws on a
 * second call.
 */
package com.sellevo.signedblock.activity.contract;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.view.EditTextRightClear;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ContractListActivity_ViewBinding implements Unbinder {
  private ContractListActivity target;

  private View tvSwitchMainBodyView;

  private View tvTitleView;

  private View imgFilterIconView;

  /**
   * Searches from the window's decor view, so any id in the activity's content can be found.
   */
  public ContractListActivity_ViewBinding(ContractListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContractListActivity_ViewBinding(final ContractListActivity target, View source) {
    this.target = target;

    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    // The switch is both a field and a click target, so it is looked up once as a plain View and
    // then cast, and the error text names both uses.
    view = Utils.findRequiredView(source, R.id.tv_switch_main_body, "field 'tv_switch_main_body' and method 'onClick'");
    target.tv_switch_main_body = Utils.castView(view, R.id.tv_switch_main_body, "field 'tv_switch_main_body'", TextView.class);
    tvSwitchMainBodyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditTextRightClear.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tagFlowLayout, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.rlKewordsLayout = Utils.findRequiredViewAsType(source, R.id.rl_kewords_layout, "field 'rlKewordsLayout'", RelativeLayout.class);
    target.tvDeleteKewords = Utils.findRequiredViewAsType(source, R.id.tv_delete_kewords, "field 'tvDeleteKewords'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClick'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The filter icon gets a click handler but no field on the activity, so only this class keeps
    // a reference to it, for unbinding.
    view = Utils.findRequiredView(source, R.id.img_filter_icon, "method 'onClick'");
    imgFilterIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ContractListActivity target = this.target;
    // A null target means unbind has already run, so a second call fails here instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.tv_switch_main_body = null;
    target.etSearch = null;
    target.tagFlowLayout = null;
    target.rlKewordsLayout = null;
    target.tvDeleteKewords = null;
    target.tvTitle = null;

    // Removing the listeners makes the views drop the anonymous handlers, which hold a reference
    // to the activity.
    tvSwitchMainBodyView.setOnClickListener(null);
    tvSwitchMainBodyView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    imgFilterIconView.setOnClickListener(null);
    imgFilterIconView = null;
  }
}
