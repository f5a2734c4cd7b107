/*
 * Binds AddMemberListBean members to rows showing name, phone and role text. For each member it
 * decides whether the dimission text and the delete icon appear, based on whether the member is
 * the current user and on the bean's action, identity and type fields. Taps on both controls go to
 * the child-click listener.
 */
package com.sellevo.signedblock.adapter.photo_album;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.photo_album.AddMemberListBean;
import com.sellevo.signedblock.network.UserManager;

import java.util.List;

public class FamilySpaceManageAdapter extends BaseQuickAdapter<AddMemberListBean, BaseViewHolder> {

    public FamilySpaceManageAdapter(List<AddMemberListBean> data) {
        super(R.layout.item_family_space_manage_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddMemberListBean item) {

        helper.setText(R.id.item_family_manager_tv_name, item.getRealName());
        helper.setText(R.id.item_family_manager_tv_phone, item.getUserMobile());

        TextView tvRole = (TextView)helper.getView( R.id.item_family_manager_tv_type);
        TextView tvDimission = (TextView)helper.getView(R.id.item_setting_member_dimission);
        ImageView ivDelete = (ImageView)helper.getView( R.id.item_member_delete);
        tvRole.setText(item.getTypeText());
        // The checks run in order and the first match wins. The current user sees no controls on
        // their own row; otherwise actionType 1 shows only delete, identityType 0 shows neither,
        // type 1 shows only delete, and type 0 shows both. For example, another user with
        // actionType 0, identityType 1 and type 0 gets both controls.
        if (UserManager.getInstance().getUserId().equals(item.getUserId())){
            //自己操作自己  什么都不显示
            tvDimission.setVisibility(View.GONE);
            ivDelete.setVisibility(View.GONE);
        }else if (item.getActionType()==1){
            tvDimission.setVisibility(View.GONE);
            ivDelete.setVisibility(View.VISIBLE);
            // Only this branch sets the icon image; the other branches that show the icon leave
            // whatever image the view already holds.
            ivDelete.setImageResource(R.mipmap.delete_icon);
        }else if (item.getIdentityType()==0){
            tvDimission.setVisibility(View.GONE);
            ivDelete.setVisibility(View.GONE);

        }else if (item.getType()==1){
            tvDimission.setVisibility(View.GONE);
            ivDelete.setVisibility(View.VISIBLE);
        }else if (item.getType()==0 ){
            tvDimission.setVisibility(View.VISIBLE);
            ivDelete.setVisibility(View.VISIBLE);

        }
        // Registered on every row, even where the views are GONE, since hidden views receive no
        // taps.
        helper.addOnClickListener(R.id.item_setting_member_dimission);
        helper.addOnClickListener(R.id.item_member_delete);

    }
}
