/*
 * Binds home grid tiles from SortTypeModel: a name, an icon resource, an optional tag icon, and a
 * count badge shown only for positive counts.
 */
package com.sellevo.signedblock.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.model.SortTypeModel;

import java.util.List;

public class HomeGridListAdapter extends BaseQuickAdapter<SortTypeModel, BaseViewHolder> {

    public HomeGridListAdapter(List<SortTypeModel> data) {
        super(R.layout.item_home_grid_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SortTypeModel item) {
        LinearLayout llParent = helper.getView(R.id.ll_parent_layout);
        TextView tvName = helper.getView(R.id.tv_name);
        final TextView tvCount = helper.getView(R.id.tv_count);
        tvName.setText(item.getTypename());
        final ImageView imgIcon = helper.getView(R.id.img_icon);
        final ImageView imgIconLabel = helper.getView(R.id.img_icon_label);
        imgIcon.setImageResource(item.getImgId());
        // A hidden tag icon is GONE, so it takes no space in the tile.
        imgIconLabel.setVisibility(item.isShowTag() ? View.VISIBLE : View.GONE);
        // A null count sets the text "null", but the check below hides the badge in that case.
        tvCount.setText(item.getMessageCount() + "");
        if (item.getMessageCount() != null) {
            // Zero or negative counts hide the badge as INVISIBLE, which keeps its space in the
            // layout, e.g. 0 hides it and 3 shows "3".
            tvCount.setVisibility(item.getMessageCount() <= 0 ? View.INVISIBLE : View.VISIBLE);
        } else {
            tvCount.setVisibility(View.INVISIBLE);
        }
    }
}
