/*
 * ButterKnife binder for InvitePartnersActivity. It assigns seven views from the layout to the
 * activity's fields and gives six clickable views a debouncing listener that calls onClick(View).
 * Each clickable view is also kept in a field of its own so that unbind can remove its listener.
 * unbind then clears the activity's fields, and it fails if called twice.
 */
package com.sellevo.signedblock.activity.agency;

import android.king.signature.view.CircleImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.view.SmoothScrollLayout;

public class InvitePartnersActivity_ViewBinding implements Unbinder {
  private InvitePartnersActivity target;

  /**
   * One field per clickable view, in binding order: copy text, renew, invite partners, marketing
   * partner, promotion commission, upgrade level.
   */
  private View view2131365667;

  private View view2131364306;

  private View view2131362197;

  private View view2131362140;

  private View view2131362141;

  private View view2131365798;

  public InvitePartnersActivity_ViewBinding(InvitePartnersActivity target) {
    // Uses the activity window's decor view as the search root, so the layout must already be
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  public InvitePartnersActivity_ViewBinding(final InvitePartnersActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view has another type, so the layout must
    // contain all seven views.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.my_agency_tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvValidity = Utils.findRequiredViewAsType(source, R.id.my_agency_tv_validity, "field 'mTvValidity'", TextView.class);
    target.mTvVipName = Utils.findRequiredViewAsType(source, R.id.my_agency_tv_vipname, "field 'mTvVipName'", TextView.class);
    target.mInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'mInviteCode'", TextView.class);
    target.smoothScrollLayout = Utils.findRequiredViewAsType(source, R.id.smoothScrollLayout, "field 'smoothScrollLayout'", SmoothScrollLayout.class);
    target.imgDefaultHead = Utils.findRequiredViewAsType(source, R.id.img_default_head, "field 'imgDefaultHead'", CircleImageView.class);
    // Click targets are looked up as plain Views, so a view of any type with these ids works.
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onClick'");
    view2131365667 = view;
    // Each listener is a separate DebouncingOnClickListener that passes the clicked view on, which
    // lets onClick tell the ids apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_agency_tv_renew, "method 'onClick'");
    view2131364306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_to_invite_partners, "method 'onClick'");
    view2131362197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_my_marketing_partner, "method 'onClick'");
    view2131362140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_my_promotion_commission, "method 'onClick'");
    view2131362141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goto_upgrade_level, "method 'onClick'");
    view2131365798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InvitePartnersActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvValidity = null;
    target.mTvVipName = null;
    target.mInviteCode = null;
    target.smoothScrollLayout = null;
    target.imgDefaultHead = null;

    // Listeners are detached before the fields are dropped, so the views no longer call into the
    // activity.
    view2131365667.setOnClickListener(null);
    view2131365667 = null;
    view2131364306.setOnClickListener(null);
    view2131364306 = null;
    view2131362197.setOnClickListener(null);
    view2131362197 = null;
    view2131362140.setOnClickListener(null);
    view2131362140 = null;
    view2131362141.setOnClickListener(null);
    view2131362141 = null;
    view2131365798.setOnClickListener(null);
    view2131365798 = null;
  }
}
