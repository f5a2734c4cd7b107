/*
 * Loads a meeting's participants for the attendance-details screen, split into those who have
 * confirmed and those who have not, and sends a reminder to read. init copies the meeting id,
 * company id, title and change flag from the launching intent into the activity's shared view data
 * and then calls getList, so it has to run before either request. Each request builds its body
 * through CustomEncryptUtil, switches to the UI thread and subscribes only while the activity is
 * not destroyed. Results are written into the view data and the activity's two list adapters.
 */
package com.sellevo.signedblock.view_model.meeting;

import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.meeting.ConfirmAttendanceDetailsActivity;
import com.sellevo.signedblock.adapter.meeting.ConferenceParticipantsConfirmedListAdapter;
import com.sellevo.signedblock.adapter.meeting.ConferenceParticipantsUnconfirmedListAdapter;
import com.sellevo.signedblock.bean.meeting.ReadOrUnreadPeopleListResult;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.meeting.ConferenceParticipantsBody;
import com.sellevo.signedblock.body.meeting.MeetingMakeReadBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.meeting.ConferenceParticipantsViewData;

public class ConferenceParticipantsViewModel {
    /**
     * Source of the view data, intent and adapters used by every method; each request checks that
     * it is not destroyed before subscribing.
     */
    ConfirmAttendanceDetailsActivity mActivity;

    public ConferenceParticipantsViewModel(ConfirmAttendanceDetailsActivity activity) {
        mActivity = activity;
    }

    public void init() {
        ConferenceParticipantsViewData mViewData = mActivity.getViewData();
        mViewData.id = mActivity.getIntent().getStringExtra("meetingId");
        mViewData.companyId = mActivity.getIntent().getStringExtra("companyId");
        mViewData.title = mActivity.getIntent().getStringExtra("title");
        // Defaults to false when the extra is absent; getList later copies this flag onto every
        // unconfirmed participant.
        mViewData.isChange = mActivity.getIntent().getBooleanExtra("isChange",false);
        getList();
    }

    /**
     * 会议参与者
     */

    public void getList() {
        ConferenceParticipantsViewData mViewData = mActivity.getViewData();
        ConferenceParticipantsUnconfirmedListAdapter mUnAdapter = mActivity.getUnAdapter();
        ConferenceParticipantsConfirmedListAdapter mAllAdapter = mActivity.getAdapter();
        // The body is encrypted on the single-thread pool, and the request is made back on the UI
        // thread, so a screen closed in between sends nothing.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody mGlobalBody = CustomEncryptUtil.customEncrypt(new ConferenceParticipantsBody(mViewData.id));
            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod()
                            .crimConferencesUsers(mGlobalBody).compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<ReadOrUnreadPeopleListResult>(mActivity) {
                                @Override
                                public void onSuccess(ReadOrUnreadPeopleListResult result, String message) {
                                    // The unconfirmed list replaces the previous one outright
                                    // rather than being appended to, and each entry is tagged with
                                    // the screen's isChange flag before display.
                                    mViewData.mUnconfirmedDatas = result.getNoCrimUsers();
                                    for (ReadOrUnreadPeopleListResult.ReadPeopleBean bean: result.getNoCrimUsers()) {
                                        bean.setChange(mActivity.getViewData().isChange);
                                    }
                                    // Both lists are loaded as page 1 with the view data's page
                                    // size, and share the same no-data text and image for the
                                    // empty view.
                                    AdapterUtils.setEmptyViewListLayoutNew(mActivity, mUnAdapter, 1, R.string.no_data, R.mipmap.empty_list);
                                    AdapterUtils.refreshData(mUnAdapter, mViewData.mUnconfirmedDatas, mViewData.mPageSize, 1);
                                    mUnAdapter.notifyDataSetChanged();

                                    mViewData.mConfirmedDatas = result.getCrimUsers();
                                    AdapterUtils.setEmptyViewListLayoutNew(mActivity, mAllAdapter, 1, R.string.no_data, R.mipmap.empty_list);
                                    AdapterUtils.refreshData(mAllAdapter, mViewData.mConfirmedDatas, mViewData.mPageSize, 1);
                                    mAllAdapter.notifyDataSetChanged();
                                    // Called only after both adapters hold the new lists, so the
                                    // activity reads the updated data.
                                    mActivity.refreshUnReadAllView();
                                }
                            });
                }
            });
        });
    }


    /**
     * 催阅
     */
    public void meetingMakeRead() {
        ConferenceParticipantsViewData mViewData = mActivity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() ->{
            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    // The reminder carries the meeting id, company id, title and the userIds in
                    // the view data, so those must be set before this call; unlike getList, the
                    // encryption here runs on the UI thread.
                    GlobalBody mGlobalBody = CustomEncryptUtil.customEncrypt(new MeetingMakeReadBody(mViewData.id, mViewData.companyId, mViewData.title, mViewData.userIds));
                    RxManager.getMethod().meetingMakeRead(mGlobalBody).compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<Object>(mActivity) {
                                @Override
                                public void onSuccess(Object result, String message) {
                                    // On success a short toast confirms the reminder and the
                                    // unconfirmed list is redrawn; errors are left to RxCallback.
                                    Toaster.showShort("催阅成功");
                                    mActivity.getUnAdapter().notifyDataSetChanged();
                                }
                            });
                }
            });
        });
    }
}
