/*
 * Loads the meeting proposal list for one conference and exports it as CSV. init saves the
 * conference and user ids from the intent into the view data that getList and generateCsv read
 * later. Both requests encrypt their body on the single-thread pool, then return to the UI thread
 * and subscribe only while the activity is alive. List replies go to MeetingProposalListCallback
 * with the page number, adapter and refreshLoadmore value; export replies go to
 * ExportRegisterRecordsCallback.
 */
package com.sellevo.signedblock.view_model.task;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.activity.task.TheMeetingToSeeActivity;
import com.sellevo.signedblock.adapter.task.TheMeetingToSeeListAdapter;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.task.TheMeetingToSeeListBody;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.task.TheMeetingToSeeListViewData;

public class TheMeetingToSeeListViewModel {
    TheMeetingToSeeActivity mActivity;

    public TheMeetingToSeeListViewModel(TheMeetingToSeeActivity activity) {
        mActivity = activity;
    }

    //初始化
    public void init() {
        // The ids must be in the view data before getList runs, since its request body is built
        // from them.
        Intent intent = mActivity.getIntent();
        String id = intent.getStringExtra("conferencesId");
        String userId = intent.getStringExtra("userId");
        TheMeetingToSeeListViewData viewData = mActivity.getViewData();
        viewData.conferencesId = id;
        viewData.userId = userId;
        // The first load passes 0 as refreshLoadmore and 1 as pageNo.
        getList(0, 1);
    }

    //重启刷新数据
    public void refreshData(int refreshLoadmore) {
        // Always asks for page 1; only refreshLoadmore varies between calls.
        getList(refreshLoadmore, 1);
    }

    //获取列表
    public void getList(int refreshLoadmore, int pageNo) {
        // The adapter and view data are fetched on the calling thread and handed to the callback,
        // so the reply updates these instances.
        TheMeetingToSeeListAdapter adapter = mActivity.getAdapter();
        TheMeetingToSeeListViewData viewData = mActivity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // pageNo reaches only the callback, not the request body, so every call sends the same
            // conference and user ids.
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new TheMeetingToSeeListBody(viewData.conferencesId, viewData.userId));
            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod()
                            .viewConferencesSuggest(globalBody)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new MeetingProposalListCallback(this, mActivity, viewData, pageNo, adapter, refreshLoadmore));
                }
            });
        });
    }

    //生成 CSV 并弹出转存邮箱对话框
    public void generateCsv() {
        TheMeetingToSeeListViewData viewData = mActivity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // This body carries only the conference id, unlike the list request, which also sends
            // the user id.
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new TheMeetingToSeeListBody(viewData.conferencesId));
            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod()
                            .exportRegisterRecords(globalBody)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new ExportRegisterRecordsCallback(this, mActivity));
                }
            });
        });
    }
}
