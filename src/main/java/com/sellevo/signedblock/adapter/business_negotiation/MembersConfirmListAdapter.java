/*
 * Fills each row of a member confirmation list from a UserListBean: the real name, a confirmation
 * label and its color, and the user's picture.
 */
package com.sellevo.signedblock.adapter.business_negotiation;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.result.ContractHistoryFileList;
import com.sellevo.signedblock.utils.ImageLoader;
import com.sellevo.signedblock.utils.YqlUtils;

import java.util.List;

public class MembersConfirmListAdapter extends BaseQuickAdapter<ContractHistoryFileList.UserListBean, BaseViewHolder> {
    public MembersConfirmListAdapter(List<ContractHistoryFileList.UserListBean> data) {
        super(R.layout.item_members_confirm_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractHistoryFileList.UserListBean item) {
        helper.setText(R.id.tv_name,item.getRealName());
        // Only status 1 counts as confirmed and shows "已确认" in c_35BF80. Every other value, 0
        // included, shows "未确认" in c_999999.
        helper.setText(R.id.tv_status,item.getStatus() == 1?"已确认":"未确认");
        helper.setTextColor(R.id.tv_status,item.getStatus() == 1?mContext.getColor(R.color.c_35BF80):mContext.getColor(R.color.c_999999));
        // The picture path goes through YqlUtils.getRealUrl before ImageLoader loads it, with
        // R.mipmap.default_head also passed in.
        ImageLoader.loadImage((ImageView) helper.getView(R.id.circle_image_logo), YqlUtils.getRealUrl(item.getUserPic()), R.mipmap.default_head);
    }
}
