/*
 * Backs the notification settings screen. It loads the stored push and SMS switch states into the
 * view data on the pool thread, then sets the switches on the UI thread. A toggle sends an
 * encrypted request, and only after the server accepts it does it update both the view data and
 * the stored preference for that switch.
 */
package com.sellevo.signedblock.view_model;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.activity.setting.NotifySettingActivity;
import com.sellevo.signedblock.bean.setting.NotifySettingBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.UserSPUtils;
import com.sellevo.signedblock.view_data.setting.NotifySettingViewData;

/**
 * 通知设置
 */

public class NotifySettingViewModel {
    /**
     * Tag string for log output.
     */
    private String TAG = "NotifySettingViewModel";
    NotifySettingActivity mActivity;

    public NotifySettingViewModel(NotifySettingActivity activity) {
        this.mActivity = activity;
    }

    public void init() {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // Read on the pool thread; these stored values are written whenever user info is
            // fetched, and after each successful toggle here.
            int pushMsgOpenedStatus = UserSPUtils.getInstance().getPushMsgOpenedStatus();
            int smsNotifyOpenedStatus = UserSPUtils.getInstance().getSmsNotifyOpenedStatus();

            NotifySettingViewData viewData = mActivity.getViewData();
            viewData.pushOpened = pushMsgOpenedStatus;
            viewData.smsOpened = smsNotifyOpenedStatus;
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed())
                    return;
                // Skipped if the activity was destroyed while the values were being read.
                mActivity.initSwitchButtonStatus();
            });

        });
    }

    /**
     * 设置消息通知开关状态
     *
     * @param type 0:短信通知开关 1:推送通知通关
     * @param val  0:关闭通知 1:打开通知
     */
    public void setNotifySetting(int type, int val) {
        // A type other than 0 or 1 returns without sending anything; val is passed through
        // unchecked.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            if (type != 0
                    && type != 1) return;
            NotifySettingBody notifySettingBody = new NotifySettingBody(type, val);

            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed())
                    return;
                RxManager.getMethod().setNotifySetting(CustomEncryptUtil.customEncrypt(notifySettingBody)).compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<Object>(mActivity) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                setShowProgress(true);
                            }

                            /**
                             * 设置成功后将值刷新present层的设置值，和SP层的对应存储
                             */
                            @Override
                            public void onSuccess(Object o, String msg) {
                                // Example: type 0 with val 1 sets smsOpened to 1 and stores SMS
                                // status 1. If the request fails, neither value changes.
                                if (type == 0) {
                                    mActivity.getViewData().smsOpened = val;
                                    UserSPUtils.getInstance().setSmsNotifyOpenedStatus(val);
                                } else {
                                    mActivity.getViewData().pushOpened = val;
                                    UserSPUtils.getInstance().setPushMsgOpenedStatus(val);
                                }
                            }
                        });
            });
        });
    }
}
