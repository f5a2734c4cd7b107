/*
 * Fills one row per return-visit report with creation time, name, result, visit time and status,
 * plus two yes/no flags. The row's ll_layout is registered so taps reach the adapter's child-click
 * listener.
 */
package com.sellevo.signedblock.adapter.specific_task;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.result.LookOverReportList;

import java.util.List;

public class LookOverReportListAdapter extends BaseQuickAdapter<LookOverReportList, BaseViewHolder> {


    public LookOverReportListAdapter( List<LookOverReportList> data) {
        super(R.layout.item_look_over_report_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LookOverReportList item) {
        helper.setText(R.id.tv_create_time,item.getCreateTime());
        helper.setText(R.id.tv_name,item.getUserName());
        helper.setText(R.id.tv_result_desc,item.getResultDesc());
        helper.setText(R.id.tv_visit_time,item.getReturnVisitTime());
        helper.setText(R.id.tv_visit_status,item.getReturnVisitStatus());
        // Only the value 1 shows 是; 0 and any other number show 否.
        helper.setText(R.id.tv_is_good,(item.getIsGood() == 1)? "是":"否");
        helper.setText(R.id.tv_is_solve,(item.getIsSolve() == 1)? "是":"否");
        // Without this registration, taps on ll_layout would not reach an OnItemChildClickListener
        // set on the adapter.
        helper.addOnClickListener(R.id.ll_layout);
    }
}
