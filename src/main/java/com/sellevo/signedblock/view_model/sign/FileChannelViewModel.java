/*
 * Drives a screen from which the user starts a contract by camera, album, file picker, online
 * template or approval path. initData copies the intent extras into fields and view data. For
 * signing orders 0 and 3, the signing party comes from the intent; otherwise the party list is
 * fetched from the server. isPersonAuth reads the cached auth status or asks the server, storing
 * the result in UserSPUtils and view data. Each click handler fetches the status first when the
 * view data holds -1, then checkParam gates the start on status, signing order and a chosen party.
 * Each network call builds and encrypts its body on a single worker thread and sends it from the
 * UI thread only while the activity is alive.
 */
package com.sellevo.signedblock.view_model.sign;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.approval.SelectApprovalTypeActivity;
import com.sellevo.signedblock.activity.business_negotiation.ContractTemplateListActivity;
import com.sellevo.signedblock.activity.sign.FileChannelActivity;
import com.sellevo.signedblock.activity.sign.SignSelectFileActivity;
import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.bean.common.TransactorBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.sign.SignMainBody;
import com.sellevo.signedblock.body.sign.SignStatusBody;
import com.sellevo.signedblock.callback.ResultCallback;
import com.sellevo.signedblock.dialog.ConfirmDialog;
import com.sellevo.signedblock.dialog.GuideDialog;
import com.sellevo.signedblock.dialog.IosStyleDialog;
import com.sellevo.signedblock.dialog.TheirEnterpriseDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.MainSPUtils;
import com.sellevo.signedblock.utils.UserSPUtils;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.view_data.FileChannelViewData;
import com.sellevo.signedblock.view_model.YqlMemoryUtils;

import java.util.ArrayList;
import java.util.List;

public class FileChannelViewModel {
    FileChannelActivity mActivity;

    /**
     * Copied from the intent in initData. A nonzero jumpPage lets the start methods go ahead even
     * when checkParam fails.
     */
    int jumpPage = 0;
    String folderId = "";
    int type = 1;

    public FileChannelViewModel(FileChannelActivity activity) {
        this.mActivity = activity;
    }

    public void initData() {
        Intent intent = mActivity.getIntent();
        FileChannelViewData viewData = mActivity.getViewData();
        viewData.signingOrder = intent.getIntExtra("signingOrder", 0);
        jumpPage = intent.getIntExtra("jumpPage", 0);
        folderId = intent.getStringExtra("folderId");
        type = intent.getIntExtra("type", 0);
        // Chained assignment that sets both the view data and the mainId field, which is declared
        // further down with a default of "".
        viewData.mainId = mainId = intent.getStringExtra("mainId");
        String uploadType = intent.getStringExtra("upload_type");
        viewData.jumpPage = jumpPage;
        viewData.uploadType = uploadType;
        viewData.type = type;
        viewData.folderId = folderId;

        // Orders 0 and 3 take the party from the intent. Every other order fetches the list
        // further down, after the guide dialog.
        if (viewData.signingOrder == 0
                || viewData.signingOrder == 3) {
            viewData.mSignMainBean = intent.getParcelableExtra("signMainBean");
        }
        mActivity.refreshSignOrder();
        // Called without jumpH5 or a callback, so it only fills in the auth status and shows no
        // dialog.
        isPersonAuth(false, null);
        showGuideDialog();
        if (viewData.signingOrder != 0
                && viewData.signingOrder != 3) {
            getSignMainList();
        }
        LogUtils.d("FileChannelViewModel mainId" + mainId);
        LogUtils.d("FileChannelViewModel jumpPage" + jumpPage);
        LogUtils.d("FileChannelViewModel type" + type);
        LogUtils.d("FileChannelViewModel folderId" + folderId);
        LogUtils.d("FileChannelViewModel signingOrder" + viewData.signingOrder);
    }

