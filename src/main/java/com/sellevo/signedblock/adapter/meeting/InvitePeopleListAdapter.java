/*
 * Binds the invite-people picker rows. Each SortModel shows an avatar with a default-head
 * fallback, a name, and a selection mark taken from its isSelected field. Taps on the photo-select
 * control or anywhere on the row layout go to the BaseQuickAdapter child-click listener.
 */
package com.sellevo.signedblock.adapter.meeting;

import android.king.signature.view.CircleImageView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.meeting.SortModel;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.ImageLoader;
import com.sellevo.signedblock.utils.YqlUtils;

import java.util.List;

/**
 * 类描述:邀请人员列表
 */
public class InvitePeopleListAdapter extends BaseQuickAdapter<SortModel, BaseViewHolder> {
    private String TAG = "InvitePeopleListAdapter";

    public InvitePeopleListAdapter(List<SortModel> data) {
        super(R.layout.item_invite_people_list, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, SortModel item) {
        ImageView imgSelect = helper.getView(R.id.img_select);

        CircleImageView circleImageView1 = helper.getView(R.id.circleImageView_default_head);
        ImageLoader.loadImage(circleImageView1, YqlUtils.getRealUrl(item.getUserPic()),R.mipmap.default_head);
        // An empty real name, as judged by CommonUtils.isEmpty, shows "未实名" instead.
        helper.setText(R.id.tv_name, CommonUtils.isEmpty(item.getRealName())?"未实名":item.getRealName());
        // Selection is read from the model on each bind, so changing it means updating isSelected
        // and refreshing the row.
        imgSelect.setSelected(item.isSelected);

        helper.addOnClickListener(R.id.img_photo_select);
        helper.addOnClickListener(R.id.ll_layout);



    }


}
