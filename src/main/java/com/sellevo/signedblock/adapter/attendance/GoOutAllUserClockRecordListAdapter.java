/*
 * Binds one row per out-of-office clock record for all users, showing the person's real name, the
 * record's creation time and the address. The row layout is registered for child clicks so the
 * host can react to a tap on the whole item.
 */
package com.sellevo.signedblock.adapter.attendance;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.result.attendance.GoOutAllUserClockRecordList;

import java.util.List;

/**
 * 所有人的外勤打卡情况列表适配器
 *
 */
public class GoOutAllUserClockRecordListAdapter extends BaseQuickAdapter<GoOutAllUserClockRecordList,BaseViewHolder>{
    /**
     * 构造方法
     *
     * @param list 适配器数据
     */
    public GoOutAllUserClockRecordListAdapter(List<GoOutAllUserClockRecordList> list) {
        super(R.layout.item_go_out_all_user_clock_record_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoOutAllUserClockRecordList item) {
        helper.setText(R.id.tv_nike_name,item.getRealName());
        // The record's creation time is what appears as the clock time.
        helper.setText(R.id.tv_clock_time,item.getCreateTime());
        helper.setText(R.id.tv_clock_address, item.getAddress());

        helper.addOnClickListener(R.id.ll_item_layout);
    }
}
