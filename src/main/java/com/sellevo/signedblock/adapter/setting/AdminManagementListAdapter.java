/*
 * Lists staff as name plus mobile number, with a check or empty-check icon taken from each
 * StaffBean's isSelected. The adapter only displays the flag, so toggling means updating the bean
 * and refreshing the row.
 */
package com.sellevo.signedblock.adapter.setting;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.setting.StaffBean;

import java.util.List;

/**
 * 管理员列表，点击切换勾选
 */
public class AdminManagementListAdapter extends BaseQuickAdapter<StaffBean, BaseViewHolder> {

    public AdminManagementListAdapter(List<StaffBean> data) {
        super(R.layout.item_select_staff, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StaffBean item) {
        helper.setText(R.id.item_select_staff_tv_name, item.getRealName())
                .setText(R.id.item_select_staff_tv_number, item.getUserMobile())
                .setImageResource(R.id.item_select_staff_iv_select, item.isSelected ? R.mipmap.check : R.mipmap.un_check);
    }
}
