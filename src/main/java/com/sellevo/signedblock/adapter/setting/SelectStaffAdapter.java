/*
 * Lists staff with name, mobile number and a check icon from isSelected, and dims and disables
 * rows whose isDisable flag is set.
 */
package com.sellevo.signedblock.adapter.setting;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.setting.StaffBean;

import java.util.List;

/**
 * 选择员工列表，点击切换勾选；不可选的员工置灰
 */
@SuppressWarnings("unchecked")
public class SelectStaffAdapter extends BaseQuickAdapter<StaffBean, BaseViewHolder> {
    /** 选择场景类型 */
    private int mType;

    /**
     * This constructor leaves mType at 0, and the raw list must hold StaffBean items.
     */
    public SelectStaffAdapter(List data) {
        super(R.layout.item_select_staff, data);
    }

    public SelectStaffAdapter(List data, int type) {
        super(R.layout.item_select_staff, data);
        this.mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, StaffBean item) {
        helper.setText(R.id.item_select_staff_tv_name, item.getRealName())
                .setText(R.id.item_select_staff_tv_number, item.getUserMobile())
                .setImageResource(R.id.item_select_staff_iv_select, item.isSelected ? R.mipmap.check : R.mipmap.un_check);
        // Enabled state and alpha are both set on every bind, because a recycled row may still
        // carry the disabled look of an earlier item; a disabled row does not respond to taps.
        helper.itemView.setEnabled(!item.isDisable);
        helper.itemView.setAlpha(item.isDisable ? 0.5f : 1f);
    }
}
