/*
 * Assigns the three views SelSealCabinetListFrament declares with BindView by id from the inflated
 * layout. It also attaches a debounced click listener to rl_sel_seal_cabinet that forwards to the
 * fragment's onClick. unbind nulls those fields, detaches the listener and can succeed only once.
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

public class SelSealCabinetListFrament_ViewBinding implements Unbinder {
  private SelSealCabinetListFrament target;

  /**
   * Holds the rl_sel_seal_cabinet view so unbind can detach its listener.
   */
  private View view2131364771;

  public SelSealCabinetListFrament_ViewBinding(final SelSealCabinetListFrament target,
                                               View source) {
    this.target = target;

    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_sel_seal_cabinet = Utils.findRequiredViewAsType(source, R.id.tv_sel_seal_cabinet, "field 'tv_sel_seal_cabinet'", TextView.class);
    // rl_sel_seal_cabinet has no field in the fragment; it is found only to receive the listener.
    view = Utils.findRequiredView(source, R.id.rl_sel_seal_cabinet, "method 'onClick'");
    view2131364771 = view;
    // Repeated taps arriving before the current click is dispatched are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelSealCabinetListFrament target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.tv_sel_seal_cabinet = null;

    // Removing the listener drops the view's reference back to the fragment.
    view2131364771.setOnClickListener(null);
    view2131364771 = null;
  }
}
