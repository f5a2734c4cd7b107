/*
 * Wires AuthRoleActivity to its layout by looking up the toolbar, the title, the list and the
 * confirm button by id into the activity's fields. Clicks on the confirm button and the back icon
 * go to onCLick through debouncing listeners. unbind undoes this once.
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

public class AuthRoleActivity_ViewBinding implements Unbinder {
  private AuthRoleActivity target;

  private View btnConfirmView;

  private View ivBackView;

  @UiThread
  public AuthRoleActivity_ViewBinding(AuthRoleActivity target) {
    // Looks up views under the window's decor view, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthRoleActivity_ViewBinding(final AuthRoleActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted field name if the id is missing or the view is of another class.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.auth_role_rv, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.auth_role_btn_confirm, "field 'mBtnConfirm' and method 'onCLick'");
    target.mBtnConfirm = Utils.castView(view, R.id.auth_role_btn_confirm, "field 'mBtnConfirm'", Button.class);
    // The clickable views are stored so that unbind can remove their listeners later.
    btnConfirmView = view;
    // The debouncing listener suppresses quick repeat clicks, so a double tap triggers onCLick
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
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthRoleActivity target = this.target;
    // target is cleared on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
    target.mRecyclerView = null;
    target.mBtnConfirm = null;

    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
