/*
 * Lists the members of a role who can be picked as approvers. Each row shows the member's real
 * name, mobile number and a selection image whose selected state follows the bean's isSelected
 * flag. The row layout is registered for child clicks.
 */
package com.sellevo.signedblock.adapter.attendance;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.setting.RoleMemberBean;

import java.util.List;

/**
 * 选择审批人的人员列表适配器
 */
public class SelectApproverNextAdapter extends BaseQuickAdapter<RoleMemberBean,BaseViewHolder> {
    /**
     * 构造方法
     *
     * @param list 适配器数据
     */
    public SelectApproverNextAdapter(List<RoleMemberBean> list) {
        super(R.layout.item_select_approver_next, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoleMemberBean item) {
        helper.setText(R.id.item_role_member_tv_name,item.realName);
        helper.setText(R.id.item_role_member_tv_number,item.userMobile);

        ImageView imgPhotoSelect = helper.getView(R.id.img_photo_select);
        // The selected state is set on every bind, so a recycled row never keeps another member's
        // mark.
        imgPhotoSelect.setSelected(item.isSelected);

        helper.addOnClickListener(R.id.ll_layout);
    }
}
