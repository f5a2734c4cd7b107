/*
 * Connects an AuthUserFunctionListActivity to its views. Four fields are looked up and
 * type-checked in the source view, and three views get debounced listeners that call
 * target.onClick. unbind detaches those listeners and nulls the fields, and it throws if called a
 * second time.
 */
package com.sellevo.signedblock.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class AuthUserFunctionListActivity_ViewBinding implements Unbinder {
  private AuthUserFunctionListActivity target;

  private View view7f0a0c67;

  private View view7f0a0703;

  private View view7f0a0c6b;

  public AuthUserFunctionListActivity_ViewBinding(AuthUserFunctionListActivity target) {
    // The decor view is the root, so any view in the window can match the ids.
    this(target, target.getWindow().getDecorView());
  }

  public AuthUserFunctionListActivity_ViewBinding(final AuthUserFunctionListActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.select_staff_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.select_staff_tl, "field 'mToolbar'", Toolbar.class);
    // The confirm button is found once and serves as both the field and the click target.
    view = Utils.findRequiredView(source, R.id.select_staff_btn_affirm, "field 'mBtnAffirm' and method 'onClick'");
    target.mBtnAffirm = Utils.castView(view, R.id.select_staff_btn_affirm, "field 'mBtnAffirm'", Button.class);
    view7f0a0c67 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back and add-staff views are click targets only, so no field is assigned for them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0a0703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_staff_tv_add_staff, "method 'onClick'");
    view7f0a0c6b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AuthUserFunctionListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first is what makes a repeated unbind throw.
    this.target = null;

    target.mRecyclerView = null;
    target.mTvTitle = null;
    target.mToolbar = null;
    target.mBtnAffirm = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    view7f0a0c67.setOnClickListener(null);
    view7f0a0c67 = null;
    view7f0a0703.setOnClickListener(null);
    view7f0a0703 = null;
    view7f0a0c6b.setOnClickListener(null);
    view7f0a0c6b = null;
  }
}
