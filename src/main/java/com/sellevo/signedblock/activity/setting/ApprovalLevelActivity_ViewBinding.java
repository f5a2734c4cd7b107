/*
 * Connects an ApprovalLevelActivity to its layout. Each annotated field is looked up in the source
 * view and checked against its declared type, and five views get click listeners that all call
 * target.onClick. The references kept here let unbind detach those listeners and null every field,
 * after which the same instance cannot be unbound again.
 */
package com.sellevo.signedblock.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lihang.ShadowLayout;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.view.CustomLinearLayout;

public class ApprovalLevelActivity_ViewBinding implements Unbinder {
  private ApprovalLevelActivity target;

  /**
   * Each clickable view is held only so unbind can remove its listener later.
   */
  private View view7f0a00ac;

  private View view7f0a0813;

  private View view7f0a0703;

  private View view7f0a00ae;

  private View view7f0a0610;

  public ApprovalLevelActivity_ViewBinding(ApprovalLevelActivity target) {
    // The window's decor view is used as the root, so lookups search the whole window's view tree.
    this(target, target.getWindow().getDecorView());
  }

  public ApprovalLevelActivity_ViewBinding(final ApprovalLevelActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field from the description
    // string, when the id is absent or the view has another class, so a layout mismatch fails here
    // rather than later.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.approval_level_tl, "field 'mToolbar'", Toolbar.class);
    target.mClRoot = Utils.findRequiredViewAsType(source, R.id.approval_level_ccl, "field 'mClRoot'", CustomLinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.approval_level_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.approval_level_tv_name, "field 'mTvName'", TextView.class);
    // The save button is both a field and a click target, so it is found once as a plain View,
    // cast for the field, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.approval_level_btn_save, "field 'mBtnSave' and method 'onClick'");
    target.mBtnSave = Utils.castView(view, R.id.approval_level_btn_save, "field 'mBtnSave'", Button.class);
    view7f0a00ac = view;
    // DebouncingOnClickListener ignores further clicks, on any view using this listener type,
    // until its re-enable task posted to the main thread has run, so two rapid taps produce a
    // single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.itemRoleScvRoot = Utils.findRequiredViewAsType(source, R.id.item_role_scv_root2, "field 'itemRoleScvRoot'", ShadowLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_center_layout, "field 'llCenterLayout' and method 'onClick'");
    target.llCenterLayout = Utils.castView(view, R.id.ll_center_layout, "field 'llCenterLayout'", LinearLayout.class);
    view7f0a0813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back, add-level and add-item views have no fields; only their listeners are kept.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0a0703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.approval_level_ll_add, "method 'onClick'");
    view7f0a00ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_approval_level_fl_add, "method 'onClick'");
    view7f0a0610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApprovalLevelActivity target = this.target;
    // Clearing target marks the binding as released, so a second unbind throws instead of touching
    // the views again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mToolbar = null;
    target.mClRoot = null;
    target.mRecyclerView = null;
    target.mTvTitle = null;
    target.mTvName = null;
    target.mBtnSave = null;
    target.itemRoleScvRoot = null;
    target.tvName = null;
    target.llCenterLayout = null;

    // Removing the listeners drops the anonymous classes' captured references to the activity.
    view7f0a00ac.setOnClickListener(null);
    view7f0a00ac = null;
    view7f0a0813.setOnClickListener(null);
    view7f0a0813 = null;
    view7f0a0703.setOnClickListener(null);
    view7f0a0703 = null;
    view7f0a00ae.setOnClickListener(null);
    view7f0a00ae = null;
    view7f0a0610.setOnClickListener(null);
    view7f0a0610 = null;
  }
}
