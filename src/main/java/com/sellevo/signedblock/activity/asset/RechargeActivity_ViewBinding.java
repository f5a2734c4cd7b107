/*
 * Connects RechargeActivity's annotated fields and handlers to views found by id under a root
 * view. Three views forward clicks to target.onClick through debouncing listeners: the confirm
 * text, the clear icon and the back icon. The amount field forwards only onTextChanged to the
 * activity through a TextWatcher. Views that carry listeners are kept in fields so unbind can
 * detach those listeners and clear the activity's references; unbind works once.
 */
package com.sellevo.signedblock.activity.asset;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  private View view7f0a0af4;

  private View view7f0a0af0;

  private TextWatcher view7f0a0af0TextWatcher;

  private View view7f0a0af3;

  private View view7f0a0703;

  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // When no root is given, the window's decor view is searched, so every bound id must be
    // present in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call fails with an exception naming the field when the id is missing or
    // the view has the wrong type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The confirm view is both a bound field and a click source, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.recharge_tv_confirm, "field 'mTvConfirm' and method 'onClick'");
    target.mTvConfirm = Utils.castView(view, R.id.recharge_tv_confirm, "field 'mTvConfirm'", TextView.class);
    view7f0a0af4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_et, "field 'mEditText' and method 'onTextChanged'");
    target.mEditText = Utils.castView(view, R.id.recharge_et, "field 'mEditText'", EditText.class);
    view7f0a0af0 = view;
    // Only onTextChanged is forwarded; the before and after callbacks do nothing.
    view7f0a0af0TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a0af0TextWatcher);
    view = Utils.findRequiredView(source, R.id.recharge_iv_clear, "field 'mIvClear' and method 'onClick'");
    target.mIvClear = Utils.castView(view, R.id.recharge_iv_clear, "field 'mIvClear'", ImageView.class);
    view7f0a0af3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.recharge_tv_hint, "field 'mTvHint'", TextView.class);
    // The back icon has no field on the activity, only a click handler, so it is held only in
    // view7f0a0703.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0a0703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
    target.mTvConfirm = null;
    target.mEditText = null;
    target.mIvClear = null;
    target.mTvHint = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // into the activity.
    view7f0a0af4.setOnClickListener(null);
    view7f0a0af4 = null;
    ((TextView) view7f0a0af0).removeTextChangedListener(view7f0a0af0TextWatcher);
    view7f0a0af0TextWatcher = null;
    view7f0a0af0 = null;
    view7f0a0af3.setOnClickListener(null);
    view7f0a0af3 = null;
    view7f0a0703.setOnClickListener(null);
    view7f0a0703 = null;
  }
}
