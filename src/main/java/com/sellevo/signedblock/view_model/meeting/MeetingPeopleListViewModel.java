/*
 * Drives the meeting participant screen. init copies the meeting id, company id, company name and
 * isChange flag from the intent into view data, then loads the list. refresh reloads page 1 as a
 * refresh call. deleteMeetingPeople sends the removal for one row, and DeleteMeetingPeopleCallback
 * then calls refresh so the list shows the deletion.
 */
package com.sellevo.signedblock.view_model.meeting;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.activity.meeting.MeetingPeopleListActivity;
import com.sellevo.signedblock.adapter.meeting.MeetingPeopleListAdapter;
import com.sellevo.signedblock.bean.result.MeetingPeopleList;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.meeting.DeleteMeetingPeopleBody;
import com.sellevo.signedblock.body.meeting.MeetingPeopleListBody;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.contract.MeetingPeopleListViewData;

public class MeetingPeopleListViewModel {
    MeetingPeopleListActivity mActivity;

    public MeetingPeopleListViewModel(MeetingPeopleListActivity meetingPeopleListActivity) {
        this.mActivity = meetingPeopleListActivity;
    }

    public void init() {
        MeetingPeopleListViewData viewData = mActivity.getViewData();
        Intent intent = mActivity.getIntent();
        String meetingId = intent.getStringExtra("meetingId");
        String companyId = intent.getStringExtra("companyId");
        String companyName = intent.getStringExtra("companyName");
        // isChange is false when the launching intent omits it.
        boolean isChange = intent.getBooleanExtra("isChange", false);

        viewData.meetingId = meetingId;
        viewData.companyId = companyId;
        viewData.companyName = companyName;
        viewData.isChange = isChange;

        getList(0, 1);
    }

    public void getList(int type, int pageNo) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // Unlike the other requests here, body building and encryption run inside the
            // UI-thread block; the worker thread only posts this block.
            Utils.runOnUiThread(() -> {
                // Skips the request if the activity was destroyed before the posted block runs.
                if (mActivity != null && !mActivity.isDestroyed()) {
                    MeetingPeopleListViewData approvalMineListViewData = mActivity.getViewData();
                    MeetingPeopleListAdapter MeetingPeopleListAdapter = mActivity.getAdapter();

                    // Only the meeting id is sent; pageNo goes to the callback alone, for the
                    // empty view and adapter paging.
                    MeetingPeopleListBody meetingPeopleListBody = new MeetingPeopleListBody(approvalMineListViewData.meetingId);
                    GlobalBody sendBody = CustomEncryptUtil.customEncrypt(meetingPeopleListBody);
                    RxManager.getMethod().getMeetingPeopleList(sendBody)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new MeetingPeopleListCallback(this, mActivity, MeetingPeopleListAdapter,
                                    pageNo, approvalMineListViewData, type));
                }
            });
        });
    }

    public void refresh() {
        getList(1, 1);
    }

    public void deleteMeetingPeople(MeetingPeopleList meetingPeopleList) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // The conference id and user id come from the row passed in, not from view data, so
            // that row decides which participant is removed.
            DeleteMeetingPeopleBody deleteMeetingPeopleBody = new DeleteMeetingPeopleBody(meetingPeopleList.getConferencesId(), meetingPeopleList.getUserId());
            GlobalBody sendBody = CustomEncryptUtil.customEncrypt(deleteMeetingPeopleBody);
            Utils.runOnUiThread(() -> {
                // The body is encrypted on the worker thread first; this check then guards against
                // a screen closed in the meantime.
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().deleteMeetingPeople(sendBody)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new DeleteMeetingPeopleCallback(this, mActivity));
                }
            });

        });
    }
}
