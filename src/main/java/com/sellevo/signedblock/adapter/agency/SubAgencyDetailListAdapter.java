package com.sellevo.signedblock.adapter.agency;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.result.agency.SubAgencyDetailConsumptionsListResult;

import java.util.List;

/**
 * Description : 我的下级-历史消费
 */
public class SubAgencyDetailListAdapter extends BaseQuickAdapter<SubAgencyDetailConsumptionsListResult, BaseViewHolder> {
    public SubAgencyDetailListAdapter(List<SubAgencyDetailConsumptionsListResult> dataList) {
        super(R.layout.item_sub_agency_detail_list, dataList);
    }

    /**
     * The normal bind runs first; then the last row's divider is hidden.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // INVISIBLE hides the line but keeps its space, so the last row keeps the same height.
        // Positions past the data are the load-more or empty view, which have no divider.
        if (position == getData().size()-1){
            holder.getView(R.id.item_sub_agency_view_line).setVisibility(View.INVISIBLE);
        } else if (position < getData().size()) {
            holder.getView(R.id.item_sub_agency_view_line).setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, SubAgencyDetailConsumptionsListResult item) {
        helper.setText(R.id.tv_title,item.getRemark());
        // The price is turned into a String so setText shows it as text rather than reading it as
        // a resource id.
        helper.setText(R.id.tv_price, item.getPrice()+"");
        helper.setText(R.id.tv_date, item.getCreateTime());
    }
}
