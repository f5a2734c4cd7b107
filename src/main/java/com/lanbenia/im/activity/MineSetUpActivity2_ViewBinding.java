/*
 * Connects MineSetUpActivity2's @BindView fields and @OnClick methods to the views of its layout.
 * The constructor looks up every view by ID in the window's decor view, or in a given root, and
 * throws if one is missing or has the wrong type, so it must run after the layout is set. Five
 * clickable views get DebouncingOnClickListener wrappers, which drop a click that arrives before
 * the main thread has handled the previous one; the activity adds its own DoubleClickUtil check on
 * top. unbind undoes all of this, and it may be called only once.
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

public class MineSetUpActivity2_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings are gone.
   */
  private MineSetUpActivity2 target;

  /**
   * The five clicked views are kept so unbind can remove their listeners.
   */
  private View viewExitAccount;

  private View viewSetupHead;

  private View viewSetupQrcode;

  private View viewSetupAdderss;

  private View viewSetupMsgtip;

  public MineSetUpActivity2_ViewBinding(MineSetUpActivity2 target) {
    // Uses the decor view, which holds the content set on the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public MineSetUpActivity2_ViewBinding(final MineSetUpActivity2 target, View source) {
    this.target = target;

    View view;
    // The status bar spacer needs no cast, so only its presence is checked; the other fields are
    // checked for both presence and type.
    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
    target.head_img = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'head_img'", ImageView.class);
    target.tv_mine_setup_anme = Utils.findRequiredViewAsType(source, R.id.tv_mine_setup_anme, "field 'tv_mine_setup_anme'", TextView.class);
    target.tv_mine_setup_account = Utils.findRequiredViewAsType(source, R.id.tv_mine_setup_account, "field 'tv_mine_setup_account'", TextView.class);
    target.cb_mine_check_noneed = Utils.findRequiredViewAsType(source, R.id.cb_mine_check_noneed, "field 'cb_mine_check_noneed'", CheckBox.class);
    target.cb_mine_check_need = Utils.findRequiredViewAsType(source, R.id.cb_mine_check_need, "field 'cb_mine_check_need'", CheckBox.class);
    target.setup_version = Utils.findRequiredViewAsType(source, R.id.setup_version, "field 'setup_version'", TextView.class);
    // The description names the handler, so a missing view is reported as belonging to that
    // method.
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
    MineSetUpActivity2 target = this.target;
    // A second call fails here, because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity holds no views after unbinding.
    target.vStatusBar = null;
    target.head_img = null;
    target.tv_mine_setup_anme = null;
    target.tv_mine_setup_account = null;
    target.cb_mine_check_noneed = null;
    target.cb_mine_check_need = null;
    target.setup_version = null;

    // Listeners are removed as well, since they capture target and would otherwise keep calling
    // into it.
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
