/*
 * Generated binder for SelectAdminActivity. It finds each annotated field's view by id under a
 * root view and attaches debounced click listeners to the three clickable ids, all of which call
 * target.onClick. unbind() undoes this and may run only once.
 */
package com.sellevo.signedblock.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.view.EditTextRightClear;

public class SelectAdminActivity_ViewBinding implements Unbinder {
  private SelectAdminActivity target;

  private View btnAffirmView;

  private View ivBackView;

  private View addStaffView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public SelectAdminActivity_ViewBinding(SelectAdminActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectAdminActivity_ViewBinding(final SelectAdminActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // text names the field in that error.
    target.rlAddStaff = Utils.findRequiredViewAsType(source, R.id.rl_add_staff,
        "field 'rlAddStaff'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.select_staff_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.select_staff_tl, "field 'mToolbar'", Toolbar.class);
    // The affirm button is both a bound field and a click source, so the same view is cast into
    // the field and also kept for unbind().
    view = Utils.findRequiredView(source, R.id.select_staff_btn_affirm, "field 'mBtnAffirm' and method 'onClick'");
    target.mBtnAffirm = Utils.castView(view, R.id.select_staff_btn_affirm, "field 'mBtnAffirm'", Button.class);
    btnAffirmView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditTextRightClear.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_staff_tv_add_staff, "method 'onClick'");
    addStaffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectAdminActivity target = this.target;
    // A null target means unbind() already ran, so a second call fails rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlAddStaff = null;
    target.mRecyclerView = null;
    target.mTvTitle = null;
    target.mToolbar = null;
    target.mBtnAffirm = null;
    target.etSearch = null;

    // Clearing the listeners stops these views from holding the activity through the anonymous
    // listener classes.
    btnAffirmView.setOnClickListener(null);
    btnAffirmView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    addStaffView.setOnClickListener(null);
    addStaffView = null;
  }
}
