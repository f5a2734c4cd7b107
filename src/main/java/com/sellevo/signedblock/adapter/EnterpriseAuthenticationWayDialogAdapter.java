/*
 * Lists enterprise authentication ways in a dialog: one row per bean with a title, a description
 * and a selection image whose selected state mirrors the bean. Clicks on the selection image and
 * on the row layout are registered as child clicks. The hosting code's child-click listener
 * receives them and decides how selection changes.
 */
package com.sellevo.signedblock.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.EnterpriseAuthenticationWayDialogBean;

import java.util.List;

public class EnterpriseAuthenticationWayDialogAdapter extends BaseQuickAdapter<EnterpriseAuthenticationWayDialogBean, BaseViewHolder> {
    private String TAG = EnterpriseAuthenticationWayDialogAdapter.class.getSimpleName();


    public EnterpriseAuthenticationWayDialogAdapter(List<EnterpriseAuthenticationWayDialogBean> data) {
        super(R.layout.item_enterprise_authentication_way_dialog, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, EnterpriseAuthenticationWayDialogBean item) {

        ImageView imgPhotoSelect = helper.getView(R.id.img_photo_select);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvContent = helper.getView(R.id.tv_content);
        TextView tvRecommendTag = helper.getView(R.id.tv_recommend_tag);

        tvTitle.setText(item.getTitle());
        tvContent.setText(item.getContent());
        imgPhotoSelect.setSelected(item.isSelected());
        // Both views report through the same child-click callback, and the listener tells them
        // apart by view id.
        helper.addOnClickListener(R.id.img_photo_select);
        helper.addOnClickListener(R.id.rl_layout);
        // only the way with id 0 carries the recommend tag
        tvRecommendTag.setVisibility(item.getId() == 0 ? View.VISIBLE : View.GONE);

    }
}