    private void showGuideDialog() {
        FileChannelViewData viewData = mActivity.getViewData();
        // Only orders 3 and 4 have a guide dialog, each shown while its own preference flag reads
        // false.
        switch (viewData.signingOrder) {
            case 3:
                boolean isHintIssueGuide = MainSPUtils.getSPInstance().getBoolean("key_not_hint_issue_guide");
                if (!isHintIssueGuide) {
                    new GuideDialog(mActivity, 1).showDialog();
                }
                break;
            case 4:
                boolean isHintApprovalGuide = MainSPUtils.getSPInstance().getBoolean("key_not_hint_approval_guide");
                if (!isHintApprovalGuide) {
                    new GuideDialog(mActivity, 2).showDialog();
                }
                break;
        }
    }

    /**
     * With jumpH5 true, a server status of 0 also opens the auth dialog. The callback receives the
     * status on both the cached and the server path.
     */
    private void isPersonAuth(boolean jumpH5, ResultCallback callback) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // A cached status above 0 is used as it is. On this path no request is made and the
            // callback is invoked with the cached status on the UI thread.
            int cacheAuthStatus = UserSPUtils.getInstance().getAuthStatus();
            if (cacheAuthStatus > 0) {
                Utils.runOnUiThread(() -> {
                    if (mActivity == null || mActivity.isDestroyed()) {
                        return;
                    }
                    mActivity.getViewData().setAuthStatus(cacheAuthStatus);
                    if (callback != null) {
                        callback.onMethod(cacheAuthStatus);
                    }
                });
                return;
            }

