/*
 * Binds meeting list rows that expand and collapse: the title, meeting way with optional address,
 * start time and company are always set, while the details block and arrow follow the item's show
 * flag. The separator follows its own view-line flag, and the title, action text and parent layout
 * all report taps through the base adapter's child-click listener, so the host toggles flags and
 * rebinds.
 */
package com.sellevo.signedblock.adapter.approval;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.meeting.MeetingMainListResult;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DataUtil;

import java.util.List;

public class MeetingMainListAdapter extends BaseQuickAdapter<MeetingMainListResult, BaseViewHolder> {

    public MeetingMainListAdapter(List<MeetingMainListResult> data) {
        super(R.layout.item_meeting_main_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeetingMainListResult item) {

        helper.setText(R.id.tv_meeting_name, item.getConferenceTitle());

        // With an address the way and address are joined by a hyphen, e.g. "way-address"; without
        // one only the way text from DataUtil.meetingWay is shown.
        if (!CommonUtils.isEmpty(item.getConferenceAddress())) {
            helper.setText(R.id.tv_meeting_way, DataUtil.meetingWay(item.getConferenceType()) +"-"+item.getConferenceAddress());
        } else {
            helper.setText(R.id.tv_meeting_way, DataUtil.meetingWay(item.getConferenceType()));
        }

        helper.setText(R.id.tv_meeting_start_time, item.getConferenceTime());

        helper.setText(R.id.tv_company_name, item.getCompanyName());

        View view_line = helper.getView(R.id.view_line);

        // The down arrow marks an expanded row and the up arrow a collapsed one.
        if (item.isShow()) {
            helper.setImageResource(R.id.iv_item_arrow, R.mipmap.approve_arrow_down);
        } else {
            helper.setImageResource(R.id.iv_item_arrow, R.mipmap.approve_arrow_up);
        }

        // setGone shows the details block only while isShow is true and removes it from layout
        // otherwise.
        helper.setGone(R.id.ll_item_message, item.isShow());

        if (item.isViewLine()) {
            view_line.setVisibility(View.VISIBLE);
        } else {
            view_line.setVisibility(View.GONE);
        }

        // Three separate click targets are registered; the host tells them apart by view id in the
        // child-click callback.
        helper.addOnClickListener(R.id.rl_item_title);
        helper.addOnClickListener(R.id.tv_action);
        helper.addOnClickListener(R.id.ll_parent_layout);
    }
}
