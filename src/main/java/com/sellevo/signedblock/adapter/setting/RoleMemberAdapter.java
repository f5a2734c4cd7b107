/*
 * Lists a role's members by real name and mobile number. Only the delete text reports taps,
 * through the child click listener, so removing a member and refreshing the list are left to that
 * listener.
 */
package com.sellevo.signedblock.adapter.setting;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.setting.RoleMemberBean;

import java.util.List;

/**
 * 角色成员列表，可删除成员
 */
public class RoleMemberAdapter extends BaseQuickAdapter<RoleMemberBean, BaseViewHolder> {

    public RoleMemberAdapter(List<RoleMemberBean> data) {
        super(R.layout.item_role_member, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoleMemberBean item) {
        helper.setText(R.id.item_role_member_tv_name, item.getRealName())
                .setText(R.id.item_role_member_tv_number, item.userMobile)
                .addOnClickListener(R.id.item_role_member_tv_delete);
    }
}
