/*
 * Binds staff into rows showing the real name and mobile number joined by a space, with a select
 * icon that is selected from isSelected and disabled when isDisable is set.
 */
package com.sellevo.signedblock.adapter.auth;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.setting.StaffBean;

import java.util.List;

public class AuthStaffAdapter extends BaseQuickAdapter<StaffBean, BaseViewHolder> {
    public AuthStaffAdapter(List<StaffBean> data) {
        super(R.layout.item_auth_staff, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StaffBean item) {
        // A null name or number appears as the text null, because StringBuffer.append writes that
        // for a null string.
        helper.setText(R.id.item_auth_staff_tv_name, new StringBuffer()
                .append(item.realName)
                .append(" ")
                .append(item.userMobile)
                .toString());
        View view = helper.getView(R.id.item_auth_staff_iv_select);
        view.setSelected(item.isSelected);
        view.setEnabled(!item.isDisable);
    }
}
