/*
 * Connects BuyAgencyActivity's view fields to views under a root view and sends clicks on four of
 * them to the activity's onClick. Views that also get a click listener are found with
 * findRequiredView, cast into the target field and kept in a private field so unbind can remove
 * the listener later. The remaining views are found and cast in one step with
 * findRequiredViewAsType. unbind clears every target field and listener; a second call throws
 * IllegalStateException.
 */
package com.sellevo.signedblock.activity.agency;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.view.StateLayout;

public class BuyAgencyActivity_ViewBinding implements Unbinder {
  private BuyAgencyActivity target;

  private View ivBackView;

  private View tvRightView;

  private View ivTopView;

  private View btnConfirmView;

  /**
   * Without an explicit root, the activity window's decor view is searched.
   */
  public BuyAgencyActivity_ViewBinding(BuyAgencyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BuyAgencyActivity_ViewBinding(final BuyAgencyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener collapses rapid repeated taps before doClick forwards the view to
    // the activity, so onClick can tell views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.confirmTl = Utils.findRequiredViewAsType(source, R.id.confirm_tl, "field 'confirmTl'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.iv_top, "field 'ivTop' and method 'onClick'");
    target.ivTop = Utils.castView(view, R.id.iv_top, "field 'ivTop'", ImageView.class);
    ivTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.ivBottom = Utils.findRequiredViewAsType(source, R.id.iv_bottom, "field 'ivBottom'", ImageView.class);
    target.viewLoading = Utils.findRequiredViewAsType(source, R.id.view_loading, "field 'viewLoading'", StateLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BuyAgencyActivity target = this.target;
    // The target is cleared first, so a later call finds null and fails instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvRight = null;
    target.tvTitle = null;
    target.confirmTl = null;
    target.ivTop = null;
    target.banner = null;
    target.ivBottom = null;
    target.viewLoading = null;
    target.btnConfirm = null;

    // Listeners are removed through the kept view references, because the target's fields were
    // nulled just above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivTopView.setOnClickListener(null);
    ivTopView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
