/*
 * Binds MsgDetailActivity's five views and button to its fields and routes taps on the button and
 * the back icon to its click method. The button is looked up once and serves both as the mButton
 * field and as a click source, while the back icon is kept only for its listener. unbind nulls the
 * fields and detaches both listeners, so the views stop pointing at the activity.
 */
package com.sellevo.signedblock.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class MsgDetailActivity_ViewBinding implements Unbinder {
  private MsgDetailActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View viewMsgDetailBtn;

  private View viewIvBack;

  public MsgDetailActivity_ViewBinding(MsgDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MsgDetailActivity_ViewBinding(final MsgDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.msg_detail_tl, "field 'toolbar'", Toolbar.class);
    target.mTvDetailTitle = Utils.findRequiredViewAsType(source, R.id.msg_detail_tv_title, "field 'mTvDetailTitle'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.msg_detail_tv_content, "field 'mTvContent'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.msg_detail_tv_date, "field 'mTvDate'", TextView.class);
    // Throws if the id is absent; castView then checks the type separately because this view
    // serves both a field and a method.
    view = Utils.findRequiredView(source, R.id.msg_detail_btn, "field 'mButton' and method 'click'");
    target.mButton = Utils.castView(view, R.id.msg_detail_btn, "field 'mButton'", Button.class);
    viewMsgDetailBtn = view;
    // Ignores a second click that arrives before the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MsgDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mTvDetailTitle = null;
    target.mTvTitle = null;
    target.mTvContent = null;
    target.mTvDate = null;
    target.mButton = null;

    viewMsgDetailBtn.setOnClickListener(null);
    viewMsgDetailBtn = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
