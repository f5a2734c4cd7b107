/*
 * Connects a MineFragment to its inflated layout. The constructor looks up each required view by
 * id under source. Where the fragment keeps a typed field for a view, the view is cast and stored
 * in that field. Each clickable view gets a debouncing listener that passes every click to the
 * fragment's single onClick method. Views with listeners are also kept in this object's own fields
 * so unbind can detach them. The object must be constructed once, after the layout exists, and
 * unbind may then be called only once: it nulls the fragment's view fields and this binder's
 * references.
 */
package com.sellevo.signedblock.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.view.ButtonView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bound views. unbind sets this to null, and a second unbind call
   * detects that null and fails.
   */
  private MineFragment target;

  /**
   * Each private View field below holds a view that was given a click listener, whether or not the
   * fragment also has a typed field for it. unbind calls setOnClickListener(null) through these
   * fields, which the fragment cannot do for views it never stored, such as the person, enterprise
   * and seal rows.
   */
  private View mineBvVersionUpgrade;

  private View minePermanentPartner;

  private View mineIvHead;

  private View mineIvHead0;

  private View clMineViewVip;

  private View mineIvVipFlag;

  private View mineBvMyAgency;

  private View mineSwitchTheEnvironment;

  private View mineSetSignWay;

  private View mineRlPerson;

  private View mineRlEnterprise;

  private View mineRlSeal;

  private View mineBvMyPackage;

  private View mineBvInviteFriend;

  private View mineBvFeedback;

  private View mineBvAboutWe;

  private View btnLogout;

  private View mineBvSetting;

  private View mineBvHelpCenter;

  private View mineBvOperationManual;

  private View mineBvMyAsset;

  private View mineBvBuyAgency;

  private View minePttqAuthCode;

  private View mineBvMyFamily;

  private View mineFamilyPhotoAlbum;

  /**
   * Precondition: source is the root the fragment's layout was inflated into, and every id
   * referenced here exists in it. Butterknife's findRequiredView throws IllegalStateException when
   * a lookup finds nothing, naming the field or method from the quoted description. So a view
   * removed from the layout without removing its binding makes this constructor fail at once.
   */
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: fetch it, cast it into the fragment field
    // if there is one, copy it into this binder's field, then attach the listener.
    View view;
    // Display-only views. findRequiredViewAsType both finds and casts, so a view of the wrong type
    // in the layout fails here rather than at first use in the fragment.
    target.mTvPersonBalance = Utils.findRequiredViewAsType(source, R.id.mine_tv_person_balance, "field 'mTvPersonBalance'", TextView.class);
    target.mTvCompanyBalance = Utils.findRequiredViewAsType(source, R.id.mine_tv_company_balance, "field 'mTvCompanyBalance'", TextView.class);
    target.mTvPersonAuthFlag = Utils.findRequiredViewAsType(source, R.id.mine_tv_person_auth_flag, "field 'mTvPersonAuthFlag'", TextView.class);
    target.mTvEnterpriseAuthFlag = Utils.findRequiredViewAsType(source, R.id.mine_tv_enterprise_auth_flag, "field 'mTvEnterpriseAuthFlag'", TextView.class);
    // Lookup and cast are separate steps here because the same view is needed untyped, for the
    // binder field and the listener, and typed, for the fragment field.
    view = Utils.findRequiredView(source, R.id.mine_bv_version_upgrade, "field 'mButtonViewUpgrade' and method 'onClick'");
    target.mButtonViewUpgrade = Utils.castView(view, R.id.mine_bv_version_upgrade, "field 'mButtonViewUpgrade'", ButtonView.class);
    mineBvVersionUpgrade = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // dispatched, so a fast double tap produces one onClick. Every click source hands the clicked
    // view to the same fragment method, which must tell the sources apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_permanent_partner, "field 'mMinePermanentPartner' and method 'onClick'");
    target.mMinePermanentPartner = Utils.castView(view, R.id.mine_permanent_partner, "field 'mMinePermanentPartner'", ButtonView.class);
    minePermanentPartner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvPersonAuthName = Utils.findRequiredViewAsType(source, R.id.mine_tv_person_auth_name, "field 'mTvPersonAuthName'", TextView.class);
    // The two account text views use ids with the min_ prefix rather than mine_, so search the
    // layout by that prefix when renaming them.
    target.mTvAccount = Utils.findRequiredViewAsType(source, R.id.min_tv_account, "field 'mTvAccount'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mine_tv_name, "field 'mTvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_iv_head, "field 'mineIvHead' and method 'onClick'");
    target.mineIvHead = Utils.castView(view, R.id.mine_iv_head, "field 'mineIvHead'", ImageView.class);
    mineIvHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A second set of account, name and head views, with a 0 suffix, is bound alongside the first;
    // both head images forward their clicks to the same onClick.
    target.mTvAccount0 = Utils.findRequiredViewAsType(source, R.id.min_tv_account0, "field 'mTvAccount0'", TextView.class);
    target.mTvName0 = Utils.findRequiredViewAsType(source, R.id.mine_tv_name0, "field 'mTvName0'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_iv_head0, "field 'mineIvHead0' and method 'onClick'");
    target.mineIvHead0 = Utils.castView(view, R.id.mine_iv_head0, "field 'mineIvHead0'", ImageView.class);
    mineIvHead0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMineBvMyAgency = Utils.findRequiredViewAsType(source, R.id.tv_mine_bv_my_agency, "field 'tvMineBvMyAgency'", TextView.class);
    target.tvMyAgencyRedDot = Utils.findRequiredViewAsType(source, R.id.tv_my_agency_red_dot, "field 'tvMyAgencyRedDot'", TextView.class);
    // These two are stored without a cast, so the fragment fields are plain View and any view type
    // in the layout is accepted for these ids.
    target.mViewNotVip = Utils.findRequiredView(source, R.id.mine_view_not_vip, "field 'mViewNotVip'");
    target.mViewVipLine = Utils.findRequiredView(source, R.id.view_vip_line, "field 'mViewVipLine'");
    view = Utils.findRequiredView(source, R.id.cl_mine_view_vip, "field 'mClMineViewVip' and method 'onClick'");
    target.mClMineViewVip = Utils.castView(view, R.id.cl_mine_view_vip, "field 'mClMineViewVip'", ConstraintLayout.class);
    clMineViewVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_iv_vip_flag, "field 'mIvVipFlag' and method 'onClick'");
    target.mIvVipFlag = Utils.castView(view, R.id.mine_iv_vip_flag, "field 'mIvVipFlag'", ImageView.class);
    mineIvVipFlag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_bv_my_agency, "field 'mButtonViewMyAgency' and method 'onClick'");
    // The my-agency entry is cast to RelativeLayout, unlike the ButtonView entries next to it.
    // Changing its tag in the layout needs a matching change to the fragment field type, otherwise
    // castView throws.
    target.mButtonViewMyAgency = Utils.castView(view, R.id.mine_bv_my_agency, "field 'mButtonViewMyAgency'", RelativeLayout.class);
    mineBvMyAgency = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_switch_the_environment, "field 'mMineSwitchTheEnvironment' and method 'onClick'");
    target.mMineSwitchTheEnvironment = Utils.castView(view, R.id.mine_switch_the_environment, "field 'mMineSwitchTheEnvironment'", ButtonView.class);
    mineSwitchTheEnvironment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_set_sign_way, "field 'mMineSetSignWay' and method 'onClick'");
    target.mMineSetSignWay = Utils.castView(view, R.id.mine_set_sign_way, "field 'mMineSetSignWay'", ButtonView.class);
    mineSetSignWay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the views only need clicks. The fragment has no field for them, so the binder
    // field is the only reference used to detach the listener later.
    view = Utils.findRequiredView(source, R.id.mine_rl_person, "method 'onClick'");
    mineRlPerson = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_rl_enterprise, "method 'onClick'");
    mineRlEnterprise = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_rl_seal, "method 'onClick'");
    mineRlSeal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_bv_my_package, "method 'onClick'");
    mineBvMyPackage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_bv_invite_friend, "method 'onClick'");
    mineBvInviteFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_bv_feedback, "method 'onClick'");
    mineBvFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_bv_about_we, "method 'onClick'");
    mineBvAboutWe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'onClick'");
    btnLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_bv_setting, "method 'onClick'");
    mineBvSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_bv_help_center, "method 'onClick'");
    mineBvHelpCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_bv_operation_manual, "method 'onClick'");
    mineBvOperationManual = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_bv_my_asset, "method 'onClick'");
    mineBvMyAsset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_bv_buy_agency, "method 'onClick'");
    mineBvBuyAgency = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_pttq_auth_code, "method 'onClick'");
    minePttqAuthCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_bv_my_family, "method 'onClick'");
    mineBvMyFamily = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_family_photo_album, "method 'onClick'");
    mineFamilyPhotoAlbum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Copies target to a local and nulls the field before doing anything else. A repeated call
   * therefore finds null and throws "Bindings already cleared." instead of clearing twice.
   * Example: the first call proceeds through every step; the second throws at the check.
   */
  @Override
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the fragment's bound fields are null, so fragment code that uses them after
    // unbind gets a NullPointerException.
    target.mTvPersonBalance = null;
    target.mTvCompanyBalance = null;
    target.mTvPersonAuthFlag = null;
    target.mTvEnterpriseAuthFlag = null;
    target.mButtonViewUpgrade = null;
    target.mMinePermanentPartner = null;
    target.mTvPersonAuthName = null;
    target.mTvAccount = null;
    target.mTvName = null;
    target.mineIvHead = null;
    target.mTvAccount0 = null;
    target.mTvName0 = null;
    target.mineIvHead0 = null;
    target.tvMineBvMyAgency = null;
    target.tvMyAgencyRedDot = null;
    target.mViewNotVip = null;
    target.mViewVipLine = null;
    target.mClMineViewVip = null;
    target.mIvVipFlag = null;
    target.mButtonViewMyAgency = null;
    target.mMineSwitchTheEnvironment = null;
    target.mMineSetSignWay = null;

    // Each anonymous listener captures target, so a listener left on a view would keep the
    // fragment reachable from that view. The listener is removed before the reference is dropped.
    mineBvVersionUpgrade.setOnClickListener(null);
    mineBvVersionUpgrade = null;
    minePermanentPartner.setOnClickListener(null);
    minePermanentPartner = null;
    mineIvHead.setOnClickListener(null);
    mineIvHead = null;
    mineIvHead0.setOnClickListener(null);
    mineIvHead0 = null;
    clMineViewVip.setOnClickListener(null);
    clMineViewVip = null;
    mineIvVipFlag.setOnClickListener(null);
    mineIvVipFlag = null;
    mineBvMyAgency.setOnClickListener(null);
    mineBvMyAgency = null;
    mineSwitchTheEnvironment.setOnClickListener(null);
    mineSwitchTheEnvironment = null;
    mineSetSignWay.setOnClickListener(null);
    mineSetSignWay = null;
    mineRlPerson.setOnClickListener(null);
    mineRlPerson = null;
    mineRlEnterprise.setOnClickListener(null);
    mineRlEnterprise = null;
    mineRlSeal.setOnClickListener(null);
    mineRlSeal = null;
    mineBvMyPackage.setOnClickListener(null);
    mineBvMyPackage = null;
    mineBvInviteFriend.setOnClickListener(null);
    mineBvInviteFriend = null;
    mineBvFeedback.setOnClickListener(null);
    mineBvFeedback = null;
    mineBvAboutWe.setOnClickListener(null);
    mineBvAboutWe = null;
    btnLogout.setOnClickListener(null);
    btnLogout = null;
    mineBvSetting.setOnClickListener(null);
    mineBvSetting = null;
    mineBvHelpCenter.setOnClickListener(null);
    mineBvHelpCenter = null;
    mineBvOperationManual.setOnClickListener(null);
    mineBvOperationManual = null;
    mineBvMyAsset.setOnClickListener(null);
    mineBvMyAsset = null;
    mineBvBuyAgency.setOnClickListener(null);
    mineBvBuyAgency = null;
    minePttqAuthCode.setOnClickListener(null);
    minePttqAuthCode = null;
    mineBvMyFamily.setOnClickListener(null);
    mineBvMyFamily = null;
    mineFamilyPhotoAlbum.setOnClickListener(null);
    mineFamilyPhotoAlbum = null;
  }
}
