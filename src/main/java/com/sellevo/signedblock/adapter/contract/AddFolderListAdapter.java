/*
 * Binds each folder entry into a row showing its name, a fixed folder icon and a selection mark
 * that reflects the item's isSelected flag. Taps on the mark and on the whole row go to the
 * adapter's child-click listener, so the selection logic lives in the host.
 */
package com.sellevo.signedblock.adapter.contract;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.result.ContractFolderList;

import java.util.List;

public class AddFolderListAdapter extends BaseQuickAdapter<ContractFolderList, BaseViewHolder> {

    public AddFolderListAdapter(List<ContractFolderList> data) {
        super(R.layout.item_add_folder_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractFolderList item) {
        ImageView img_file_icon = helper.getView(R.id.img_file_icon);
        ImageView img_file_select = helper.getView(R.id.img_file_select);

        helper.setText(R.id.tv_name, item.getFolderName());

        img_file_icon.setImageResource(R.mipmap.folder);

        // The mark only mirrors isSelected and is never toggled here, so it changes only after the
        // host updates the item and the row is rebound.
        img_file_select.setSelected(item.isSelected);

        helper.addOnClickListener(R.id.img_file_select);
        helper.addOnClickListener(R.id.cl_layout);

    }


}
