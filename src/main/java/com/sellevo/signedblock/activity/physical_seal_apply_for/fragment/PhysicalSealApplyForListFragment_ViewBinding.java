/*
 * Looks up the four views PhysicalSealApplyForListFragment declares with BindView by id in the
 * inflated layout and assigns them to its fields. It also attaches debounced click listeners to
 * four views, tv_enterprise_name among them, that all forward to the fragment's onClick. Each
 * clickable view is kept in a field so unbind can detach its listener, and unbind clears every
 * field it set and can succeed only once.
 */
package com.sellevo.signedblock.activity.physical_seal_apply_for.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class PhysicalSealApplyForListFragment_ViewBinding implements Unbinder {
  private PhysicalSealApplyForListFragment target;

  /**
   * These four fields each hold one clickable view, assigned once in the constructor and nulled in
   * unbind.
   */
  private View view2131366195;

  private View view2131366184;

  private View view2131365734;

  private View view2131363267;

  public PhysicalSealApplyForListFragment_ViewBinding(final PhysicalSealApplyForListFragment target,
                                                      View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.tv_enterprise_name, "field 'tvEnterpriseName' and method 'onClick'");
    target.tvEnterpriseName = Utils.castView(view, R.id.tv_enterprise_name, "field 'tvEnterpriseName'", TextView.class);
    view2131365734 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched,
    // so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.view_split_line, "field 'mViewLine'");
    // img_select_enterprise has no field in the fragment; it is found only to receive the click
    // listener.
    view = Utils.findRequiredView(source, R.id.img_select_enterprise, "method 'onClick'");
    view2131363267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_seal_action, "method 'onClick'");
    view2131366184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_seal_manage, "method 'onClick'");
    view2131366195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhysicalSealApplyForListFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEnterpriseName = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mViewLine = null;

    // Removing each listener drops the reference from the view back to the fragment.
    view2131365734.setOnClickListener(null);
    view2131365734 = null;
    view2131363267.setOnClickListener(null);
    view2131363267 = null;
    view2131366184.setOnClickListener(null);
    view2131366184 = null;
    view2131366195.setOnClickListener(null);
    view2131366195 = null;
  }
}
