/*
 * Submits a company administrator application. commit puts the four request fields in a map and
 * encrypts it on a background thread. It then sends the request from the main thread, and
 * AddManagerApplyCallback handles the result. The held activity supplies the scheduling passed to
 * RxUtil.schedulers and is also handed to the callback.
 */
package com.sellevo.signedblock.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 申请成为机构管理员：提交本人或他人的姓名和手机号
 */
public class AddMgrApplyPresenter {
    Activity mActivity;

    public AddMgrApplyPresenter(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * @param isOneselfOfOther 为本人（1）还是他人申请
     */
    public void commit(String companyId, int isOneselfOfOther, String topAdministratorName, String phoneNumber) {
        // The single-thread pool keeps CustomEncryptUtil.customEncrypt off the UI thread, and
        // Utils.runOnUiThread brings control back before the request is subscribed.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Map<String, Object> params = new HashMap<>();
            params.put("companyId", companyId);
            params.put("isOneselfOfOther", isOneselfOfOther);
            params.put("topAdministratorName", topAdministratorName);
            params.put("phoneNumber", phoneNumber);
            GlobalBody body = CustomEncryptUtil.customEncrypt(params);
            Utils.runOnUiThread(() -> {
                // The activity may have closed while encryption ran. In that case the request is
                // dropped and nothing is sent.
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().addMgrApply(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new AddManagerApplyCallback(this, mActivity, mActivity));
            });
        });
    }
}
