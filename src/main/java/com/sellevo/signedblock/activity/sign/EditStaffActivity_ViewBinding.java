/*
 * Wires EditStaffActivity's bound fields and click handlers to its layout. The constructor finds
 * the list, the title text view, the toolbar and the affirm button by id. It then attaches
 * debouncing click listeners to the affirm button, the back icon and the search area, and each
 * listener calls the activity's single onClick. Every view that gets a listener is kept in its own
 * field, so unbind can detach that listener later.
 */
package com.sellevo.signedblock.activity.sign;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class EditStaffActivity_ViewBinding implements Unbinder {
  private EditStaffActivity target;

  private View view7f0a03cb;

  private View view7f0a0703;

  private View view7f0a0c44;

  @UiThread
  public EditStaffActivity_ViewBinding(EditStaffActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditStaffActivity_ViewBinding(final EditStaffActivity target, View source) {
    this.target = target;

    View view;
    target.mExpandableListView = Utils.findRequiredViewAsType(source, R.id.edit_staff_expan_lv, "field 'mExpandableListView'", ExpandableListView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.edit_staff_tl, "field 'mToolbar'", Toolbar.class);
    // The affirm button is both a bound field and a click target, so it is looked up once, cast to
    // Button, and the same view then gets the listener.
    view = Utils.findRequiredView(source, R.id.edit_staff_btn_affirm, "field 'mBtnAffirm' and method 'onClick'");
    target.mBtnAffirm = Utils.castView(view, R.id.edit_staff_btn_affirm, "field 'mBtnAffirm'", Button.class);
    view7f0a03cb = view;
    // Butter Knife's DebouncingOnClickListener drops clicks that arrive while an earlier click is
    // still being dispatched, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The back icon and the search area have no field in the activity; they are looked up only so
    // listeners can be attached.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0a0703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_person_cl_search, "method 'onClick'");
    view7f0a0c44 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditStaffActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExpandableListView = null;
    target.mTvTitle = null;
    target.mToolbar = null;
    target.mBtnAffirm = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // anonymous listeners that point at the activity.
    view7f0a03cb.setOnClickListener(null);
    view7f0a03cb = null;
    view7f0a0703.setOnClickListener(null);
    view7f0a0703 = null;
    view7f0a0c44.setOnClickListener(null);
    view7f0a0c44 = null;
  }
}
