/*
 * Binds make-up clock-in application records into the same item layout that the leave list uses,
 * and relabels the first field as the make-up shift. Each record supplies ready-made text for its
 * shift and status, so no lookup helper is involved. The status colour and person label follow the
 * same rules as the leave adapter, but the original colour is stored on each view as a tag instead
 * of in an adapter field.
 */
package com.sellevo.signedblock.adapter.attendance;

import android.content.res.ColorStateList;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.result.attendance.AttendanceApproveListResult;

import java.util.List;

/**
 * 补卡申请/审批列表的适配器
 */
public class AttendanceApproveListAdapter2 extends BaseQuickAdapter<AttendanceApproveListResult, BaseViewHolder> {
    private int mtabPosition;

    public AttendanceApproveListAdapter2(List<AttendanceApproveListResult> leaveSumList, int tabPosition) {
        super(R.layout.item_attendance_approve_list,leaveSumList);
        this.mtabPosition=tabPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, AttendanceApproveListResult item) {
        TextView textView = helper.getView(R.id.tv_status);
        // The tag is keyed by the status view's own id and is set only on that view's first bind,
        // before any colouring. It therefore holds the view's layout colour, and later binds of
        // the recycled view reuse it.
        if (textView.getTag(R.id.tv_status) == null) {
            textView.setTag(R.id.tv_status, textView.getTextColors());
        }
        if (item.getStatus() == 2) {
            textView.setTextColor(mContext.getColor(R.color.sign_pen_yellow));
        } else {
            // Restoring the stored colour stops a recycled row from keeping the yellow of an
            // earlier status-2 record.
            textView.setTextColor((ColorStateList) textView.getTag(R.id.tv_status));
        }
        helper.setText(R.id.tv_leave_type0, "补卡班次");
        helper.setText(R.id.tv_leave_type,  item.getReplaceCardText());
        helper.setText(R.id.tv_apply_for_time, item.getApplyDate());
        helper.setText(R.id.tv_status,item.getStatusText());

        // List types 0 and 2 show the record's name on tab 3. On other tabs they show the apply
        // name under the approver label. Any other list type shows the initiator label with the
        // record's name.
        if (item.getListType() == 0 || item.getListType() == 2) {
            if (mtabPosition == 3) {
                helper.setText(R.id.tv_originator_title, "申请人");
                helper.setText(R.id.tv_originator, item.getName());
            } else {
                helper.setText(R.id.tv_originator_title, "审批人");
                helper.setText(R.id.tv_originator, item.getApplyName());
            }
        } else {
            helper.setText(R.id.tv_originator_title, "发起人");
            helper.setText(R.id.tv_originator, item.getName());
        }
    }
}
