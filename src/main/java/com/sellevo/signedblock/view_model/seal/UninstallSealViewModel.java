/*
 * Backs the seal unbinding screen. init copies the seal, company and device extras into the
 * activity's view data without sending anything, and untieInKind later sends the company id, seal
 * id and device mac from that view data. The body is built on the single-thread pool and the
 * request is subscribed on the UI thread, with UninstallSealCallback handling the result.
 */
package com.sellevo.signedblock.view_model.seal;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.activity.seal.UninstallSealActivity;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 装/卸章页的数据：读入印章与设备信息，解绑印章（成功后由 {@link UninstallSealCallback} 回到印章管理）。
 */
public class UninstallSealViewModel {
    /**
     * Final and set once by the constructor. Both methods read the same view data through it.
     */
    final UninstallSealActivity mActivity;

    public UninstallSealViewModel(UninstallSealActivity activity) {
        mActivity = activity;
    }

    public void init() {
        Intent intent = mActivity.getIntent();
        UninstallSealActivity.ViewData viewData = mActivity.getViewData();
        // The seal id arrives under the extra key "esealId" and the mac under "mac". inKindType
        // defaults to 0 when absent.
        viewData.inKindMac = intent.getStringExtra("mac");
        viewData.mSealId = intent.getStringExtra("esealId");
        viewData.mCompanyId = intent.getStringExtra("companyId");
        viewData.inKindLisense = intent.getStringExtra("inKindLisense");
        viewData.inKindType = intent.getIntExtra("inKindType", 0);
    }

    /**
     * 解除印章与实物设备的绑定
     */
    public void untieInKind() {
        UninstallSealActivity.ViewData viewData = mActivity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Map<String, Object> map = new HashMap<>();
            map.put("companyId", viewData.mCompanyId);
            map.put("sealId", viewData.mSealId);
            map.put("mac", viewData.inKindMac);
            GlobalBody body = CustomEncryptUtil.customEncrypt(map);
            Utils.runOnUiThread(() -> {
                // Skips the request if the screen closed while the body was being built.
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().untieInKind(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new UninstallSealCallback(this, mActivity));
            });
        });
    }
}
