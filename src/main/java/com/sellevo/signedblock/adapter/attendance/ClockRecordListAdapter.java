/*
 * Fills one row per personal clock record with its time, address, optional comment, status, leave
 * flag and on/off-duty kind, and makes the whole row clickable. Colours are chosen per record: the
 * address turns yellow for a field clock-in, and a numeric status code is mapped to a label and a
 * colour. A missing-card status then overrides the address text and colour that were set earlier,
 * so the order of these steps matters.
 */
package com.sellevo.signedblock.adapter.attendance;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.result.attendance.ClockRecordList;
import com.sellevo.signedblock.utils.CommonUtils;

import java.util.List;

/**
 * 打卡记录和补卡记录列表的适配器
 *
 */
public class ClockRecordListAdapter extends BaseQuickAdapter<ClockRecordList,BaseViewHolder> {

    /**
     * 构造方法
     *
     * @param list 适配器数据
     */
    public ClockRecordListAdapter(List<ClockRecordList> list) {
        super(R.layout.item_clock_record_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClockRecordList item) {
        helper.setText(R.id.tv_clock_date,item.getClockTime());
        helper.setText(R.id.tv_clock_address,item.getAddress());

        TextView clockAddress = helper.getView(R.id.tv_clock_address);
        // 备注
        TextView tvFieldClockingReasonTitle = helper.getView(R.id.tv_field_clocking_reason_title);
        TextView tvFieldClockingReason = helper.getView(R.id.tv_field_clocking_reason);

        // A field value of 0 keeps the address in the normal dark colour. Any other value marks a
        // field clock-in in yellow.
        if (0 == item.getField()) {
            clockAddress.setTextColor(mContext.getResources().getColor(R.color.c_333333));
        }else {
            clockAddress.setTextColor(mContext.getResources().getColor(R.color.sign_pen_yellow));
        }
        // The comment title and text are shown only when the comments are non-empty. Otherwise
        // they are set to GONE so they take no space in the row.
        if(!CommonUtils.isEmpty(item.getComments())){
            tvFieldClockingReasonTitle.setVisibility(View.VISIBLE);
            tvFieldClockingReason.setVisibility(View.VISIBLE);

        }else {
            tvFieldClockingReasonTitle.setVisibility(View.GONE);
            tvFieldClockingReason.setVisibility(View.GONE);
        }
        tvFieldClockingReason.setText(item.getComments());

        TextView tvStatus = helper.getView(R.id.tv_status);
        // Codes 0 to 6 map to the labels normal, missing, made up, late, early leave, make-up
        // pending and make-up refused. Red marks problems and yellow marks make-up states. A code
        // outside 0 to 6 sets neither text nor colour.
        if (0 == item.getStatus()) {
            helper.setText(R.id.tv_status,"正常");
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.c_333333));
        }else if (1 == item.getStatus()){
            // This branch runs after the address was set above, so it replaces the address with
            // the missing-card label in red.
            helper.setText(R.id.tv_status,"缺卡");
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.red));
            clockAddress.setTextColor(mContext.getResources().getColor(R.color.red));
            clockAddress.setText("缺卡");
        }else if (2 == item.getStatus()){
            helper.setText(R.id.tv_status,"补卡");
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.sign_pen_yellow));
        }else if (3 == item.getStatus()){
            helper.setText(R.id.tv_status,"迟到");
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.red));
        }else if (4 == item.getStatus()){
            helper.setText(R.id.tv_status,"早退");
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.red));
        }else if (5 == item.getStatus()){
            helper.setText(R.id.tv_status,"补卡申请中");
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.sign_pen_yellow));
        }else if (6 == item.getStatus()){
            helper.setText(R.id.tv_status,"拒绝补卡");
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.sign_pen_yellow));
        }
        // A leave status of 1 shows the leave label. Any other value clears the text.
        if (1 == item.getLeaveStatus()){
            helper.setText(R.id.tv_leave_status,"请假");
            TextView tvLeaveStatus = helper.getView(R.id.tv_leave_status);
            tvLeaveStatus.setVisibility(View.VISIBLE);
        }else {
            helper.setText(R.id.tv_leave_status,"");
        }
        //0：上班打卡 1：下班打卡
        if (0 == item.getType()) {
            helper.setText(R.id.tv_clock_status, mContext.getString(R.string.on_duty));
        } else if (1 == item.getType()){
            helper.setText(R.id.tv_clock_status, mContext.getString(R.string.off_duty));
        }else {
            // Types other than 0 and 1 clear the label, so a recycled row shows no leftover duty
            // text.
            helper.setText(R.id.tv_clock_status, "");
        }

        // The click is registered on the row's root layout, so the host's child-click listener
        // receives taps on the whole item.
        helper.addOnClickListener(R.id.cl_layout);
    }
}
