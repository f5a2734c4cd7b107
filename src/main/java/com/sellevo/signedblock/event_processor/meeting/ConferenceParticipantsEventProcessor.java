/*
 * Handles the mark-read button in the unread attendee list of the attendance details screen.
 * Tapping it puts that one user's id into the view data, flags the row as clicked, and asks the
 * view model to send the mark-read request.
 */
package com.sellevo.signedblock.event_processor.meeting;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.meeting.ConfirmAttendanceDetailsActivity;
import com.sellevo.signedblock.bean.meeting.ReadOrUnreadPeopleListResult;
import com.sellevo.signedblock.utils.DataUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * describe：会议人员列表页面
 */
public class ConferenceParticipantsEventProcessor implements BaseQuickAdapter.OnItemChildClickListener {

    private ConfirmAttendanceDetailsActivity mActivity;

    public ConferenceParticipantsEventProcessor(ConfirmAttendanceDetailsActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the tv_make_read child reacts; taps on any other child view are ignored.
        if (view.getId() == R.id.tv_make_read) {
            List<String> userIdsList = new ArrayList<>();
            // The row is looked up through the activity's unread adapter, not through the adapter
            // argument. The position must therefore index that adapter's data.
            ReadOrUnreadPeopleListResult.ReadPeopleBean bean = mActivity.getUnAdapter().getItem(position);
            userIdsList.add(bean.getUserId());
            // The one-element list is turned into a string and stored in userIds, so
            // meetingMakeRead receives exactly this user.
            String userIds = DataUtil.listToString(userIdsList);
            mActivity.getViewData().userIds = userIds;
            // The row is flagged with isClickMakeRead = 1 before the request is sent, so the flag
            // is set whether or not the call later succeeds.
            bean.setIsClickMakeRead(1);
            mActivity.getViewModel().meetingMakeRead();
        }
    }
}
