/*
 * Binds MineQrCodeActivity's views, including the status bar placeholder, to its fields. Taps on
 * right_btn go to right_btn through a debouncing listener, and unbind undoes all of this once.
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

public class MineQrCodeActivity_ViewBinding implements Unbinder {
  private MineQrCodeActivity target;

  /**
   * Held so unbind can detach the listener after the target reference has been cleared.
   */
  private View rightBtnView;

  @UiThread
  public MineQrCodeActivity_ViewBinding(MineQrCodeActivity target) {
    // Looks views up under the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineQrCodeActivity_ViewBinding(final MineQrCodeActivity target, View source) {
    this.target = target;

    View view;
    // vStatusBar is bound as a plain View with no cast, unlike the typed lookups below; every
    // lookup throws if its id is missing.
    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'right_btn'");
    target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", TextView.class);
    rightBtnView = view;
    // Ignores taps that arrive before the previous one is dispatched, so a fast double tap opens
    // the save dialog only once.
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
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    MineQrCodeActivity target = this.target;
    // A second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatusBar = null;
    target.rightBtn = null;
    target.head_img = null;
    target.tv_mine_setup_anme = null;
    target.tv_mine_setup_account = null;
    target.iv_mine_qrcode = null;
    target.title = null;

    // Removing the listener drops the anonymous listener's hold on the activity.
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
  }
}
