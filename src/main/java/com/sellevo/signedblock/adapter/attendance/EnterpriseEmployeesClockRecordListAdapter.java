/*
 * Fills one row per employee clock record for a company-wide view. Each row shows the employee's
 * real name with the clock time, on/off-duty kind, status, leave flag, optional comment and
 * address. Visibility and colours are chosen per record on every bind. Unlike the personal record
 * list, a missing-card status here changes only the status view and leaves the address text as
 * given.
 */
package com.sellevo.signedblock.adapter.attendance;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.result.attendance.EnterpriseEmployeesClockRecordList;
import com.sellevo.signedblock.utils.CommonUtils;

import java.util.List;

/**
 * 企业员工的打卡记录列表适配器
 *
 */
public class EnterpriseEmployeesClockRecordListAdapter extends BaseQuickAdapter<EnterpriseEmployeesClockRecordList,BaseViewHolder>{
    /**
     * 构造方法
     *
     * @param list 适配器数据
     */
    public EnterpriseEmployeesClockRecordListAdapter(List<EnterpriseEmployeesClockRecordList> list) {
        super(R.layout.item_enterprise_employees_clock_record_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnterpriseEmployeesClockRecordList item) {
        TextView tvFieldClockingReasonTitle = helper.getView(R.id.tv_field_clocking_reason_title);
        TextView tvFieldClockingReason = helper.getView(R.id.tv_field_clocking_reason);
        helper.setText(R.id.tv_nike_name,item.getRealName());
        helper.setText(R.id.tv_clock_date,item.getClockTime());
        // Types 0 and 1 pick the on-duty and off-duty strings. Any other type clears the label.
        if (0 == item.getType()) {
            helper.setText(R.id.tv_clock_status, mContext.getString(R.string.on_duty));
        } else if (1 == item.getType()){
            helper.setText(R.id.tv_clock_status, mContext.getString(R.string.off_duty));
        }else {
            helper.setText(R.id.tv_clock_status, "");
        }

        TextView tvStatus = helper.getView(R.id.tv_status);
        // The comment views appear only for non-empty comments and are set to GONE otherwise. The
        // comment text is assigned either way.
        if(!CommonUtils.isEmpty(item.getComments())){
            tvFieldClockingReasonTitle.setVisibility(View.VISIBLE);
            tvFieldClockingReason.setVisibility(View.VISIBLE);
        }else {
            tvFieldClockingReasonTitle.setVisibility(View.GONE);
            tvFieldClockingReason.setVisibility(View.GONE);
        }
        tvFieldClockingReason.setText(item.getComments());
        // Status codes 0 to 6 map to a label and a colour: red for missing, late and early leave,
        // and yellow for the make-up states. A code outside this range changes neither the text
        // nor the colour.
        if (0 == item.getStatus()) {
            helper.setText(R.id.tv_status,"正常");
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.c_333333));
        }else if (1 == item.getStatus()){
            helper.setText(R.id.tv_status,"缺卡");
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.red));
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

        // A leave status of 1 shows the leave label. Any other value shows an empty string.
        if (1 == item.getLeaveStatus()){
            helper.setText(R.id.tv_leave_status,"请假");
        }else {
            helper.setText(R.id.tv_leave_status,"");
        }
        TextView clockAddress = helper.getView(R.id.tv_clock_address);
        // The address is dark for a field value of 0 and yellow for any other value, which marks a
        // field clock-in.
        if (0 == item.getField()) {
            clockAddress.setTextColor(mContext.getResources().getColor(R.color.c_333333));
        }else {
            clockAddress.setTextColor(mContext.getResources().getColor(R.color.sign_pen_yellow));
        }
        helper.setText(R.id.tv_clock_address,item.getAddress());

        // Taps on the row layout reach the host through the adapter's child-click listener.
        helper.addOnClickListener(R.id.ll_item_layout);
    }
}
