/*
 * Checks the hosting activity's list of proposed meeting topics and shows a short toast for the
 * first problem found. The list must have distinct titles, and every entry needs both a title and
 * a remark.
 */
package com.sellevo.signedblock.event_processor.task;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.task.WriteProposalTheMeetingActivity;
import com.sellevo.signedblock.bean.task.TheMeetingToSeeListBean;
import com.sellevo.signedblock.utils.Logger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class WriteProposalTheMeetingEventProcessor {

    private static final String TAG = "WxInviteEventProcessor";

    private WriteProposalTheMeetingActivity mActivity;

    public WriteProposalTheMeetingEventProcessor(WriteProposalTheMeetingActivity activity) {
        mActivity = activity;
    }

    public void onClick(View v) {

        switch (v.getId()) {

            default:
                break;
        }
    }

    /**
     * Returns true when a problem was found and toasted, and false only when every check passes.
     * The result is therefore the reverse of what the name suggests.
     */
    public boolean isCanAddItem() {
        List newList = new ArrayList();
        for (TheMeetingToSeeListBean data :mActivity.getViewData().mData) {
            String meetingTopic = data.getSuggestTitle();
            newList.add(meetingTopic);
        }
        // Duplicates are found by comparing the set size with the list size. Titles A, B, A give a
        // list of 3 and a set of 2, which counts as a duplicate. Two blank or two null titles also
        // collapse to one, so they raise the duplicate toast before any empty-field check runs.
        HashSet newListSetNew = new HashSet(newList);
        Boolean aBoolean = newListSetNew.size() == newList.size();
        Logger.d(TAG, "size" + newList.size());
        if (aBoolean) {
            Logger.d(TAG, "没有重复元素");
            for (TheMeetingToSeeListBean bean : mActivity.getViewData().mData) {
                Log.d(TAG, "值 MeetingTopic："+(bean.getSuggestTitle()));
                Log.d(TAG, "值 TopicNotes："+(bean.getSuggestRemark()));
                // Entries are checked in list order, title before remark, and the first failing
                // entry ends the method with its own toast.
                if (TextUtils.isEmpty(bean.getSuggestTitle())) {
                    Toaster.showShort(mActivity.getString(R.string.please_enter_topic_meeting));
                    return true;
                }
                if (TextUtils.isEmpty(bean.getSuggestRemark())) {
                    Toaster.showShort(mActivity.getString(R.string.please_enter_topic_remarks));
                    return true;
                }
            }
            return false;
        } else {
            Toaster.showShort(mActivity.getString(R.string.topic_meeting_exist_cannot_be_added_again));
            return true;
        }
    }
}
