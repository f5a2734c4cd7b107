/*
 * Fills each group member row with the member's name, a selection icon and an avatar with rounded
 * corners. The row of the signed-in user is set apart: its icon is hidden and its name turns gray.
 * Because rows are reused, the icon visibility and the name color are restored on every bind
 * before that check runs.
 */
package com.sellevo.signedblock.adapter.business_negotiation;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbenia.im.entity.GroupMemberEntity;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.CommonUtils;

import java.util.List;

public class GroupMembersListAdapter extends BaseQuickAdapter<GroupMemberEntity, BaseViewHolder> {
    public GroupMembersListAdapter(List<GroupMemberEntity> data) {
        super(R.layout.item_group_member,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupMemberEntity item) {
        helper.setText(R.id.tv_member_name,item.getUser_name());
        helper.setText(R.id.tv_member_name,item.getUser_name());
        ImageView imageView = helper.getView(R.id.img_select);
        TextView nameView = helper.getView(R.id.tv_member_name);
        // The name view's first colors are saved once as a tag under its own id. A reused row that
        // was grayed for the current user gets those colors back on the next line.
        if(nameView.getTag(R.id.tv_member_name) == null) nameView.setTag(R.id.tv_member_name, nameView.getTextColors());
        // The icon is made visible again first, since a reused row may still hide it from the
        // member it showed before.
        imageView.setVisibility(View.VISIBLE);
        nameView.setTextColor((ColorStateList) nameView.getTag(R.id.tv_member_name));
        String easemob_username = item.getEasemob_username();
        // 前 11 位为手机号，与当前用户相同时隐藏选择框
        if(!CommonUtils.isEmpty(easemob_username) && easemob_username.length()>= 11){
            String mobile = easemob_username.substring(0,11);
            if(UserManager.getInstance().getUser().getUserMobile().equals(mobile)){
                imageView.setVisibility(View.INVISIBLE);
                helper.setTextColor(R.id.tv_member_name,mContext.getColor(R.color.c_999999));
            }
        }

        ILoader.Options options = ILoader.Options.defaultOptions();
        options.loadErrorResId = R.mipmap.ic_avatar_default;
        // The avatar loads with corner radius 10 and uses ic_avatar_default when loading fails.
        new GlideLoader().loadCorner(item.getHeadimgurl(), (ImageView)helper.getView(R.id.iv_member_head), 10, options);
        // The selected state comes from the entity's isSelected field, so selection lives in the
        // data and survives row reuse.
        helper.getView(R.id.img_select).setSelected(item.isSelected);
    }
}