            // A cached status of 0 or below reaches here, so a 0 is re-checked against the server
            // on every call.
            SignStatusBody body = new SignStatusBody("1.0", "");
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(body);
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().signStatus(globalBody)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<List<TransactorBean>>(mActivity) {

                            @Override
                            public void onSuccess(List<TransactorBean> data, String msg) {
                                if (data != null && data.size() != 0) {
                                    TransactorBean transator = data.get(0);
                                    int authStatus = transator.getAuthStatus();
                                    // Negative server values are clamped, so the cache and view
                                    // data only ever hold 0 or above; for example, -2 is stored as
                                    // 0.
                                    if (authStatus < 0) {
                                        authStatus = 0;
                                    }
                                    //更新缓存的认证状态
                                    UserSPUtils.getInstance().putAuthStatus(authStatus);
                                    mActivity.getViewData().setAuthStatus(authStatus);

                                    if (authStatus == 0) {
                                        if (jumpH5) {
                                            showPersonAuthDialog();
                                        }
                                    }
                                    if (callback != null) {
                                        callback.onMethod(authStatus);
                                    }

                                } else {
                                    Toaster.showShort(R.string.error_data);
                                    mActivity.finish();
                                }
                            }
                        });
            });
        });
    }

    final void showPersonAuthDialog() {
        // Only the confirm button leads to the audit status query; any other click does nothing
        // here.
        new ConfirmDialog(mActivity, 13, item -> {
            if (item.getId() == R.id.dialog_confirm_tv_confirm) {
                YqlIntentUtils.queryAuditStatus(mActivity);
            }
        }).showDialog();
    }

    //main part list========================================================================
    private void getSignMainList() {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            SignMainBody body = new SignMainBody("1.0");
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(body);
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().signMain(globalBody)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<List<SignMainBean>>(mActivity) {
                            @Override
                            public void onSuccess(List<SignMainBean> signMainBeans, String msg) {
                                FileChannelViewData viewData = mActivity.getViewData();
                                // The list is stored even when null or empty.
                                // EditStaffViewModel.init reads this key and finishes when the
                                // list is empty.
                                YqlMemoryUtils.getInstance().setData("key_main_part_list", signMainBeans);
                                viewData.setSignMainList(signMainBeans);
                                if (signMainBeans == null || signMainBeans.size() == 0) {
                                    return;
                                }
                                viewData.mSignMainList = signMainBeans;
                                // contains relies on SignMainBean equality. When the current party
                                // is not in the list (a null party is never found unless the list
                                // holds a null), the first entry becomes the party and is marked
                                // selected.
                                if (!viewData.mSignMainList.contains(viewData.mSignMainBean)) {
                                    viewData.mSignMainBean = viewData.mSignMainList.get(0);
                                    viewData.mSignMainBean.setSelected(true);
                                }
                                mActivity.refreshPart();
                            }
                        });
            });
        });
    }

    //switch main part====================================================================
    public void showSelectTheirEnterprise() {
        FileChannelViewData viewData = mActivity.getViewData();
        if (viewData.mSignMainList == null || viewData.mSignMainList.size() == 0) {
            return;
        }
        List<SignMainBean> partList = null;
        // The guard above makes the list non-empty here, so this is always viewData.companyId.
        String theirEnterprise = viewData.mSignMainList.size() > 0 ? viewData.companyId : null;
        for (int i = 0; i < viewData.mSignMainList.size(); i++) {
            SignMainBean signMainBean = viewData.mSignMainList.get(i);
            if (partList == null) {
                partList = new ArrayList<>();
            }

            // Only the entry whose id equals companyId is marked. An empty companyId clears every
            // mark; the shared beans are changed in place.
            if (TextUtils.isEmpty(theirEnterprise)) {
                signMainBean.setSelected(false);
            } else {
                signMainBean.setSelected(theirEnterprise.equals(signMainBean.getId()));
            }
            partList.add(signMainBean);
        }
        if (partList == null || partList.size() == 0) {
            Toaster.showShort(R.string.error_not_their_enterprise);
            return;
        }

        new TheirEnterpriseDialog(mActivity,
                partList, signMainBean -> {
            // The choice is written to SPUtils and then read back, so view data matches exactly
            // what was stored.
            SPUtils.getInstance().put("online_to_draft_company_name", signMainBean.name);
            SPUtils.getInstance().put("online_to_draft_company_id", signMainBean.id);
            SPUtils.getInstance().put("online_to_draft_main_type", signMainBean.type);

            viewData.companyName = SPUtils.getInstance().getString("online_to_draft_company_name");
            viewData.companyId = SPUtils.getInstance().getString("online_to_draft_company_id");
            viewData.type = SPUtils.getInstance().getInt("online_to_draft_main_type");

            viewData.mSignMainBean = signMainBean;
            mActivity.refreshPart();
        }).showDialog();
    }

    public void clickItemSignMain(SignMainBean item) {
        // The party id is saved on the worker thread while the view updates at once without
        // waiting.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            UserSPUtils.getInstance().setMainPartId(item.getId());
        });
        FileChannelViewData viewData = mActivity.getViewData();
        viewData.mSignMainBean = item;
        mActivity.refreshPart();
    }

    public void showAuthStatusDialog(int index) {
        // Only index 0 shows a dialog, and its positive button has no action of its own.
        if (index == 0) {
            new IosStyleDialog(mActivity)
                    .builder()
                    .setTitle("")
                    .setMsg(mActivity.getString(R.string.empty_enterprise_info1))
                    .setPositiveButton(mActivity.getString(R.string.i_known), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    })
                    .show();
        }
    }


    String mainId = "";

    public void onlineDraft() {
        // Reads the cached status from UserSPUtils rather than view data; a 0 shows the auth
        // dialog instead of opening templates.
        int authStatus = UserSPUtils.getInstance().getAuthStatus();
        if (authStatus == 0) {
            showPersonAuthDialog();
            return;
        }
        Intent intent = new Intent(mActivity, ContractTemplateListActivity.class);
        intent.putExtra("signMainBean", mActivity.getViewData().mSignMainBean);
        mActivity.startActivity(intent);
        LogUtils.d("viewData.mSignMainBean=====" + mActivity.getViewData().mSignMainBean);
    }

    // Camera==================================================================
    public void clickCamera() {
        // A view-data status of -1 triggers a fetch with jumpH5 true. If the result is 0,
        // isPersonAuth has already shown the auth dialog, so the callback stops there.
        if (mActivity.getViewData().getAuthStatus() == -1) {
            isPersonAuth(true, result -> {
                if (mActivity.getViewData().getAuthStatus() == 0) {
                    return;
                }
                startCameraSelect(jumpPage);
            });
        } else {
            startCameraSelect(jumpPage);
        }
    }

    private void startCameraSelect(int jumpPage) {
        // checkParam always runs first, so its dialog or toast can appear. With a nonzero jumpPage
        // the camera still opens even though the check failed.
        if (!checkParam() && jumpPage == 0) return;
        FileChannelViewData viewData = mActivity.getViewData();
        YqlIntentUtils.startCamer(mActivity, viewData.mSignMainBean, viewData.signingOrder, jumpPage, "", viewData.folderId);
    }

    // Album================================================================
    public void clickAlbum() {
        if (mActivity.getViewData().getAuthStatus() == -1) {
            isPersonAuth(true, result -> {
                if (mActivity.getViewData().getAuthStatus() == 0) {
                    return;
                }
                startAlbumSelect();
            });
        } else {
            startAlbumSelect();
        }
    }

    private void startAlbumSelect() {
        if (!checkParam() && jumpPage == 0) return;
        YqlIntentUtils.startPhotoSelector(mActivity, mActivity.getResources().getInteger(R.integer.select_photo_max_count), 188);
    }

    // File==========================================================
    public void clickFile() {
        if (mActivity.getViewData().getAuthStatus() == -1) {
            isPersonAuth(true, result -> {
                if (mActivity.getViewData().getAuthStatus() == 0) {
                    return;
                }
                startFileSelect(jumpPage, type);
            });
        } else {
            startFileSelect(jumpPage, type);
        }
    }

    private void startFileSelect(int jumpPage, int type) {
        if (!checkParam() && jumpPage == 0) return;
        FileChannelViewData viewData = mActivity.getViewData();
        Intent intent = new Intent(mActivity, SignSelectFileActivity.class);
        intent.putExtra("signingOrder", viewData.signingOrder);
        // This extra uses the key "SignMainBean", unlike "signMainBean" elsewhere in this file, so
        // the receiving screen must read this exact key.
        intent.putExtra("SignMainBean", viewData.mSignMainBean);
        intent.putExtra("jumpPage", jumpPage);
        // The upload type is always sent empty here, whatever viewData.uploadType holds.
        intent.putExtra("upload_type", "");
        intent.putExtra("type", type);//type
        intent.putExtra("folderId", viewData.folderId);//folderId
        mActivity.startActivity(intent);
    }

    /**
     * Checks run in order: status 0 fails; order 4 then needs status 1 or 3 (status 2 shows the
     * auth dialog and fails); finally a party is required unless jumpPage is nonzero.
     */
    private boolean checkParam() {
        FileChannelViewData viewData = mActivity.getViewData();
        int authStatus = viewData.getAuthStatus();
        //无认证
        if (authStatus == 0) {
            showPersonAuthDialog();
            return false;
        }
        if (viewData.signingOrder == 4) {
            if (authStatus != 1
                    && authStatus != 3) {
                showPersonAuthDialog();
                return false;
            }
        }

        if (viewData.mSignMainBean == null && jumpPage == 0) {
            Toaster.showShort(R.string.please_main_part);
            return false;
        }
        return true;
    }

    public void approvalTemplate() {
        // Order 5 opens the template list as onlineDraft does. Any other order opens approval type
        // selection with the main id and a fixed signing order of 4.
        int authStatus = UserSPUtils.getInstance().getAuthStatus();
        if (authStatus == 0) {
            showPersonAuthDialog();
            return;
        }
        FileChannelViewData viewData = mActivity.getViewData();
        if (viewData.signingOrder == 5) {
            Intent intent = new Intent(mActivity, ContractTemplateListActivity.class);
            intent.putExtra("signMainBean", viewData.mSignMainBean);
            mActivity.startActivity(intent);
            LogUtils.d("viewData.mSignMainBean=====" + viewData.mSignMainBean);
        } else {
            Intent intent = new Intent(mActivity, SelectApprovalTypeActivity.class);
            intent.putExtra("companyId", viewData.mainId);
            intent.putExtra("signingOrder", 4);
            mActivity.startActivity(intent);
        }
    }
}
