/*
 * Controls the meeting list fragment and its company filter. init clears the filter fields, then
 * starts two independent requests. One fetches the signing-entity list, which SignMainListCallback
 * handles and processSignMainList prunes; the other fetches page 1 of meetings, handled by
 * MeetingMainListCallback. Each request encrypts its body on the single worker thread and
 * subscribes on the UI thread only while the host activity is alive. showSelectTheirEnterprise
 * offers the type 2 entities in a dialog and passes the choice to the fragment.
 */
package com.sellevo.signedblock.view_model.meeting;

import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.meeting.MeetingMainListFragment;
import com.sellevo.signedblock.adapter.approval.MeetingMainListAdapter;
import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.meeting.MeetingMainListBody;
import com.sellevo.signedblock.body.sign.SignMainBody;
import com.sellevo.signedblock.callback.ResultCallback;
import com.sellevo.signedblock.dialog.TheirEnterpriseDialog;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.view_data.meeting.MeetingMainListViewData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MeetingMainListModel {
    /**
     * Package-visible so the callbacks in this package can reach the fragment's view data, adapter
     * and refresh state.
     */
    MeetingMainListFragment mFragment;
    private String TAG = MeetingMainListModel.class.getSimpleName();


    public MeetingMainListModel(MeetingMainListFragment fragment) {
        this.mFragment = fragment;
    }

    public void init() {
        mFragment.getViewData().approvalStatus = -1;
        mFragment.getViewData().companyId = "";
        getNetSignMainList();
        // type 0 marks the initial load; refresh uses type 1, so MeetingMainListCallback turns off
        // the refresh spinner only for refreshes.
        getList(0, 1);
    }

    public void refresh() {
        getList(1, 1);
    }

    public void getList(int type, int pageNo) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // The adapter and view data are captured on the worker thread and handed to the
            // callback, which fills this adapter when the page arrives.
            MeetingMainListAdapter MeetingMainListAdapter = mFragment.getAdapter();
            MeetingMainListViewData meetingMainListViewData = mFragment.getViewData();
            // Page size, query type and company id are read at send time, so a filter set before
            // the call applies to this request.
            MeetingMainListBody meetingMainListBody = new MeetingMainListBody(meetingMainListViewData.pageSize, pageNo,
                    meetingMainListViewData.queryType, meetingMainListViewData.companyId);
            GlobalBody sendBody = CustomEncryptUtil.customEncrypt(meetingMainListBody);
            Utils.runOnUiThread(() -> {
                if (mFragment != null && mFragment.getActivity() != null && !mFragment.getActivity().isDestroyed()) {
                    RxManager.getMethod().getMeetingMainList(sendBody)
                            .compose(RxUtil.schedulers(mFragment.getActivity()))
                            .subscribe(new MeetingMainListCallback(this, mFragment.getActivity(),
                                    meetingMainListViewData, pageNo, MeetingMainListAdapter, type));
                }
            });

        });

    }

    private void getNetSignMainList() {
        // The view data is captured before the thread hop; SignMainListCallback stores the entity
        // list into this same object.
        MeetingMainListViewData meetingMainListViewData = mFragment.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody sendBody = CustomEncryptUtil.customEncrypt(new SignMainBody("1.0"));
            Utils.runOnUiThread(() -> {
                if (mFragment.getActivity() != null && !mFragment.getActivity().isDestroyed()) {
                    RxManager.getMethod().signMain(sendBody)
                            .compose(RxUtil.schedulers(mFragment.getActivity()))
                            .subscribe(new SignMainListCallback(this, mFragment.getActivity(), meetingMainListViewData));
                }
            });
        });
    }

    /**
     * 处理获取到的mSignMainList，过滤掉type为1的数据
     */
    final void processSignMainList() {
        MeetingMainListViewData meetingMainListViewData = mFragment.getViewData();
        if (meetingMainListViewData.mSignMainList.isEmpty()) {
            return;
        }
        List<SignMainBean> signMainBeans = meetingMainListViewData.mSignMainList;
        if (signMainBeans != null && signMainBeans.size() > 0) {
            for (int i = 0; i < signMainBeans.size(); i++) {
                SignMainBean signMainBean = signMainBeans.get(i);
                Iterator<SignMainBean> iterator = signMainBeans.iterator();
                while (iterator.hasNext()) {
                    SignMainBean bean = iterator.next();
                    // Every entry with type 1 is removed; e.g. types [2, 1, 2] become [2, 2]. The
                    // "All" entry that SignMainListCallback inserts has type 2, so it stays. The
                    // inner iterator does the whole pass, so later outer iterations find nothing
                    // left to remove.
                    if (bean.type == 1) {
                        iterator.remove();
                    }
                }
                Logger.d(TAG, "setTheirEnterprise" + meetingMainListViewData.mSignMainList.size());
            }
        }
    }

    public void setTheirEnterprise(SignMainBean data) {
        if (data != null) {
            Logger.d(TAG, "机构id" + data.id);
            // A null choice from the dialog is ignored; otherwise the fragment applies the chosen
            // entity.
            mFragment.updateTheirEnterprise(data);
        }
    }

    /**
     * 选择贵司
     */
    public void showSelectTheirEnterprise() {
        MeetingMainListViewData meetingMainListViewData = mFragment.getViewData();
        // With no entity list yet, e.g. before the sign-main request succeeds, the user gets an
        // error toast instead of an empty dialog.
        if (meetingMainListViewData.mSignMainList == null || meetingMainListViewData.mSignMainList.size() == 0) {
            Toaster.showShort(R.string.unknow_error_please_exit_retry);
            return;
        }
        List<SignMainBean> mTheirSignMainList = null;
        for (int i = 0; i < meetingMainListViewData.mSignMainList.size(); i++) {
            SignMainBean bean = meetingMainListViewData.mSignMainList.get(i);
            // Only type 2 entries are offered, and this includes the "All" entry that
            // SignMainListCallback puts at index 0.
            if (bean.type == 2) {
                if (mTheirSignMainList == null) {
                    mTheirSignMainList = new ArrayList<>();
                }
                mTheirSignMainList.add(bean);
            }
        }
        if (mTheirSignMainList != null && mTheirSignMainList.size() != 0) {
            new TheirEnterpriseDialog(mFragment.getActivity(), mTheirSignMainList, new ResultCallback<SignMainBean>() {
                @Override
                public void onSuccess(SignMainBean data) {
                    setTheirEnterprise(data);
                }
            }).showDialog();
        } else {
            // Reached when no entry has type 2.
            Toaster.showShort(R.string.error_not_their_enterprise);
        }
    }
}
