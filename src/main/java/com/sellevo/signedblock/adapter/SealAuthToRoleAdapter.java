/*
 * Binds staff members to rows showing the real name, the mobile number, and a select indicator
 * whose selected state follows the bean's isSelected field.
 */
package com.sellevo.signedblock.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.setting.StaffBean;

import java.util.List;

public class SealAuthToRoleAdapter extends BaseQuickAdapter<StaffBean, BaseViewHolder> {
    private String TAG = SealAuthToRoleAdapter.class.getSimpleName();


    public SealAuthToRoleAdapter(List<StaffBean> data) {
        super(R.layout.item_seal_auth_to_role, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StaffBean item) {

        helper.setText(R.id.item_select_staff_tv_name, item.realName);
        helper.setText(R.id.item_select_staff_tv_number, item.userMobile);
        // Set on every bind so recycled rows don't keep another staff member's selection.
        helper.getView(R.id.item_select_staff_iv_select).setSelected(item.isSelected);

    }
}
