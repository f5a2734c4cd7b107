/*
 * Connects WithdrawalDetailActivity to its layout. The constructor fills the toolbar, title and
 * row-container fields and sends back-button clicks through a debounced listener to
 * target.onClick. unbind clears those fields and detaches the listener, and a second call throws
 * because target is already null.
 */
package com.sellevo.signedblock.activity.asset;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class WithdrawalDetailActivity_ViewBinding implements Unbinder {
  private WithdrawalDetailActivity target;

  /**
   * The back view is held only so unbind can remove its click listener; the activity has no field
   * for it.
   */
  private View backView;

  public WithdrawalDetailActivity_ViewBinding(WithdrawalDetailActivity target) {
    // Uses the decor view, so the activity's layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalDetailActivity_ViewBinding(WithdrawalDetailActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mLLContainer = Utils.findRequiredViewAsType(source, R.id.extract_detail_ll_container, "field 'mLLContainer'", LinearLayout.class);
    View view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawalDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
    target.mLLContainer = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
