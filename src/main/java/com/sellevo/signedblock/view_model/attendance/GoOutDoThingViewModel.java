/*
 * Drives the out-of-office clock screen from the activity's view data, which every method here
 * shares. init reads the title, requests the server timestamp and the organization list, and
 * redraws. The organization list arrives from an encrypted request. It is pruned of type 1
 * entries, and processing it triggers another timestamp fetch plus an enterprise-label update.
 * showSelectTheirEnterprise offers only type 2 entries in a dialog. A pick stores the enterprise
 * name and id in SharedPreferences and the view data, then reruns init.
 */
package com.sellevo.signedblock.view_model.attendance;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.electronic_clock.GoOutDoThingClockActivity;
import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.sign.SignMainBody;
import com.sellevo.signedblock.callback.ResultCallback;
import com.sellevo.signedblock.dialog.TheirEnterpriseDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.view_data.attendance.GoOutDoThingViewData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GoOutDoThingViewModel {
    private String TAG = "ElectronicClockViewModel";
    /**
     * Owning screen, read from both the worker and UI threads.
     */
    GoOutDoThingClockActivity mActivity;

    public GoOutDoThingViewModel(GoOutDoThingClockActivity activity) {
        this.mActivity = activity;
    }

    /**
     * Can be called again later from the enterprise dialog; each call reissues both network
     * requests.
     */
    public void init() {
        GoOutDoThingViewData viewData = mActivity.getViewData();
        Intent intent = mActivity.getIntent();
        viewData.title = intent.getStringExtra("title");

        enterClockPageDetail();
        getNetSignMainList();

        mActivity.refreshAllView();
    }


    /**
     * Hops through the single-thread pool straight back to the UI thread, so the subscription
     * waits behind any queued background task. The Long result is stored as current_time_stamp
     * before the redraw.
     */
    public void enterClockPageDetail() {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().enterGoOutDoThingClockDetail().compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<Long>(mActivity) {
                                @Override
                                public void onSuccess(Long data, String msg) {
                                    GoOutDoThingViewData viewData = mActivity.getViewData();
                                    viewData.current_time_stamp = data;
                                    mActivity.refreshAllView();
                                }
                            });
                }
            });
        });
    }

    /**
     * 列举组织列表
     */
    private void getNetSignMainList() {
        // viewData is captured on the calling thread before the hop and reused inside the success
        // callback.
        GoOutDoThingViewData viewData = mActivity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            SignMainBody signMainBody = new SignMainBody("1.0");
            // Builds and encrypts the version "1.0" request body on the worker thread, keeping
            // that work off the UI thread.
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(signMainBody);
            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().signMain(globalBody)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<List<SignMainBean>>(mActivity) {

                                @Override
                                public void onSuccess(List<SignMainBean> mSignMainList, String msg) {
                                    // A null result keeps whatever list the view data already
                                    // held; processSignMainList still runs on it.
                                    if (mSignMainList != null) {
                                        viewData.mSignMainList = mSignMainList;
                                    }
                                    processSignMainList();
                                }

                            });
                }
            });
        });
    }

    /**
     * Returns early when the list is empty. Each outer pass uses an iterator to remove every type
     * 1 entry from the shared list in place, then passes the last element the iterator visited to
     * setTheirEnterprise. Removals shrink size(), so the outer loop bound shrinks as well.
     */
    final void processSignMainList() {
        GoOutDoThingViewData viewData = mActivity.getViewData();
        if (viewData.mSignMainList.isEmpty()) {
            return;
        }
        List<SignMainBean> mSignMainList = viewData.mSignMainList;
        if (mSignMainList != null && mSignMainList.size() > 0) {
            for (int i = 0; i < mSignMainList.size(); i++) {
                SignMainBean mSignMainBean = mSignMainList.get(i);
                Iterator<SignMainBean> iterator = mSignMainList.iterator();
                while (iterator.hasNext()) {
                    mSignMainBean = iterator.next();
                    if (mSignMainBean.type == 1) {
                        iterator.remove();
                    }
                }
                setTheirEnterprise(mSignMainBean);
                Logger.d(TAG, "setTheirEnterprise" + viewData.mSignMainList.size());
            }
        }
    }

    /**
     * Ignores null. Otherwise it refetches the server timestamp and asks the activity to redraw
     * the enterprise display.
     */
    public void setTheirEnterprise(SignMainBean mSignMainBean) {
        if (mSignMainBean != null) {
            Logger.d(TAG, "机构id" + mSignMainBean.id);
            enterClockPageDetail();
            mActivity.updateTheirEnterprise();
        }
    }

    /**
     * 点击选择企业
     */
    public void showSelectTheirEnterprise() {
        GoOutDoThingViewData viewData = mActivity.getViewData();
        // A null or empty organization list shows a generic error toast instead of the dialog.
        if (viewData.mSignMainList == null || viewData.mSignMainList.size() == 0) {
            Toaster.showShort(R.string.unknow_error_please_exit_retry);
            return;
        }
        List<SignMainBean> mSignMainBeanList = null;
        // Keeps only type 2 entries. The list is created lazily, so it stays null when none match,
        // and the check below covers that case.
        for (int i = 0; i < viewData.mSignMainList.size(); i++) {
            SignMainBean mSignMainBean = viewData.mSignMainList.get(i);
            if (mSignMainBean.type == 2) {
                if (mSignMainBeanList == null) {
                    mSignMainBeanList = new ArrayList<>();
                }
                mSignMainBeanList.add(mSignMainBean);
            }
        }
        if (mSignMainBeanList == null || mSignMainBeanList.size() == 0) {
            Toaster.showShort(R.string.error_not_their_enterprise);
            return;
        }

        TheirEnterpriseDialog theirEnterpriseDialog = new TheirEnterpriseDialog(mActivity, mSignMainBeanList, new ResultCallback<SignMainBean>() {
            @Override
            public void onSuccess(SignMainBean data) {
                // Saves the choice under the keys clock_company_name and company_id, then reads
                // both back as strings into the view data. setTheirEnterprise and init each
                // request the timestamp, so one pick sends two timestamp requests.
                viewData.isClickSelCompanyItem = 1;
                SPUtils.getInstance().put("clock_company_name", data.name);
                SPUtils.getInstance().put("company_id", data.id);
                viewData.companyName = SPUtils.getInstance().getString("clock_company_name");
                viewData.companyId = SPUtils.getInstance().getString("company_id");
                setTheirEnterprise(data);
                init();
            }
        });
        theirEnterpriseDialog.showDialog();
    }
}
