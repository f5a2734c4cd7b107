/*
 * Binds each leave application or approval record into an item_attendance_approve_list row, for a
 * list whose tab position is fixed when the adapter is built. For every row, convert sets the
 * status colour, fills the leave type and status text through DataUtil lookups, and picks the
 * person label and name from the record's list type and the tab position. All rows share one
 * cached status colour, which lets recycled views return to the layout colour.
 */
package com.sellevo.signedblock.adapter.attendance;

import android.content.res.ColorStateList;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.result.attendance.AttendanceApproveListResult;
import com.sellevo.signedblock.utils.DataUtil;

import java.util.List;

/**
 * 请假申请/审批界面申请和审批列表的适配器
 */
public class AttendanceApproveListAdapter extends BaseQuickAdapter<AttendanceApproveListResult, BaseViewHolder> {
    /**
     * Tab index given by the caller. Only the value 3 changes what convert shows, and only for
     * list types 0 and 2.
     */
    private int mtabPosition;

    /**
     * Text colour of the status view as inflated from the layout.
     */
    private ColorStateList mDefaultStatusColor;

    public AttendanceApproveListAdapter(List<AttendanceApproveListResult> leaveSumList, int tabPosition) {
        super(R.layout.item_attendance_approve_list,leaveSumList);
        this.mtabPosition=tabPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, AttendanceApproveListResult item) {
        TextView textView = helper.getView(R.id.tv_status);
        if (mDefaultStatusColor == null) {
            mDefaultStatusColor = textView.getTextColors();
        }
        // Only status 2 sets a colour here. Other statuses use the layout's own text colour.
        if (item.getStatus() == 2) {
            textView.setTextColor(mContext.getColor(R.color.sign_pen_yellow));
        } else {
            // The reset is needed because a recycled row may still carry the yellow from an
            // earlier status-2 record.
            textView.setTextColor(mDefaultStatusColor);
        }
        helper.setText(R.id.tv_leave_type, DataUtil.getLeaveType(item.getLeaveType()));
        helper.setText(R.id.tv_apply_for_time, item.getCreateTime());
        helper.setText(R.id.tv_status, DataUtil.getLeaveApplyStatus(item.getStatus()));

        // Example: list type 2 on tab 3 shows the applicant label with the user name. List type 2
        // on tab 1 shows the approver label with the approval name. List type 1 shows the
        // initiator label with the user name on any tab.
        if (item.getListType() == 0 || item.getListType() == 2) {
            if (mtabPosition == 3) {
                helper.setText(R.id.tv_originator_title, "申请人");
                helper.setText(R.id.tv_originator, item.getUserName());
            } else {
                helper.setText(R.id.tv_originator_title, "审批人");
                helper.setText(R.id.tv_originator, item.getApprovalName());
            }
        } else {
            helper.setText(R.id.tv_originator_title, "发起人");
            helper.setText(R.id.tv_originator, item.getUserName());
        }
    }
}
