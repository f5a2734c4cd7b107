/*
 * Renders seal type choices as rows, each showing its type name. The row's selected state and a
 * check icon both follow SealTypesBean.isSelected(). Selection is never changed here; whoever owns
 * the list updates the flags and refreshes the adapter.
 */
package com.sellevo.signedblock.adapter.seal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.seal.SealTypesBean;

import java.util.List;

/**
 * @Description: 印章的选择类型
 */
public class SealSelectTypeAdapter extends BaseQuickAdapter<SealTypesBean, BaseViewHolder> {


    public SealSelectTypeAdapter(List<SealTypesBean> data) {
        super(R.layout.item_seal_select_type, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, SealTypesBean item) {
        ConstraintLayout layout = helper.getView(R.id.cl_sel_seal_type_common_seal);
        TextView tvcommonSeal = helper.getView(R.id.tv_seal_type_common_seal);
        ImageView ivcommonSeal = helper.getView(R.id.iv_seal_type_common_seal_selected);
        tvcommonSeal.setText(item.getTypeName());
        // The container's selected state and the icon's visibility are driven by the same flag, so
        // they cannot disagree. GONE removes the icon from the layout when a row is unchecked.
        layout.setSelected(item.isSelected());
        ivcommonSeal.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
    }

}
