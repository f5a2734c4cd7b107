/*
 * Wires the views of a GroupQrCodeActivity layout into the activity's fields and forwards taps on
 * right_btn to its right_btn method. The constructor does every lookup up front. unbind undoes the
 * work exactly once: it clears the fields and detaches the click listener.
 */
package com.lanbenia.im.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbenia.im.R;

public class GroupQrCodeActivity_ViewBinding implements Unbinder {
  private GroupQrCodeActivity target;

  /**
   * Kept only so unbind can remove the click listener it installed.
   */
  private View rightBtnView;

  @UiThread
  public GroupQrCodeActivity_ViewBinding(GroupQrCodeActivity target) {
    // Looks views up under the window's decor view, so the activity must already have set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupQrCodeActivity_ViewBinding(final GroupQrCodeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no right_btn; the same holds for each required lookup below, so
    // every listed view must exist in the layout.
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'right_btn'");
    target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", TextView.class);
    rightBtnView = view;
    // The debouncing listener ignores taps that arrive before the previous one has been
    // dispatched, so a fast double tap calls right_btn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.right_btn(p0);
      }
    });
    target.head_img = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'head_img'", ImageView.class);
    target.tv_mine_setup_anme = Utils.findRequiredViewAsType(source, R.id.tv_mine_setup_anme, "field 'tv_mine_setup_anme'", TextView.class);
    target.tv_mine_setup_account = Utils.findRequiredViewAsType(source, R.id.tv_mine_setup_account, "field 'tv_mine_setup_account'", TextView.class);
    target.iv_mine_qrcode = Utils.findRequiredViewAsType(source, R.id.iv_mine_qrcode, "field 'iv_mine_qrcode'", ImageView.class);
    target.iv_head_img_vip = Utils.findRequiredViewAsType(source, R.id.iv_head_img_vip, "field 'iv_head_img_vip'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupQrCodeActivity target = this.target;
    // A second unbind fails immediately instead of writing into an activity whose bindings are
    // gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightBtn = null;
    target.head_img = null;
    target.tv_mine_setup_anme = null;
    target.tv_mine_setup_account = null;
    target.iv_mine_qrcode = null;
    target.iv_head_img_vip = null;
    target.title = null;

    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
  }
}
