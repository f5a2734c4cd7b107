/*
 * Lists StaffBean entries for selection, with a display mode in mType deciding which parts of each
 * row appear. Mode 1 shows the avatar and name, mode 2 adds the department and phone views, and
 * mode 3 shows the name only. setData switches the mode for all rows at once by rebinding them.
 * The selection mark always follows item.isSelected, so callers toggle that flag and then refresh
 * the adapter.
 */
package com.sellevo.signedblock.adapter.seal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.setting.StaffBean;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.ImageLoader;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view.RoundRecImageView;

import java.util.List;

public class SealSelectStaffAdapter extends BaseQuickAdapter<StaffBean, BaseViewHolder> {

    private int mType = 1;

    public SealSelectStaffAdapter(List<StaffBean> data, int type) {
        super(R.layout.item_seal_select_staff, data);
        this.mType = type;

    }

    /**
     * Rebinds every row because convert reads mType for each one; changing the field alone would
     * leave the visible rows in the old mode.
     */
    public void setData(int type) {
        this.mType = type;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, StaffBean item) {
        ImageView ivSelect = helper.getView(R.id.item_seal_select_staff_iv_select);
        RoundRecImageView roundRecImageView = helper.getView(R.id.mRoundHeader);
        TextView tvName = helper.getView(R.id.item_seal_select_staff_tv_name);
        TextView tvDepartment = helper.getView(R.id.item_seal_select_staff_tv_department);
        TextView tvPhone = helper.getView(R.id.item_seal_select_staff_tv_phone);
        // Each case sets visibility explicitly because holders are recycled across modes. A value
        // other than 1, 2 or 3 leaves the recycled views as they were and only updates the
        // selection mark.
        switch (mType) {
            case 1:
                roundRecImageView.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(roundRecImageView, YqlUtils.getRealUrl(item.getUserPic()), R.mipmap.default_head);
                // Rows without a real name show "未实名" instead of a blank.
                tvName.setText(!CommonUtils.isEmpty(item.getRealName()) ? item.getRealName() : "未实名");
                tvDepartment.setVisibility(View.GONE);
                tvPhone.setVisibility(View.GONE);
                break;
            case 2:
                roundRecImageView.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(roundRecImageView, YqlUtils.getRealUrl(item.getUserPic()), R.mipmap.default_head);
                tvName.setText(!CommonUtils.isEmpty(item.getRealName()) ? item.getRealName() : "未实名");
                tvDepartment.setVisibility(View.VISIBLE);
                tvPhone.setVisibility(View.VISIBLE);
                tvDepartment.setText(item.getUserMobile());
                tvPhone.setText(item.getUserMobile());
                break;
            case 3:
                roundRecImageView.setVisibility(View.GONE);
                tvDepartment.setVisibility(View.GONE);
                tvPhone.setVisibility(View.GONE);
                // In mode 3 the name is set without the empty-name fallback, and no avatar is
                // loaded.
                tvName.setText(item.getRealName());
                break;
        }

        ivSelect.setSelected(item.isSelected);
    }

}
