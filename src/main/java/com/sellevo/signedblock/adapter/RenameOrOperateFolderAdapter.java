/*
 * Shows a plain list of operation labels, one text row per string; it binds no child click
 * listeners of its own.
 */
package com.sellevo.signedblock.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;

import java.util.List;

/**
 * 文件夹操作列表（重命名、删除等）
 */
public class RenameOrOperateFolderAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public RenameOrOperateFolderAdapter(List<String> data) {
        super(R.layout.item_rename_or_operate_folder, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_operate_folder_tv_name, item);
    }
}
