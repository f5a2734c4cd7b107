/*
 * Links AuthStaffActivity's toolbar, title, list and confirm-button fields to its layout and sends
 * confirm and back clicks to its onCLick method. The confirm button is both stored in a field and
 * clickable, while the back icon is bound only for clicks. unbind nulls the four fields, detaches
 * both listeners and may run only once.
 */
package com.sellevo.signedblock.activity.auth;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class AuthStaffActivity_ViewBinding implements Unbinder {
  private AuthStaffActivity target;

  private View confirmButtonView;

  private View backView;

  /**
   * Searches from the window's decor view, so the activity's layout must already be inflated.
   */
  public AuthStaffActivity_ViewBinding(AuthStaffActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuthStaffActivity_ViewBinding(final AuthStaffActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.auth_staff_rv, "field 'mRecyclerView'", RecyclerView.class);
    // One lookup serves two jobs: the view fills mBtnConfirm and also gets the click listener.
    view = Utils.findRequiredView(source, R.id.auth_staff_btn_confirm, "field 'mBtnConfirm' and method 'onCLick'");
    target.mBtnConfirm = Utils.castView(view, R.id.auth_staff_btn_confirm, "field 'mBtnConfirm'", Button.class);
    confirmButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    // The back icon has no field in the activity. Its view is kept only so the listener can be
    // attached here and removed in unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onCLick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AuthStaffActivity target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
    target.mRecyclerView = null;
    target.mBtnConfirm = null;

    // Removing the listeners releases the references that the anonymous listeners hold to the
    // activity.
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
