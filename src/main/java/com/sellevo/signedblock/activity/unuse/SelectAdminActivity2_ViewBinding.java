/*
 * Connects SelectAdminActivity2's annotated fields to views found under a root view. It routes
 * clicks on the confirm button, the back icon and the add-staff text to the activity's onClick.
 * The constructor fills the fields and installs the listeners, and unbind undoes both and may run
 * only once.
 */
package com.sellevo.signedblock.activity.unuse;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.view.EditTextRightClear;

public class SelectAdminActivity2_ViewBinding implements Unbinder {
  private SelectAdminActivity2 target;

  private View btnAffirmView;
  private View backView;
  private View addStaffView;

  public SelectAdminActivity2_ViewBinding(SelectAdminActivity2 activity) {
    // With only the activity given, lookups start from its window's decor view, so its content
    // must already be set when this runs.
    this(activity, activity.getWindow().getDecorView());
  }

  public SelectAdminActivity2_ViewBinding(final SelectAdminActivity2 target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has the wrong type, and the
    // message names the field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.select_staff_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.select_staff_tl, "field 'mToolbar'", Toolbar.class);
    View view = Utils.findRequiredView(source, R.id.select_staff_btn_affirm, "field 'mBtnAffirm' and method 'onClick'");
    target.mBtnAffirm = Utils.castView(view, R.id.select_staff_btn_affirm, "field 'mBtnAffirm'", Button.class);
    // The view is kept so that unbind can remove its listener later.
    btnAffirmView = view;
    // The debouncing listener collapses rapid repeated taps into a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditTextRightClear.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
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
    SelectAdminActivity2 target = this.target;
    // A second unbind fails here instead of nulling the fields of an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTvTitle = null;
    target.mToolbar = null;
    target.mBtnAffirm = null;
    target.etSearch = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listeners after unbinding.
    btnAffirmView.setOnClickListener(null);
    btnAffirmView = null;
    backView.setOnClickListener(null);
    backView = null;
    addStaffView.setOnClickListener(null);
    addStaffView = null;
  }
}
