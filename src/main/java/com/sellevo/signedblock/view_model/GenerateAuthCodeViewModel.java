/*
 * Asks the server for an authorization code when the user is logged in, stores it in the
 * activity's view data and redraws the screen, with a toast that depends on whether this was a
 * regeneration. A helper also formats a second count as hours, minutes and seconds.
 */
package com.sellevo.signedblock.view_model;

import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.agency.GenerateAuthCodeActivity;
import com.sellevo.signedblock.bean.result.agency.GenerateAuthCodeResult;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.CommonUtils;

public class GenerateAuthCodeViewModel {
    GenerateAuthCodeActivity mActivity;
    private String TAG = "GenerateAuthCodeViewModel";

    public GenerateAuthCodeViewModel(GenerateAuthCodeActivity activity) {
        this.mActivity = activity;
    }


    public void init() {
        // With no logged-in user no code is requested, and the screen is not redrawn here.
        if (UserManager.getInstance().isLogin()) {
            generateAuthCode(0);
        }
    }


    public void generateAuthCode(int isAgainRefresh) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // No request body is built, but the call still goes through the thread pool before
            // reaching the UI thread.
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().generateAuthCode()
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<GenerateAuthCodeResult>(mActivity) {

                            @Override
                            public void onStart() {
                                super.onStart();
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(GenerateAuthCodeResult entity, String msg) {
                                // An empty result leaves the previous code in place and skips the
                                // redraw.
                                if (CommonUtils.isEmpty(entity)) {
                                    return;
                                }
                                mActivity.getViewData().authCode = entity.getAuthCode();
                                // 1 marks a user-triggered regeneration; any other value, such as
                                // init's 0, shows the first-fetch message.
                                if (isAgainRefresh == 1) {
                                    Toaster.showShort(mActivity.getString(R.string.auth_code_again_refresh_success));
                                } else {
                                    Toaster.showShort(mActivity.getString(R.string.auth_code_get_success));
                                }


                                mActivity.refreshAllView();
                            }


                            @Override
                            public void onFailure(String statusCode) {
                                super.onFailure(statusCode);
                                // On failure the screen is still redrawn, showing whatever
                                // authCode the view data already held.
                                mActivity.refreshAllView();
                            }
                        });
            });
        });
    }

    /**
     * Treats the value as seconds after truncating to int: 3725 gives minute 62 and second 5, then
     * hour 1 and minute 2, returning "1：2：5" with full-width colons and no zero padding; a null
     * argument throws when unboxed.
     */
    public String formatLongToTimeStr(Long l) {
        int hour = 0;
        int minute = 0;
        int second = l.intValue();

        if (second >= 60) {
            minute = second / 60;
            second = second % 60;
        }
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }
        return (hour + "：" + minute + "：" + second);
    }
}
