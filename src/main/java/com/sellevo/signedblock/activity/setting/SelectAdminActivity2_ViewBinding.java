/*
 * Butter Knife binding for SelectAdminActivity2. It looks up each bound view by id under the
 * source view and stores it in the activity's field. For the confirm button, the back icon and the
 * add-staff text it attaches debouncing listeners that call the activity's onClick. It keeps those
 * three views so unbind can detach their listeners and clear every field. unbind works only once
 * per instance.
 */
package com.sellevo.signedblock.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.view.EditTextRightClear;

public class SelectAdminActivity2_ViewBinding implements Unbinder {
  private SelectAdminActivity2 target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View view7f0a06a6;

  private View view7f0a0be5;

  private View view7f0a0be1;

  @UiThread
  public SelectAdminActivity2_ViewBinding(SelectAdminActivity2 target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectAdminActivity2_ViewBinding(final SelectAdminActivity2 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field, if the id is missing
    // or the view has the wrong type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.select_staff_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.select_staff_tl, "field 'mToolbar'", Toolbar.class);
    // The confirm button is both a field and a click target, so it is found once and then cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.select_staff_btn_affirm, "field 'mBtnAffirm' and method 'onClick'");
    target.mBtnAffirm = Utils.castView(view, R.id.select_staff_btn_affirm, "field 'mBtnAffirm'", Button.class);
    view7f0a0be1 = view;
    // Ignores further clicks until a posted reset runs on the main thread, so a quick double tap
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditTextRightClear.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0a06a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_staff_tv_add_staff, "method 'onClick'");
    view7f0a0be5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAdminActivity2 target = this.target;
    // Setting target to null first makes any second call throw here instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTvTitle = null;
    target.mToolbar = null;
    target.mBtnAffirm = null;
    target.etSearch = null;

    // Listeners are detached so the views no longer hold the anonymous listeners, which refer to
    // the activity.
    view7f0a0be1.setOnClickListener(null);
    view7f0a0be1 = null;
    view7f0a06a6.setOnClickListener(null);
    view7f0a06a6 = null;
    view7f0a0be5.setOnClickListener(null);
    view7f0a0be5 = null;
  }
}
