/*
 * Connects a withdrawal-history activity's view fields to the views in its layout, and routes
 * back-button clicks to the activity's onClick. It releases both on unbind. The constructor looks
 * up each view by id and casts it to the field's type. It keeps only the back-button view in a
 * field so that unbind can later remove that view's listener. Unbind may run once per binding; a
 * second call throws.
 */
package com.sellevo.signedblock.activity.asset;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.sellevo.signedblock.R;

public class WithdrawalHisActivity_ViewBinding implements Unbinder {
  private WithdrawalHisActivity target;

  private View view7f0a0703;

  public WithdrawalHisActivity_ViewBinding(WithdrawalHisActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalHisActivity_ViewBinding(final WithdrawalHisActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description string only goes into that
    // error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so unbind can clear the listener; the other views get no listener and need no handle.
    view7f0a0703 = view;
    // The debouncing listener drops rapid repeat clicks before they reach target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
    target.expendList = Utils.findRequiredViewAsType(source, R.id.expend_list, "field 'expendList'", PullToRefreshExpandableListView.class);
    target.llEmptyCommon = Utils.findRequiredViewAsType(source, R.id.ll_empty_common, "field 'llEmptyCommon'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WithdrawalHisActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call hits the exception above
    // instead of nulling things twice.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.commonToolbar = null;
    target.expendList = null;
    target.llEmptyCommon = null;

    view7f0a0703.setOnClickListener(null);
    view7f0a0703 = null;
  }
}
