/*
 * Binds each SelectFamilyBean to an item_select_family row, showing only its family name in
 * tv_name; the list passed in becomes the adapter's data.
 */
package com.sellevo.signedblock.adapter.photo_album;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.photo_album.SelectFamilyBean;

import java.util.List;

public class SelectFamilyAdapter extends BaseQuickAdapter<SelectFamilyBean, BaseViewHolder> {

    public SelectFamilyAdapter(List<SelectFamilyBean> datas) {
        super(R.layout.item_select_family, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectFamilyBean item) {

        helper.setText(R.id.tv_name, item.getFamilyName());

    }
}
