/*
 * Shows recharge history, each card holding four title and value rows: time, amount, payment
 * method and order number. The rows are built on the first bind of a card's root container and
 * tagged with fixed ids. Later binds of a recycled card find each value view by its id and only
 * update its text. The first row has no top margin and the rest are spaced 8dp apart.
 */
package com.sellevo.signedblock.adapter.asset;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.result.asset.RechargeHisResult;
import com.sellevo.signedblock.utils.DensityUtils;
import com.sellevo.signedblock.utils.FormatUtils;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.view.CustomTextView;

import java.util.List;

public class RechargeHisAdapter extends BaseQuickAdapter<RechargeHisResult, BaseViewHolder> {

    public RechargeHisAdapter(List<RechargeHisResult> data) {
        super(R.layout.item_recharge_his, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeHisResult item) {
        ViewGroup initialContainer = helper.getView(R.id.item_recharge_his_ll_root);
        // 8dp converted to pixels for the screen's density; the first row passes 0 instead so it
        // sits flush with the top of the card.
        int topMargin = DensityUtils.dip2px(mContext, 8);
        // Milliseconds are formatted to minute precision with the yyyy-MM-dd HH:mm pattern.
        addOrSetCustomItem(initialContainer
                , R.string.recharge_time
                , TimeUtils.millis2String(item.getRechargeTime()
                        , "yyyy-MM-dd HH:mm")
                , 0, R.id.common_1);

        addOrSetCustomItem(initialContainer
                , R.string.recharge_money
                , String.format("%s%s"
                        , mContext.getString(R.string.money_symbol)
                        , FormatUtils.formatMoney(item.getRechargePrice()))
                , topMargin, R.id.common_2);

        addOrSetCustomItem(initialContainer
                , R.string.pay_mode
                , item.getPaymentType()
                , topMargin, R.id.common_3);

        addOrSetCustomItem(initialContainer
                , R.string.order_number
                , item.getOrderNo()
                , topMargin, R.id.common_4);
    }

    /**
     * 添加或设置自定义view数据
     */
    private void addOrSetCustomItem(ViewGroup parent, int titleResId, String valueString, int topMargin, int id) {
        // On a recycled card the CustomTextView created earlier under this id is found, so only
        // its text changes; the title is left alone because each id is always paired with the same
        // title.
        CustomTextView customTextView = parent.findViewById(id);
        if (customTextView != null) {
            ViewUtils.setText(customTextView, valueString);
        } else {
            // Otherwise a horizontal LinearLayout is built, with the title sized to its content
            // and the value filling the remaining width.
            LinearLayout linearLayout = new LinearLayout(mContext);
            TextView titleText = new TextView(mContext);
            titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            titleText.setTextColor(mContext.getColor(R.color.c_7e7f80));
            titleText.setText(titleResId);
            linearLayout.addView(titleText, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            CustomTextView valueText = new CustomTextView(mContext);
            valueText.setSingleLineGravity(Gravity.END);
            valueText.setMultiLineGravity(Gravity.START);
            valueText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            valueText.setTextColor(mContext.getColor(R.color.c_162733));
            ViewUtils.setText(valueText, valueString);
            // The 16dp left padding keeps the value text from touching the title.
            valueText.setPadding(DensityUtils.dip2px(16), 0, 0, 0);
            linearLayout.addView(valueText, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The id goes on the value view, not on its wrapper, so the next lookup returns the
            // CustomTextView that the typed lookup expects.
            valueText.setId(id);

            ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = topMargin;

            // Rows are appended in call order, so the card lists time, amount, payment method and
            // order number from top to bottom.
            parent.addView(linearLayout, layoutParams);
        }
    }
}
