/*
 * Connects the submit-success screen's views to the activity's fields and sends clicks on five of
 * them to the activity's single onClick method. The constructor looks up each view under source by
 * id, casts it to the declared type and stores it in the activity. For each clickable view it also
 * keeps its own reference so that unbind can detach the listener later. Construct it once, after
 * the layout is in place, and call unbind at most once.
 */
package com.sellevo.signedblock.activity.sign;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class SignContractSubmitSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null here means the bindings are already cleared, and a second unbind
   * throws.
   */
  private SignContractSubmitSuccessActivity target;

  /**
   * Views with click listeners are kept here as well as in the activity, because unbind nulls the
   * activity's fields before it detaches the listeners.
   */
  private View btnBackHomeView;

  private View btnBackContractManagerView;

  private View tvInviteWxView;

  private View tvInviteSmsView;

  private View tvInviteCopyView;

  public SignContractSubmitSuccessActivity_ViewBinding(SignContractSubmitSuccessActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set; otherwise the required lookups throw on a missing id.
    this(target, target.getWindow().getDecorView());
  }

  public SignContractSubmitSuccessActivity_ViewBinding(final SignContractSubmitSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvSuccessTitle = Utils.findRequiredViewAsType(source, R.id.tv_success_title, "field 'tvSuccessTitle'", TextView.class);
    target.tvSuccessContent = Utils.findRequiredViewAsType(source, R.id.tv_success_content, "field 'tvSuccessContent'", TextView.class);
    target.llBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'llBottomLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_back_home, "field 'btnBackHome' and method 'onClick'");
    target.btnBackHome = Utils.castView(view, R.id.btn_back_home, "field 'btnBackHome'", Button.class);
    btnBackHomeView = view;
    // The debouncing listener drops a click that arrives before the previous one has re-enabled
    // clicks, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners pass the tapped view to the same onClick, so the activity must tell
        // the buttons apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back_contract_manager, "field 'btnBackContractManager' and method 'onClick'");
    target.btnBackContractManager = Utils.castView(view, R.id.btn_back_contract_manager, "field 'btnBackContractManager'", Button.class);
    btnBackContractManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite_wx, "field 'tvInviteWx' and method 'onClick'");
    target.tvInviteWx = Utils.castView(view, R.id.tv_invite_wx, "field 'tvInviteWx'", TextView.class);
    tvInviteWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite_sms, "field 'tvInviteSms' and method 'onClick'");
    target.tvInviteSms = Utils.castView(view, R.id.tv_invite_sms, "field 'tvInviteSms'", TextView.class);
    tvInviteSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite_copy, "field 'tvInviteCopy' and method 'onClick'");
    target.tvInviteCopy = Utils.castView(view, R.id.tv_invite_copy, "field 'tvInviteCopy'", TextView.class);
    tvInviteCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a field only; this text view gets no click listener.
    target.tvInviteTips = Utils.findRequiredViewAsType(source, R.id.tv_invite_tips, "field 'tvInviteTips'", TextView.class);
  }

  @Override
  public void unbind() {
    SignContractSubmitSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's view references so the bound views are not reachable through it after
    // unbind.
    target.tvSuccessTitle = null;
    target.tvSuccessContent = null;
    target.llBottomLayout = null;
    target.btnBackHome = null;
    target.btnBackContractManager = null;
    target.tvInviteWx = null;
    target.tvInviteSms = null;
    target.tvInviteCopy = null;
    target.tvInviteTips = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which
    // captures the activity.
    btnBackHomeView.setOnClickListener(null);
    btnBackHomeView = null;
    btnBackContractManagerView.setOnClickListener(null);
    btnBackContractManagerView = null;
    tvInviteWxView.setOnClickListener(null);
    tvInviteWxView = null;
    tvInviteSmsView.setOnClickListener(null);
    tvInviteSmsView = null;
    tvInviteCopyView.setOnClickListener(null);
    tvInviteCopyView = null;
  }
}
