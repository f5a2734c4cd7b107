/*
 * Binds MineSetUpActivity's annotated fields and click handlers to its layout by view ID.
 * Construction searches the decor view, or a supplied root, and throws at once if any of the seven
 * fields or five clickable views is missing or has the wrong class; the layout must therefore be
 * set first. Each click goes through a DebouncingOnClickListener, which ignores a click that comes
 * before the main thread has finished the previous one, and then calls the matching activity
 * method. unbind nulls the fields, detaches the listeners and throws if called again.
 */
package com.lanbenia.im.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbenia.im.R;

public class MineSetUpActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which uses a null value to detect a repeated
   * call.
   */
  private MineSetUpActivity target;

  /**
   * The clicked views are kept only so unbind can remove their listeners.
   */
  private View viewExitAccount;

  private View viewSetupHead;

  private View viewSetupQrcode;

  private View viewSetupAdderss;

  private View viewSetupMsgtip;

  public MineSetUpActivity_ViewBinding(MineSetUpActivity target) {
    // Convenience form that binds against the content of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public MineSetUpActivity_ViewBinding(final MineSetUpActivity target, View source) {
    this.target = target;

    View view;
    // Only presence is checked here; the later lookups also cast to ImageView, TextView or
    // CheckBox and fail on a mismatch.
    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
    target.head_img = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'head_img'", ImageView.class);
    target.tv_mine_setup_anme = Utils.findRequiredViewAsType(source, R.id.tv_mine_setup_anme, "field 'tv_mine_setup_anme'", TextView.class);
    target.tv_mine_setup_account = Utils.findRequiredViewAsType(source, R.id.tv_mine_setup_account, "field 'tv_mine_setup_account'", TextView.class);
    target.cb_mine_check_noneed = Utils.findRequiredViewAsType(source, R.id.cb_mine_check_noneed, "field 'cb_mine_check_noneed'", CheckBox.class);
    target.cb_mine_check_need = Utils.findRequiredViewAsType(source, R.id.cb_mine_check_need, "field 'cb_mine_check_need'", CheckBox.class);
    target.setup_version = Utils.findRequiredViewAsType(source, R.id.setup_version, "field 'setup_version'", TextView.class);
    // The same local view variable is reused for each click target before it is stored in its own
    // field.
    view = Utils.findRequiredView(source, R.id.exit_account, "method 'exit_account'");
    viewExitAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.exit_account(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setup_head_click, "method 'setup_head_click'");
    viewSetupHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setup_head_click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setup_qrcode, "method 'rl_setup_qrcode'");
    viewSetupQrcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rl_setup_qrcode(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setup_adderss, "method 'rl_setup_adderss'");
    viewSetupAdderss = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rl_setup_adderss(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setup_msgtip, "method 'rl_setup_msgtip'");
    viewSetupMsgtip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rl_setup_msgtip(v);
      }
    });
  }

  @Override
  public void unbind() {
    MineSetUpActivity target = this.target;
    // Unbinding twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields frees the activity's hold on its views.
    target.vStatusBar = null;
    target.head_img = null;
    target.tv_mine_setup_anme = null;
    target.tv_mine_setup_account = null;
    target.cb_mine_check_noneed = null;
    target.cb_mine_check_need = null;
    target.setup_version = null;

    // Detaching the listeners stops their inner classes, which reference target, from being
    // called.
    viewExitAccount.setOnClickListener(null);
    viewExitAccount = null;
    viewSetupHead.setOnClickListener(null);
    viewSetupHead = null;
    viewSetupQrcode.setOnClickListener(null);
    viewSetupQrcode = null;
    viewSetupAdderss.setOnClickListener(null);
    viewSetupAdderss = null;
    viewSetupMsgtip.setOnClickListener(null);
    viewSetupMsgtip = null;
  }
}
