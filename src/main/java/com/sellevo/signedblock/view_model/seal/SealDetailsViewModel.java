/*
 * Drives the seal detail screen: init copies the launch extras into the activity's view data and
 * loads the detail, and the modify and delete requests then read that same view data. Each request
 * reads the view data on the calling thread, builds the GlobalBody on the single-thread pool with
 * CustomEncryptUtil.customEncrypt, and goes back to the UI thread to subscribe. SealDetailCallback
 * fills the bean and fields that modifySealSeal needs, ChangeSealDataCallback reloads the detail
 * after a modify, and DeleteSealCallback closes the screen after a delete.
 */
package com.sellevo.signedblock.view_model.seal;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.seal.SealDetailsActivity;
import com.sellevo.signedblock.bean.seal.SealDetailsBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.seal.SealDetailsViewData;

import java.util.HashMap;
import java.util.Map;

/**
 * 印章详情：加载详情、修改印章信息、删除印章
 */
public class SealDetailsViewModel {
    /**
     * The screen whose view data every request reads and writes. The callbacks reach the activity
     * through this field.
     */
    SealDetailsActivity mActivity;

    public SealDetailsViewModel(SealDetailsActivity activity) {
        mActivity = activity;
    }

    public void init() {
        Intent intent = mActivity.getIntent();
        SealDetailsViewData viewData = mActivity.getViewData();
        viewData.sealId = intent.getStringExtra("sealId");
        viewData.companyId = intent.getStringExtra("companyId");
        // Missing int extras default to 0. sealType is later overwritten by the value from the
        // detail response.
        viewData.sealType = intent.getIntExtra("sealType", 0);
        viewData.sealAdmin = intent.getIntExtra("sealAdmin", 0);
        viewData.jumpPage = intent.getIntExtra("jumpPage", 0);
        sealDetail();
    }

    /**
     * 获取印章详情
     */
    public void sealDetail() {
        SealDetailsViewData viewData = mActivity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Map<String, Object> params = new HashMap<>();
            params.put("companyId", viewData.companyId);
            params.put("sealId", viewData.sealId);
            GlobalBody body = CustomEncryptUtil.customEncrypt(params);
            Utils.runOnUiThread(() -> {
                // The body is built off the UI thread, so the screen may have closed by now. In
                // that case no request is sent.
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().sealDetail(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new SealDetailCallback(this, mActivity));
            });
        });
    }

    /**
     * 提交修改后的印章信息
     */
    public void modifySealSeal() {
        SealDetailsViewData viewData = mActivity.getViewData();
        // bean is set by a successful sealDetail and supplies the current status, so the detail
        // must have loaded before a modify.
        SealDetailsBean bean = viewData.bean;
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Map<String, Object> params = new HashMap<>();
            params.put("companyId", viewData.companyId);
            params.put("sealId", viewData.sealId);
            params.put("status", bean.getSealStatus());
            params.put("mgrUserId", viewData.mMgrUserId);
            params.put("all", viewData.all);
            // When all is 1 the uses list is sent as null. For example, all 1 sends usesList null
            // and all 0 sends viewData.usesList.
            params.put("usesList", viewData.all == 1 ? null : viewData.usesList);
            params.put("sealNumber", viewData.useSealCode);
            GlobalBody body = CustomEncryptUtil.customEncrypt(params);
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().changeSealData(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new ChangeSealDataCallback(this, mActivity));
            });
        });
    }

    /**
     * 删除印章
     */
    public void deleteSeal() {
        SealDetailsViewData viewData = mActivity.getViewData();
        WaitDialog dialog = new WaitDialog(mActivity, mActivity.getString(R.string.deleteing));
        // The dialog is shown before the body is built and is handed to DeleteSealCallback, which
        // dismisses it when the request finishes.
        dialog.showDialog();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Map<String, Object> params = new HashMap<>();
            params.put("companyId", viewData.companyId);
            params.put("sealId", viewData.sealId);
            GlobalBody body = CustomEncryptUtil.customEncrypt(params);
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().deleteSeal(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new DeleteSealCallback(this, mActivity, dialog));
            });
        });
    }
}
