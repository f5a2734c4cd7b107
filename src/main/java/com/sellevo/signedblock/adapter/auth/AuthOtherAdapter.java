/*
 * Binds people into selectable rows showing the user name with the real name in full-width
 * brackets, a fixed personal-type tag, and a select icon that mirrors item.isSelected(). Disabled
 * items get grey text, a grey tag background and a disabled select icon; enabled items get the
 * normal colours and an enabled icon.
 */
package com.sellevo.signedblock.adapter.auth;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.common.AddPersonSignBean;
import com.sellevo.signedblock.utils.ViewUtils;

import java.util.List;

public class AuthOtherAdapter extends BaseQuickAdapter<AddPersonSignBean, BaseViewHolder> {
    public AuthOtherAdapter(List<AddPersonSignBean> data) {
        super(R.layout.item_auth_other, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddPersonSignBean item) {
        String name = String.format("%s（%s）", item.getUserName(), item.getRealName());
        TextView tvName = helper.getView(R.id.item_auth_other_tv_name);
        ViewUtils.setText(tvName, name);
        TextView tvType = helper.getView(R.id.item_auth_other_tv_type);
        tvType.setText(R.string.personage);
        ImageView ivSelect = helper.getView(R.id.item_auth_other_iv_select);
        ivSelect.setSelected(item.isSelected());
        // Both branches set every styled property because rows are recycled: a row last bound to a
        // disabled item must be fully restored when it is bound to an enabled one.
        if (item.isDisable()) {
            tvName.setTextColor(mContext.getResources().getColor(R.color.c_7e7f80));
            tvType.setTextColor(mContext.getResources().getColor(R.color.c_7e7f80));
            tvType.setBackgroundResource(R.drawable.shape_disable_flag_bg);
            ivSelect.setEnabled(false);
        } else {
            tvName.setTextColor(mContext.getResources().getColor(R.color.c_162733));
            tvType.setTextColor(mContext.getResources().getColor(R.color.c_199efe));
            tvType.setBackgroundResource(R.drawable.shape_person_flag_bg);
            ivSelect.setEnabled(true);
        }
    }
}
