/*
 * Shows one withdrawal record, passed in through the intent, as a stacked list of label–value rows
 * built in code. initData reads the parcelable and either finishes at once when it is missing or
 * calls initDetail. initDetail appends rows in display order: a colored status row, a gray
 * divider, then time, amount, bank, name, card number, order number and an optional remark. Every
 * row except the remark goes through the four-argument addCustomLineView, and the three-argument
 * form supplies the default value color; only the back button is wired for clicks.
 */
package com.sellevo.signedblock.activity.asset;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.result.asset.WithdrawalHisResult;
import com.sellevo.signedblock.helper.WithdrawalStatusHelper;
import com.sellevo.signedblock.utils.DensityUtils;
import com.sellevo.signedblock.utils.FormatUtils;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.view.CustomTextView;

public class WithdrawalDetailActivity extends BaseActivity {

  @BindView(R.id.common_toolbar)
  Toolbar mToolbar;
  @BindView(R.id.tv_title)
  TextView mTvTitle;
  @BindView(R.id.extract_detail_ll_container)
  LinearLayout mLLContainer;

  private WithdrawalHisResult mWithdrawalHisResult;

  @Override
  protected int getLayout() {
    return R.layout.activity_withdrawal_detail;
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    mBaseToolbar.setVisibility(View.GONE);
    ImmersionBar.with(this).titleBar(mToolbar).statusBarDarkFont(true).init();
    mTvTitle.setText(R.string.extract_detail);
  }

  @Override
  protected void initData() {
    // The record travels under the key "WithdrawalHisResult"; the caller must put it under that
    // exact key or this screen closes immediately.
    mWithdrawalHisResult = getIntent().getParcelableExtra("WithdrawalHisResult");
    if (mWithdrawalHisResult == null) {
      finish();
    } else {
      initDetail();
    }
  }

  /**
   * Rows appear in the order of these calls because each addView appends to the end of
   * mLLContainer; reordering the calls reorders the screen.
   */
  private void initDetail() {
    WithdrawalStatusHelper extractStatusHelper = new WithdrawalStatusHelper();
    int dip8 = DensityUtils.dip2px(mContext, 8.0F);
    // The status row alone uses a 2 dp top margin and a color that WithdrawalStatusHelper picks
    // from the audit status; the other rows use the 8 dp margin and the default color.
    addCustomLineView(R.string.status,
            extractStatusHelper.getExtractStatus(mContext, mWithdrawalHisResult.getAuditStatus()),
             DensityUtils.dip2px(2.0F),
            extractStatusHelper.getExtractStatusColor(mWithdrawalHisResult.getAuditStatus()));
    addGrayLine();
    // getWithdrawalTime is treated as epoch milliseconds and formatted with the pattern yyyy-MM-dd
    // HH:mm, so seconds are dropped.
    addCustomLineView(R.string.apply_time,
            TimeUtils.millis2String(mWithdrawalHisResult.getWithdrawalTime(),"yyyy-MM-dd HH:mm"), dip8);
    // The currency symbol is prefixed with no separator, so a symbol S and a formatted amount
    // 100.00 render as S100.00.
    addCustomLineView(R.string.extract_money,String.format("%s%s",mContext.getString(R.string.money_symbol),
            FormatUtils.formatMoney(mWithdrawalHisResult.getWithdrawalPrice())), dip8);
    addCustomLineView(R.string.bank_name, mWithdrawalHisResult.getBankName(), dip8);
    addCustomLineView(R.string.name, mWithdrawalHisResult.getRealName(), dip8);
    addCustomLineView(R.string.card_number,FormatUtils.formatBankCardNumber(mWithdrawalHisResult.getBankCardNo()),  dip8);
    addCustomLineView(R.string.apply_odd_number, mWithdrawalHisResult.getOrderNo(), dip8);
    initRemark(dip8);
  }

  /**
   * Adds the remark as two stacked views rather than one row: a gray label, then the text at full
   * width below it, both with the given top margin. Nothing is added when getComments returns null
   * or an empty string.
   */
  private void initRemark(int margin) {
    String reason = mWithdrawalHisResult.getComments();
    if (TextUtils.isEmpty(reason)) return;
    TextView textView = new TextView(mContext);
    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    textView.setTextColor(mContext.getColor(R.color.c_7e7f80));
    textView.setText(R.string.remark);
    LinearLayout.LayoutParams params = new LinearLayout
            .LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    params.topMargin = margin;
    mLLContainer.addView(textView, params);
    CustomTextView customTextView = new CustomTextView(mContext);
    customTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    customTextView.setTextColor(mContext.getColor(R.color.c_162733));
    ViewUtils.setText(customTextView, reason);
    params = new LinearLayout
            .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    params.topMargin = margin;
    mLLContainer.addView(customTextView, params);
  }

  /**
   * Draws a divider 1 dp tall across the full width, 5 dp below the previous row. It has no bottom
   * margin, so the space below it comes from the next row's top margin.
   */
  private void addGrayLine() {
    View view = new View(mContext);
    view.setBackgroundColor(mContext.getColor(R.color.c_f0f1f2));
    LinearLayout.LayoutParams params = new LinearLayout
            .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(mContext, 1.0F));
    params.topMargin = DensityUtils.dip2px(mContext, 5.0F);
    mLLContainer.addView(view, params);
  }

  /**
   * Overload for ordinary rows: it uses the c_162733 value color, the same color initRemark uses
   * for the remark text.
   */
  private void addCustomLineView(@StringRes int titleId, @Nullable String content, int margin) {
    addCustomLineView(titleId, content, margin, R.color.c_162733);
  }

  /**
   * Builds one row in a LinearLayout, which defaults to horizontal orientation. A wrap-content
   * gray title sits at the start, and the value view gets MATCH_PARENT width so it fills the space
   * left after the title, with 16 dp of left padding separating the two. The value is set through
   * ViewUtils.setText, and the row is appended to mLLContainer with margin as its top margin.
   */
  private void addCustomLineView(@StringRes int titleId, @Nullable String content, int margin, @ColorRes int id) {
    LinearLayout linearLayout = new LinearLayout(mContext);
    TextView title = new TextView(mContext);
    title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    title.setTextColor(mContext.getColor(R.color.c_7e7f80));
    title.setText(titleId);
    linearLayout.addView(title, ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    CustomTextView textView = new CustomTextView(mContext);
    textView.setSingleLineGravity(Gravity.END);
    textView.setMultiLineGravity(Gravity.START);
    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    textView.setTextColor(mContext.getColor(id));
    textView.setPadding(DensityUtils.dip2px(16.0F), 0, 0, 0);
    ViewUtils.setText(textView, content);
    linearLayout.addView(textView,
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    LinearLayout.LayoutParams params = new LinearLayout
            .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    params.topMargin = margin;
    mLLContainer.addView(linearLayout, params);
  }

  @Override
  protected void initEvent() {

  }

  @OnClick(R.id.iv_back)
  public void onClick(View view) {
    if (view.getId() == R.id.iv_back) {
      finish();
    }
  }
}
