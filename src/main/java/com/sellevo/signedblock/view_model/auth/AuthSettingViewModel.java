/*
 * Loads the settings for an authorization screen and sends requests that create or update
 * authorization on contracts. init copies the launch intent's extras into the activity's
 * AuthSettingViewData, plus an optional history record, and then asks the activity to redraw. Both
 * actions follow the same path. They adjust fields of the passed view data in place, build a
 * request body on the single-thread pool and wrap it with CustomEncryptUtil into a GlobalBody.
 * They then return to the UI thread to send it through RxManager, and close the activity on
 * success.
 */
package com.sellevo.signedblock.view_model.auth;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.auth.AuthSettingActivity;
import com.sellevo.signedblock.bean.result.AuthHistoryResult;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.auth.FileAuthBody;
import com.sellevo.signedblock.body.auth.UpdateFileAuthBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.auth.AuthSettingViewData;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class AuthSettingViewModel {
    private String TAG = AuthSettingViewModel.class.getSimpleName();
    AuthSettingActivity mActivity;

    public AuthSettingViewModel(AuthSettingActivity activity) {
        this.mActivity = activity;
    }

    //页面加载数据
    public void init() {
        Intent intent = mActivity.getIntent();
        int jumpMode = intent.getIntExtra("id", 0);
        int partType = intent.getIntExtra("type", 0);
        String companyId = intent.getStringExtra("companyId");
        // Int extras that are absent fall back to 0, while absent string, list and parcelable
        // extras come back null; the string and list values are stored in the view data unchanged.
        ArrayList<String> contractIds = intent.getStringArrayListExtra("idList");

        int toPartType = intent.getIntExtra("toType", 0);
        ArrayList<String> staffList = intent.getStringArrayListExtra("toUserIdList");
        String createByName = intent.getStringExtra("createByName");
        String signName = intent.getStringExtra("signName");

        int jumpPage = intent.getIntExtra("jumpPage", 0);

        AuthHistoryResult authHistoryResult = intent.getParcelableExtra("authHistoryResult");

        AuthSettingViewData viewData = mActivity.getViewData();
        viewData.type = partType;
        viewData.companyId = companyId;
        viewData.idList = contractIds;
        viewData.toType = toPartType;
        viewData.toUserIdList = staffList;
        viewData.createByName = createByName;
        viewData.signName = signName;
        viewData.jumpPage = jumpPage;
        // The expiry date and history record are filled only when a record was passed, so without
        // one authExpiresTime keeps whatever value the view data already held.
        if (!CommonUtils.isEmpty(authHistoryResult)) {
            viewData.authExpiresTime = authHistoryResult.getEndDate();
            viewData.authHistoryResult = authHistoryResult;
        }
        // The refresh runs after every field is assigned, so the views read a complete set of
        // values.
        mActivity.refreshAllView();
    }

    /**
     * With authType 0 the recipient list is set to null before the body is built, so the request
     * carries no recipients. Any other value removes duplicate ids through a HashSet, which does
     * not keep order: for example, [a, b, a] becomes two ids in hash order.
     */
    public void setAuthAction(AuthSettingViewData data, int authType) {
        if (authType == 0) {
            data.toUserIdList = null;
        } else {
            Set hs = new HashSet(data.toUserIdList);
            data.toUserIdList = new ArrayList<>(hs);
        }

        // Building and wrapping the body happen off the main thread; the request itself is started
        // later from the UI thread.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            FileAuthBody body = new FileAuthBody(data.type, data.companyId, data.idList, data.toType, data.toUserIdList,
                    data.authExpiresTime, data.allowDownload, data.authForever);
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(body);
            Utils.runOnUiThread(() -> {
                // The activity may have closed while the pool thread was working, and in that case
                // the request is never sent.
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().fileAuth(globalBody)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<Object>(mActivity) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(Object o, String unencryptedData) {
                                // Both branches close the screen; only a nonzero authType shows
                                // the success toast first.
                                if (authType == 0) {
                                    mActivity.finish();
                                } else {
                                    Toaster.showShort(R.string.auth_success);
                                    mActivity.finish();
                                }

                            }

                        });
            });
        });
    }

    public void updateAuthAction(AuthSettingViewData data, int type) {
        // The order of the next two checks matters: when authForever is 1, the expiry becomes an
        // empty string even if type 0 has just set it to null. For example, type 0 with
        // authForever 1 sends "".
        if (type == 0) {
            data.authExpiresTime = null;
        }
        if (data.authForever == 1) {
            data.authExpiresTime = "";
        }
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // The contract, recipient and recipient type come from data.authHistoryResult, so this
            // needs init to have received a history record; the current user's id is read from
            // UserManager.
            UpdateFileAuthBody body = new UpdateFileAuthBody(data.authHistoryResult.getContractId(), UserManager.getInstance().getUserId(),
                    data.authHistoryResult.getToUserId(), data.companyId, 2, data.authHistoryResult.getToType(),
                    type, data.authExpiresTime, data.authForever, data.allowDownload);
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(body);
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().updateAuth(globalBody)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<Object>(mActivity) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(Object o, String unencryptedData) {
                                // This mirrors setAuthAction: the screen closes in both cases, and
                                // a toast appears only for a nonzero type.
                                if (type == 0) {
                                    mActivity.finish();
                                } else {
                                    Toaster.showShort(R.string.update_auth_success);
                                    mActivity.finish();
                                }

                            }

                        });
            });
        });
    }
}
