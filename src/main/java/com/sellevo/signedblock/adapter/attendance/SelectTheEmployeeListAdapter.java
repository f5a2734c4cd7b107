/*
 * Binds staff members into rows showing name and mobile number, falling back to a fixed
 * placeholder label when the real name is empty. Taps on the row layout and on its checkbox are
 * registered as child clicks, so the hosting screen handles selection.
 */
package com.sellevo.signedblock.adapter.attendance;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.setting.StaffBean;
import com.sellevo.signedblock.utils.CommonUtils;

import java.util.List;

public class SelectTheEmployeeListAdapter extends BaseQuickAdapter<StaffBean, BaseViewHolder> {

    public SelectTheEmployeeListAdapter(List<StaffBean> data) {
        super(R.layout.item_select_the_employee_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StaffBean item) {
        String noAuthTip = mContext.getString(R.string.no_auth);
        helper.setText(R.id.tv_name, CommonUtils.isEmpty(item.realName) ? "未实名" : item.realName);
        helper.setText(R.id.tv_phone, item.userMobile);
        helper.addOnClickListener(R.id.ll_layout);
        helper.addOnClickListener(R.id.item_checkbox);


    }

}
