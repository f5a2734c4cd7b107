/*
 * Binds staff entries to rows showing the real name and mobile number, with a check image whose
 * selected state mirrors the item's isSelected flag. Taps on the whole row and on the check image
 * are both reported through the base adapter's child-click listener, so the host decides how
 * selection changes.
 */
package com.sellevo.signedblock.adapter.approval;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.setting.StaffBean;
import com.sellevo.signedblock.utils.CommonUtils;

import java.util.List;

public class ApprovalAdminSettingListAdapter extends BaseQuickAdapter<StaffBean, BaseViewHolder> {

    public ApprovalAdminSettingListAdapter(List<StaffBean> data) {
        super(R.layout.item_approval_admin_setting_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StaffBean item) {

        String noAuth = mContext.getString(R.string.no_auth);

        // When CommonUtils.isEmpty reports the real name empty, the row shows the fixed
        // unverified-name label instead.
        helper.setText(R.id.tv_name, CommonUtils.isEmpty(item.realName) ? "未实名": item.realName);
        helper.setText(R.id.tv_phone, item.userMobile);

        helper.addOnClickListener(R.id.ll_layout);
        helper.addOnClickListener(R.id.img_check);

        helper.getView(R.id.img_check).setSelected(item.isSelected);
    }

}
