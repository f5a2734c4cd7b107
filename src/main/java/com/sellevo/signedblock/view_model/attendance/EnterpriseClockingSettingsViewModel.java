/*
 * Loads and saves one company's clocking settings for the owning activity, keeping every value in
 * the activity's view data. Each request builds its encrypted body on the shared single-thread
 * pool, then moves to the UI thread, drops the work if the activity is gone, and sends it through
 * RxManager with the activity's schedulers. init reads the company id from the intent and fetches
 * the stored settings, which fill the view data and trigger a full view refresh. Creating and
 * updating both call init again on success, so the screen shows what the server now holds;
 * updating also relies on the id captured by an earlier fetch.
 */
package com.sellevo.signedblock.view_model.attendance;

import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.electronic_clock.EnterpriseClockingSettingsActivity;
import com.sellevo.signedblock.bean.result.attendance.SearchClockInfoResult;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.attendance.EnterpriseClockingSettingsBody;
import com.sellevo.signedblock.body.attendance.EnterpriseUpdateClockingSettingsBody;
import com.sellevo.signedblock.body.attendance.SearchClockInfoBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.attendance.EnterpriseClockingSettingsViewData;

public class EnterpriseClockingSettingsViewModel {
    private String TAG = EnterpriseClockingSettingsViewModel.class.getSimpleName();
    /**
     * Owning activity: its view data is the state every request reads and fills, and it is the
     * context for Rx scheduling, toasts and callbacks.
     */
    EnterpriseClockingSettingsActivity mActivity;

    public EnterpriseClockingSettingsViewModel(EnterpriseClockingSettingsActivity activity) {
        this.mActivity = activity;
    }

    //读取公司ID并查询打卡信息
    public void init() {
        // Every request body carries companyId, so it must be set before any call; if the intent
        // has no such extra, getStringExtra yields null.
        mActivity.getViewData().companyId = mActivity.getIntent().getStringExtra("companyId");
        searchClockInfoBody();
    }

    /**
     * 获取打卡设置信息
     */
    private void searchClockInfoBody() {
        // Body encryption runs on the pool thread, off the UI thread.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            final EnterpriseClockingSettingsViewData viewData = mActivity.getViewData();
            // labelDays is taken from the view data as it is at this moment and sent with the
            // company id.
            final GlobalBody body = CustomEncryptUtil.customEncrypt(new SearchClockInfoBody(viewData.companyId, viewData.labelDays));
            // The subscription is made on the UI thread because the destroyed check and
            // RxUtil.schedulers(mActivity) both use the activity.
            Utils.runOnUiThread(() -> {
                // If the activity was destroyed while the body was being built, the request is
                // never sent and nothing is updated.
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().searchClockInfo(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<SearchClockInfoResult>(mActivity) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                // Calling super first keeps the base start behaviour, then asks
                                // the callback to show progress while the request runs.
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(SearchClockInfoResult searchClockInfoResult, String msg) {
                                // A non-empty result copies the server's values into the view
                                // data, including id, which updateClockData later sends back.
                                if (!CommonUtils.isEmpty(searchClockInfoResult)) {
                                    viewData.id = searchClockInfoResult.getId();
                                    viewData.searchClockInfoResult = searchClockInfoResult;
                                    viewData.clockWorkTime = searchClockInfoResult.getOnDutyTime();
                                    viewData.clockAfterWorkTime = searchClockInfoResult.getOffDutyTime();
                                    viewData.clockAfterWorkTime = searchClockInfoResult.getOffDutyTime();
                                    viewData.clockAddress = searchClockInfoResult.getAddress();
                                    viewData.clockOffNoonDutyTime = searchClockInfoResult.getOffNoonDutyTime();
                                    viewData.clockOnAfternoonDutyTime = searchClockInfoResult.getOnAfternoonDutyTime();
                                    viewData.range = searchClockInfoResult.getClockRange();
                                    // Fetched days land in intLabelDays, while both request bodies
                                    // send labelDays.
                                    viewData.intLabelDays = searchClockInfoResult.getDays();
                                } else {
                                    // On an empty result only the two times and the address are
                                    // blanked; id, range and the noon times keep any earlier
                                    // values.
                                    viewData.clockWorkTime = "";
                                    viewData.clockAfterWorkTime = "";
                                    viewData.clockAddress = "";
                                }
                                // Runs in both branches, so every successful fetch redraws the
                                // whole screen from the view data.
                                mActivity.refreshAllView();
                            }
                        });
            });
        });
    }

    /**
     * 提交打卡设置数据
     */
    public void submitClockSettingData(EnterpriseClockingSettingsViewData viewData) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // The current user's id is read on the pool thread and sent as the second field.
            final String userId = UserManager.getInstance().getUserId();
            String newClockWorkTime = viewData.clockWorkTime;
            String newClockAfterWorkTime = viewData.clockAfterWorkTime;
            String newclockOffNoonDutyTime = viewData.clockOffNoonDutyTime;
            String newclockOnAfternoonDutyTime = viewData.clockOnAfternoonDutyTime;
            // Field order: company id, user id, an empty string, address, on-duty, off-duty,
            // noon-off and afternoon-on times, latitude, longitude, range, labelDays.
            final GlobalBody body = CustomEncryptUtil.customEncrypt(new EnterpriseClockingSettingsBody(viewData.companyId, userId
                    , "", viewData.clockAddress, newClockWorkTime, newClockAfterWorkTime, newclockOffNoonDutyTime, newclockOnAfternoonDutyTime, viewData.latitude,
                    viewData.longitude, viewData.range, viewData.labelDays));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().createClockMatter(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<Object>(mActivity) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(Object object, String msg) {
                                Toaster.showShort(mActivity.getString(R.string.set_success));
                                // Re-reads the intent and fetches again, so the view data picks up
                                // the stored settings and their id.
                                init();
                            }

                        });
            });
        });
    }

    /**
     * 更新打卡信息
     */

    public void updateClockData() {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            EnterpriseClockingSettingsViewData viewData = mActivity.getViewData();
            String newClockWorkTime = viewData.clockWorkTime;
            String newClockAfterWorkTime = viewData.clockAfterWorkTime;
            String newclockOffNoonDutyTime = viewData.clockOffNoonDutyTime;
            String newclockOnAfternoonDutyTime = viewData.clockOnAfternoonDutyTime;
            // Same values as the create body, but led by the settings id and with two empty
            // strings in place of the user id.
            final GlobalBody body = CustomEncryptUtil.customEncrypt(new EnterpriseUpdateClockingSettingsBody(viewData.id, viewData.companyId, "", ""
                    , viewData.clockAddress, newClockWorkTime, newClockAfterWorkTime, newclockOffNoonDutyTime, newclockOnAfternoonDutyTime,
                    viewData.latitude, viewData.longitude, viewData.range, viewData.labelDays));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().updateClockMatter(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<Object>(mActivity) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(Object object, String msg) {
                                Toaster.showShort(mActivity.getString(R.string.update_success));
                                // Fetching again after the update keeps the screen in step with
                                // the server.
                                init();
                            }

                        });

            });
        });
    }

}
