/*
 * Connects ApprovalMainListFragment's annotated fields and click handler to the views of an
 * inflated layout, and undoes that link in unbind. The constructor looks up each required view by
 * id, casts it to the field's type and stores it on the target. The two filter texts and the
 * filter icon pass their clicks to target.onClick through a debouncing listener. The three
 * clickable views are also kept here, so unbind can detach their listeners after it nulls the
 * target's fields.
 */
package com.sellevo.signedblock.activity.approval;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ApprovalMainListFragment_ViewBinding implements Unbinder {
  private ApprovalMainListFragment target;

  private View tvFilterTxt1View;
  private View tvFilterTxt2View;
  private View imgFilterActionView;

  public ApprovalMainListFragment_ViewBinding(final ApprovalMainListFragment target,
      View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_take_contract, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_take_contract_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.view_split_line, "field 'mViewLine'");
    View view;
    // The error text names both the field and the method because this view serves both; if the id
    // is missing from the layout, the lookup throws with that text.
    view = Utils.findRequiredView(source, R.id.tv_filter_txt1, "field 'tvFilterTxt1' and method 'onClick'");
    target.tvFilterTxt1 = Utils.castView(view, R.id.tv_filter_txt1, "field 'tvFilterTxt1'", TextView.class);
    tvFilterTxt1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter_txt2, "field 'tvFilterTxt2' and method 'onClick'");
    target.tvFilterTxt2 = Utils.castView(view, R.id.tv_filter_txt2, "field 'tvFilterTxt2'", TextView.class);
    tvFilterTxt2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tagFlowLayout, "field 'tagFlowLayout'", TagFlowLayout.class);
    // The filter icon has no field on the target, so it is looked up only to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.img_filter_action, "method 'onClick'");
    imgFilterActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ApprovalMainListFragment target = this.target;
    // A second unbind throws, because the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mViewLine = null;
    target.tvFilterTxt1 = null;
    target.tvFilterTxt2 = null;
    target.tagFlowLayout = null;

    // Listeners are removed so the views no longer hold callbacks that reach into the fragment.
    tvFilterTxt1View.setOnClickListener(null);
    tvFilterTxt1View = null;
    tvFilterTxt2View.setOnClickListener(null);
    tvFilterTxt2View = null;
    imgFilterActionView.setOnClickListener(null);
    imgFilterActionView = null;
  }
}
