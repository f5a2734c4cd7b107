/*
 * Asks the server whether an app update exists for the current version code and user id. The body
 * is encrypted on the background pool and then sent from the UI thread with the caller's own
 * callback, so the caller decides how to handle the VersionBean. When DEBUG is set, the
 * subscription uses a fresh LifecyclePublisher instead of the activity.
 */
package com.sellevo.signedblock.presenter;

import android.app.Activity;
import android.content.Context;

import cn.nekocode.rxlifecycle.LifecyclePublisher;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.base.BaseApplication;
import com.sellevo.signedblock.bean.common.VersionBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.VersionBodyNew;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.YqlUtils;

public class VersionPresenter {
    private Context mContext;

    /**
     * The context must be an Activity, because the UI-thread block casts it; any other Context
     * type throws ClassCastException there.
     */
    public VersionPresenter(Context mContext) {
        this.mContext = mContext;
    }

    public void checkVersion(RxCallback<VersionBean> callback) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            //要加密的值
            GlobalBody body = CustomEncryptUtil.customEncrypt(
                    new VersionBodyNew(
                            YqlUtils.getVersionCode(),
                            UserManager.getInstance().getUserId()));
            Utils.runOnUiThread(() -> {
                if (mContext != null && !((Activity) mContext).isDestroyed()) {
                    // With BaseApplication.DEBUG set, schedulers gets a newly created
                    // LifecyclePublisher that nothing else holds, rather than the activity used in
                    // the other branch.
                    if (BaseApplication.DEBUG) {
                        RxManager.getMethod().versionUpdate(body)
                                .compose(RxUtil.schedulers(new LifecyclePublisher()))
                                .subscribe(callback);
                    } else {
                        RxManager.getMethod().versionUpdate(body)
                                .compose(RxUtil.schedulers((Activity) mContext))
                                .subscribe(callback);
                    }

                }
            });
        });

    }
}
