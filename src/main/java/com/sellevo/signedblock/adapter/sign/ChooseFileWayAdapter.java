/*
 * Lists file source options, each row showing the bean's title, description text and icon resource
 * id; the adapter attaches no per-view tap listeners of its own.
 */
package com.sellevo.signedblock.adapter.sign;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.common.ChooseFileWayBean;

import java.util.List;

/**
 * 选择文件方式列表（本地、微信、拍照等）
 */
public class ChooseFileWayAdapter extends BaseQuickAdapter<ChooseFileWayBean, BaseViewHolder> {

    public ChooseFileWayAdapter(List<ChooseFileWayBean> data) {
        super(R.layout.item_choose_file_way, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseFileWayBean item) {
        helper.setText(R.id.item_choose_file_way_tv_title, item.getTitle())
                .setText(R.id.item_choose_file_way_tv_content, item.getContent())
                .setImageResource(R.id.item_choose_file_way_iv_icon, item.getIconId());
    }
}
