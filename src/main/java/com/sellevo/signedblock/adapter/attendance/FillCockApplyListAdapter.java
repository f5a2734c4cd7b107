/*
 * Binds make-up clock-in application rows. Each row shows the missing-card date and an on/off-duty
 * label in yellow, and the row is clickable.
 */
package com.sellevo.signedblock.adapter.attendance;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.result.attendance.FillCockApplyRecordList;

import java.util.List;

/**
 * 补卡申请列表适配器
 *
 */
public class FillCockApplyListAdapter extends BaseQuickAdapter<FillCockApplyRecordList,BaseViewHolder> {
    /**
     * 构造方法
     *
     * @param list 适配器数据
     */
    public FillCockApplyListAdapter(List<FillCockApplyRecordList> list) {
        super(R.layout.item_fill_cock_apply_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, FillCockApplyRecordList item) {
        helper.setText(R.id.tv_no_clock_date,item.getMissingCardDate());
        helper.setText(R.id.tv_no_clock_status,item.getTypeText());

        TextView tvNoClockStatus = helper.getView(R.id.tv_no_clock_status);
        // Yellow is applied on every bind, so recycled rows need no colour reset.
        tvNoClockStatus.setTextColor(mContext.getResources().getColor(R.color.sign_pen_yellow));

        // The type decides the label that is shown: 0 gives the on-duty string, 1 gives the
        // off-duty string, and any other value gives an empty string.
        if (0 == item.getType()) {
            helper.setText(R.id.tv_no_clock_status, mContext.getString(R.string.on_duty));
        } else if (1 == item.getType()){
            helper.setText(R.id.tv_no_clock_status, mContext.getString(R.string.off_duty));
        }else {
            helper.setText(R.id.tv_no_clock_status, "");
        }

        // The row layout is registered for child clicks, so the host's listener receives taps on
        // the whole item.
        helper.addOnClickListener(R.id.ll_item_layout);
    }
}
