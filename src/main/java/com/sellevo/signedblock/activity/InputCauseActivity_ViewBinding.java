/*
 * Connects InputCauseActivity's annotated fields to views found under a root view and installs
 * click handlers, following ButterKnife's Unbinder contract. The one-argument constructor uses the
 * window's decor view as that root. Both click handlers are DebouncingOnClickListener instances,
 * which ignore a click that follows another too quickly, and both forward to target.click. unbind
 * clears the fields and listeners and may be called once.
 */
package com.sellevo.signedblock.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class InputCauseActivity_ViewBinding implements Unbinder {
  private InputCauseActivity target;

  private View view719;

  private View view2637;

  public InputCauseActivity_ViewBinding(InputCauseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputCauseActivity_ViewBinding(final InputCauseActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.rejected_tl, "field 'toolbar'", Toolbar.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.rejected_et, "field 'mEditText'", EditText.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_current_count, "field 'mTvCount'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The confirm button is both a field and a click target, so it is looked up once as a plain
    // View, cast for the field, and kept in view719 so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.rejected_cause_btn_affirm, "field 'mBtnAffirm' and method 'click'");
    target.mBtnAffirm = Utils.castView(view, R.id.rejected_cause_btn_affirm, "field 'mBtnAffirm'", Button.class);
    view719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The back icon has only a click handler, so no field is set for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    view2637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InputCauseActivity target = this.target;
    // A second call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mEditText = null;
    target.mTvCount = null;
    target.mTvTitle = null;
    target.mBtnAffirm = null;

    view719.setOnClickListener(null);
    view719 = null;
    view2637.setOnClickListener(null);
    view2637 = null;
  }
}
