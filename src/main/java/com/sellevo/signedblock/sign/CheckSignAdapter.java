/*
 * Binds the rows of the check result list. Each row's title and content texts come from its item,
 * and its vertical spacing comes from the item's top and bottom margins.
 */
package com.sellevo.signedblock.sign;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.sign.CheckSignItemBean;

import java.util.List;

/**
 * 验签结果列表：每行是标题和内容，行距由条目的上下间距决定
 */
public class CheckSignAdapter extends BaseQuickAdapter<CheckSignItemBean, BaseViewHolder> {

    public CheckSignAdapter(List<CheckSignItemBean> data) {
        super(R.layout.item_check_sign, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckSignItemBean item) {
        helper.setText(R.id.item_check_sign_tv_title, item.getTitle())
                .setText(R.id.item_check_sign_tv_content, item.getContent());
        View itemView = helper.itemView;
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        // Margins are set on every bind because row views are recycled; without this, a row would
        // keep the spacing of the item it showed before. When the parent gives layout params
        // without margins, the spacing is left unchanged.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin = item.getTopMargin();
            ((ViewGroup.MarginLayoutParams) params).bottomMargin = item.getBottomMargin();
            itemView.setLayoutParams(params);
        }
    }
}
