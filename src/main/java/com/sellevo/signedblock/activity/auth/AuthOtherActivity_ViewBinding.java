/*
 * Wires AuthOtherActivity to its layout. It looks up the toolbar, the title, the list and the
 * confirm button by id and stores them in the activity's fields. Clicks on the confirm button, the
 * back icon and the add row go to the activity's onCLick through debouncing listeners. unbind
 * reverses all of this and may run only once.
 */
package com.sellevo.signedblock.activity.auth;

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

public class AuthOtherActivity_ViewBinding implements Unbinder {
  private AuthOtherActivity target;

  private View btnConfirmView;

  private View ivBackView;

  private View llAddView;

  @UiThread
  public AuthOtherActivity_ViewBinding(AuthOtherActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthOtherActivity_ViewBinding(final AuthOtherActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another class; the quoted
    // text names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.auth_other_rv, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.auth_other_btn_confirm, "field 'mBtnConfirm' and method 'onCLick'");
    target.mBtnConfirm = Utils.castView(view, R.id.auth_other_btn_confirm, "field 'mBtnConfirm'", Button.class);
    // Each clickable view is kept so that unbind can detach its listener.
    btnConfirmView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap reaches onCLick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onCLick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.auth_other_ll_add, "method 'onCLick'");
    llAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthOtherActivity target = this.target;
    // The first call clears target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
    target.mRecyclerView = null;
    target.mBtnConfirm = null;

    // Listeners are removed so the views no longer hold the activity after unbinding.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llAddView.setOnClickListener(null);
    llAddView = null;
  }
}
