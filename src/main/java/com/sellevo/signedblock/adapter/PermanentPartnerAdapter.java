/*
 * Binds unlimited signing package orders to selectable rows showing the package name and price.
 * The root view's selected state mirrors the bean, so the layout's selector can draw the
 * highlight.
 */
package com.sellevo.signedblock.adapter;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.mypackage.UnlimitedSignPackageOrderBean;

import java.text.DecimalFormat;
import java.util.List;

public class PermanentPartnerAdapter extends BaseQuickAdapter<UnlimitedSignPackageOrderBean, BaseViewHolder> {

    /**
     * "0.##" drops trailing zeros and keeps at most two decimals: 99.0 prints "99", 99.5 prints
     * "99.5" and 99.456 prints "99.46".
     */
    private final DecimalFormat mDecimalFormat = new DecimalFormat("0.##");

    public PermanentPartnerAdapter(List<UnlimitedSignPackageOrderBean> data) {
        super(R.layout.item_credit_score, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UnlimitedSignPackageOrderBean item) {
        LogUtils.d("mViewData.getOrderNo() convert item" + item.getSetMealName());

        helper.setText(R.id.item_set_meal_tv_name, item.getSetMealName());
        helper.setText(R.id.item_set_meal_tv_price, mDecimalFormat.format(item.getPrice()));

        // Selection is set on every bind so a recycled row never keeps the previous item's state.
        helper.getView(R.id.item_set_meal_cl_root).setSelected(item.isSelected());
    }
}
