/*
 * Binds one person's out-of-office clock records. It reuses the all-users record type but shows
 * only the creation time and the address, and it registers the row layout for child clicks.
 */
package com.sellevo.signedblock.adapter.attendance;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.result.attendance.GoOutAllUserClockRecordList;

import java.util.List;

/**
 * 个人的外勤打卡情况列表适配器
 *
 */
public class GoOutUserClockRecordListAdapter extends BaseQuickAdapter<GoOutAllUserClockRecordList,BaseViewHolder>{
    /**
     * 构造方法
     *
     * @param list 适配器数据
     */
    public GoOutUserClockRecordListAdapter(List<GoOutAllUserClockRecordList> list) {
        super(R.layout.item_go_out_user_clock_record_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoOutAllUserClockRecordList item) {
        // The record's creation time fills the clock-date view.
        helper.setText(R.id.tv_clock_date,item.getCreateTime());
        helper.setText(R.id.tv_clock_address, item.getAddress());

        helper.addOnClickListener(R.id.ll_item_layout);
    }
}
