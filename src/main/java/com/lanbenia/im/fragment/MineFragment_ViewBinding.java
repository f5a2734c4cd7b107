/*
 * Connects MineFragment's @BindView fields to views in an inflated layout and later clears them,
 * following ButterKnife's Unbinder contract. The constructor looks up each view by id in source
 * and assigns it straight to the fragment's package-private fields, which is why those fields
 * cannot be private. unbind reverses this by nulling the same fields, so the fragment stops
 * referencing views that belong to a discarded layout. The ids and view classes listed here must
 * stay in step with both the fragment's annotations and the layout XML.
 */
package com.lanbenia.im.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbenia.im.R;

/**
 * Implementing Unbinder gives callers a single unbind call to release every view reference this
 * binding set up.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind resets it to null, which marks the bindings as cleared.
   */
  private MineFragment target;

  /**
   * source is the root view to search. The lookups run inside the constructor, so each listed id
   * must already exist in the inflated hierarchy when the binding is created.
   */
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view is not of the
    // requested class, and puts the quoted field name in the message. Renaming a field or changing
    // a view's type in the layout must therefore be mirrored in these lines.
    target.ivMineSet = Utils.findRequiredViewAsType(source, R.id.iv_mine_set, "field 'ivMineSet'", ImageView.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.memberLevel = Utils.findRequiredViewAsType(source, R.id.member_level, "field 'memberLevel'", TextView.class);
    target.memberId = Utils.findRequiredViewAsType(source, R.id.member_id, "field 'memberId'", TextView.class);
    target.tvMineEdit = Utils.findRequiredViewAsType(source, R.id.tv_mine_edit, "field 'tvMineEdit'", TextView.class);
    target.mineHeadClick = Utils.findRequiredViewAsType(source, R.id.mine_head_click, "field 'mineHeadClick'", LinearLayout.class);
    target.tvShopTip = Utils.findRequiredViewAsType(source, R.id.tv_shop_tip, "field 'tvShopTip'", TextView.class);
    target.tvShopOpen = Utils.findRequiredViewAsType(source, R.id.tv_shop_open, "field 'tvShopOpen'", TextView.class);
    target.tvShopInto = Utils.findRequiredViewAsType(source, R.id.tv_shop_into, "field 'tvShopInto'", TextView.class);
    target.tvMineRecharge = Utils.findRequiredViewAsType(source, R.id.tv_mine_recharge, "field 'tvMineRecharge'", TextView.class);
    target.tvMineWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_mine_withdraw, "field 'tvMineWithdraw'", TextView.class);
    // amount, jvAmount, tangAmount and meiAmount are the TextViews whose ids setDataToView fills
    // through mHolder; their LinearLayout containers are bound alongside them.
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", LinearLayout.class);
    target.jvAmount = Utils.findRequiredViewAsType(source, R.id.jv_amount, "field 'jvAmount'", TextView.class);
    target.llJubi = Utils.findRequiredViewAsType(source, R.id.ll_jubi, "field 'llJubi'", LinearLayout.class);
    target.tangAmount = Utils.findRequiredViewAsType(source, R.id.tang_amount, "field 'tangAmount'", TextView.class);
    target.llOffsetAmount = Utils.findRequiredViewAsType(source, R.id.ll_offset_amount, "field 'llOffsetAmount'", LinearLayout.class);
    target.meiAmount = Utils.findRequiredViewAsType(source, R.id.mei_amount, "field 'meiAmount'", TextView.class);
    target.rlOrder = Utils.findRequiredViewAsType(source, R.id.rl_order, "field 'rlOrder'", RelativeLayout.class);
    target.llOrderDaifahuo = Utils.findRequiredViewAsType(source, R.id.ll_order_daifahuo, "field 'llOrderDaifahuo'", LinearLayout.class);
    target.llOrderFahuo = Utils.findRequiredViewAsType(source, R.id.ll_order_fahuo, "field 'llOrderFahuo'", LinearLayout.class);
    target.llOrderWancheng = Utils.findRequiredViewAsType(source, R.id.ll_order_wancheng, "field 'llOrderWancheng'", LinearLayout.class);
    target.llOrderAll = Utils.findRequiredViewAsType(source, R.id.ll_order_all, "field 'llOrderAll'", LinearLayout.class);
    target.rlSahangjia = Utils.findRequiredViewAsType(source, R.id.rl_sahangjia, "field 'rlSahangjia'", RelativeLayout.class);
    target.mineCkArrow = Utils.findRequiredViewAsType(source, R.id.mine_ck_arrow, "field 'mineCkArrow'", ImageView.class);
    target.llStartupOrder = Utils.findRequiredViewAsType(source, R.id.ll_startup_order, "field 'llStartupOrder'", LinearLayout.class);
    target.llStartupBenefit = Utils.findRequiredViewAsType(source, R.id.ll_startup_benefit, "field 'llStartupBenefit'", LinearLayout.class);
    target.llStartupIncome = Utils.findRequiredViewAsType(source, R.id.ll_startup_income, "field 'llStartupIncome'", LinearLayout.class);
    target.llDistributionEarnings = Utils.findRequiredViewAsType(source, R.id.ll_distribution_earnings, "field 'llDistributionEarnings'", LinearLayout.class);
    target.llStartupCourse = Utils.findRequiredViewAsType(source, R.id.ll_startup_course, "field 'llStartupCourse'", LinearLayout.class);
    target.llSetShop = Utils.findRequiredViewAsType(source, R.id.ll_set_shop, "field 'llSetShop'", LinearLayout.class);
    target.llStorageOrder = Utils.findRequiredViewAsType(source, R.id.ll_storage_order, "field 'llStorageOrder'", LinearLayout.class);
    target.llStockOwnershipIncentive = Utils.findRequiredViewAsType(source, R.id.ll_stock_ownership_incentive, "field 'llStockOwnershipIncentive'", LinearLayout.class);
    target.llAllMdYc = Utils.findRequiredViewAsType(source, R.id.ll_all_md_yc, "field 'llAllMdYc'", LinearLayout.class);
    target.llMineStartup = Utils.findRequiredViewAsType(source, R.id.ll_mine_startup, "field 'llMineStartup'", LinearLayout.class);
    target.llInvite = Utils.findRequiredViewAsType(source, R.id.ll_invite, "field 'llInvite'", LinearLayout.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    target.llCustom = Utils.findRequiredViewAsType(source, R.id.ll_custom, "field 'llCustom'", LinearLayout.class);
    target.llVip = Utils.findRequiredViewAsType(source, R.id.ll_vip, "field 'llVip'", LinearLayout.class);
    target.ivCityPartner = Utils.findRequiredViewAsType(source, R.id.iv_city_partner, "field 'ivCityPartner'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field before clearing makes a second unbind hit
    // the null check and throw IllegalStateException instead of clearing again.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields releases the fragment's hold on the old view tree; after this, any read
    // of them on the fragment sees null until a new binding is created.
    target.ivMineSet = null;
    target.headImg = null;
    target.name = null;
    target.memberLevel = null;
    target.memberId = null;
    target.tvMineEdit = null;
    target.mineHeadClick = null;
    target.tvShopTip = null;
    target.tvShopOpen = null;
    target.tvShopInto = null;
    target.tvMineRecharge = null;
    target.tvMineWithdraw = null;
    target.amount = null;
    target.balance = null;
    target.jvAmount = null;
    target.llJubi = null;
    target.tangAmount = null;
    target.llOffsetAmount = null;
    target.meiAmount = null;
    target.rlOrder = null;
    target.llOrderDaifahuo = null;
    target.llOrderFahuo = null;
    target.llOrderWancheng = null;
    target.llOrderAll = null;
    target.rlSahangjia = null;
    target.mineCkArrow = null;
    target.llStartupOrder = null;
    target.llStartupBenefit = null;
    target.llStartupIncome = null;
    target.llDistributionEarnings = null;
    target.llStartupCourse = null;
    target.llSetShop = null;
    target.llStorageOrder = null;
    target.llStockOwnershipIncentive = null;
    target.llAllMdYc = null;
    target.llMineStartup = null;
    target.llInvite = null;
    target.llShare = null;
    target.llCustom = null;
    target.llVip = null;
    target.ivCityPartner = null;
  }
}
