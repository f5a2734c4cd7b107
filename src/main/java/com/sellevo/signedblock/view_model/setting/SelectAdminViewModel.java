/*
 * Runs the pick-an-administrator screen for one company. init takes the certificate from the
 * intent and loads staff. Every request encrypts its body on the shared single-thread pool and
 * then sends it from the main thread, skipping the send if the activity is gone. The pick lives in
 * viewData.staffBean and is reapplied to each fresh list by user id; confirm sends the admin
 * change and returns a refresh result code, while users found through staff search are added to
 * the company and the list reloaded.
 */
package com.sellevo.signedblock.view_model.setting;

import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.setting.SelectAdminActivity;
import com.sellevo.signedblock.activity.sign.SearchStaffActivity;
import com.sellevo.signedblock.bean.common.CertificateBean;
import com.sellevo.signedblock.bean.common.Constant;
import com.sellevo.signedblock.bean.setting.StaffBean;
import com.sellevo.signedblock.body.GetStaffListBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.SetAdminBody;
import com.sellevo.signedblock.body.SetStaffBody;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.setting.SelectAdminViewData;

import java.util.List;

/**
 * Drives SelectAdminActivity: loads the company's staff, keeps a single selection and either
 * sets the chosen person as administrator or (in legal-person-change mode, handled by the event
 * processor) hands the choice back to the caller.
 */
public class SelectAdminViewModel {
    private final SelectAdminActivity mActivity;

    public SelectAdminViewModel(SelectAdminActivity activity) {
        mActivity = activity;
    }

    /**
     * Reads "CertificateBean" and "title" from the launch intent. Without a certificate there is
     * no company to query, so the screen closes.
     */
    public void init() {
        Intent intent = mActivity.getIntent();
        SelectAdminViewData viewData = mActivity.getViewData();
        CertificateBean certificateBean = intent.getParcelableExtra("CertificateBean");
        if (certificateBean == null) {
            mActivity.finish();
            return;
        }
        viewData.mCertificateBean = certificateBean;
        // title may be absent from the intent; it is then stored as null and left to refreshView.
        viewData.title = intent.getStringExtra("title");
        mActivity.refreshView();
        getNetworkData();
    }

    /**
     * Encrypts the staff query off the main thread and replaces the list with the reply.
     */
    public void getNetworkData() {
        SelectAdminViewData viewData = mActivity.getViewData();
        // Without a certificate there is no company id, so a call made before init succeeds does
        // nothing.
        if (viewData.mCertificateBean == null) {
            return;
        }
        String companyId = viewData.mCertificateBean.getCompanyId();
        // companyId and searchName are copied on the main thread, so text typed during encryption
        // does not change this request.
        String searchName = viewData.searchName;
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new GetStaffListBody(companyId, null, searchName));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().getCompanyUserList(globalBody)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<List<StaffBean>>(mActivity) {
                            @Override
                            public void onSuccess(List<StaffBean> staffBeans, String s) {
                                viewData.mDatas.clear();
                                if (staffBeans != null) {
                                    // keep the current pick checked across reloads and searches
                                    String selId = viewData.staffBean == null ? null : viewData.staffBean.userId;
                                    for (StaffBean bean : staffBeans) {
                                        // Compared by userId because the reply holds new objects.
                                        // Example: staffBean has userId u2 and the reply holds u1,
                                        // u2, u3, so only u2 is checked; with no pick yet, every
                                        // row is unchecked. staffBean itself still refers to the
                                        // old object.
                                        bean.isSelected = selId != null && selId.equals(bean.userId);
                                    }
                                    viewData.mDatas.addAll(staffBeans);
                                }
                                mActivity.getAdapter().notifyDataSetChanged();
                            }
                        });
            });
        });
    }

    /**
     * Single selection: the tapped row becomes the only checked one.
     */
    public void selectStaffBean(int index, StaffBean bean) {
        // A null row is ignored and the previous pick stays.
        if (bean == null) {
            return;
        }
        SelectAdminViewData viewData = mActivity.getViewData();
        // Clearing every row first keeps at most one checked, whether or not the old pick is still
        // listed.
        for (StaffBean item : viewData.mDatas) {
            item.isSelected = false;
        }
        bean.isSelected = true;
        viewData.staffBean = bean;
        // selUserId and selUserName are kept alongside staffBean, but confirm reads only
        // staffBean.
        viewData.selUserId = bean.userId;
        viewData.selUserName = bean.getRealName();
        mActivity.getAdapter().notifyDataSetChanged();
    }

    /**
     * Sets the selected person as company administrator.
     */
    public void confirm() {
        SelectAdminViewData viewData = mActivity.getViewData();
        // No request is sent without a pick; the user is told to choose someone first.
        if (viewData.staffBean == null) {
            Toaster.showShort("请先选择人员");
            return;
        }
        // The id comes from staffBean, so a pick made before a search still counts even if its row
        // is no longer shown.
        setAdmin(viewData.staffBean.userId);
    }

    private void setAdmin(String userId) {
        SelectAdminViewData viewData = mActivity.getViewData();
        // Shown before the pool hop so the user sees progress during encryption as well.
        WaitDialog waitDialog = new WaitDialog(mActivity, mActivity.getString(R.string.is_set));
        waitDialog.showDialog();
        String companyId = viewData.mCertificateBean.getCompanyId();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new SetAdminBody(1, companyId, userId));
            Utils.runOnUiThread(() -> {
                // onFinish cannot run when nothing was subscribed, so the dialog has to be closed
                // here.
                if (mActivity == null || mActivity.isDestroyed()) {
                    waitDialog.dismiss();
                    return;
                }
                RxManager.getMethod().setAdmin(globalBody).compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<Object>(mActivity) {
                            @Override
                            public void onSuccess(Object object, String s) {
                                Toaster.showShort(R.string.admin_set_success);
                                // RESULT_CODE_REFRESH tells the opener its data changed; the
                                // screen closes only on success, so after an error the user can
                                // pick again.
                                mActivity.setResult(Constant.RESULT_CODE_REFRESH);
                                mActivity.finish();
                            }

                            @Override
                            public void onFinish(boolean isError) {
                                super.onFinish(isError);
                                waitDialog.dismiss();
                            }
                        });
            });
        });
    }

    /**
     * Opens the staff search (request code 13); the result comes back through addNewStaff.
     */
    public void intentAddNewStaff() {
        Intent intent = new Intent(mActivity, SearchStaffActivity.class);
        // mMainId is forwarded unchanged from this screen's own intent and may be null.
        intent.putExtra("mMainId", mActivity.getIntent().getStringExtra("mMainId"));
        intent.putExtra("custom_title", mActivity.getString(R.string.add_new_staff));
        mActivity.startActivityForResult(intent, 13);
    }

    /**
     * A face check (request code 0) precedes the admin change; an empty path means it was
     * cancelled or failed.
     */
    public void faceResult(String facePath) {
        // An empty path stops here and no admin change is sent; any other path goes through the
        // same pick check as confirm.
        if (TextUtils.isEmpty(facePath)) {
            return;
        }
        confirm();
    }

    /**
     * Adds the searched user to the company unless already listed, then reloads.
     */
    public void addNewStaff(String userId, String realName) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        SelectAdminViewData viewData = mActivity.getViewData();
        // The duplicate check covers only the rows now in mDatas; a listed user returns at once,
        // with no dialog and no request.
        for (StaffBean bean : viewData.mDatas) {
            if (userId.equals(bean.userId)) {
                return;
            }
        }
        String companyId = viewData.mCertificateBean.getCompanyId();
        WaitDialog waitDialog = new WaitDialog(mActivity, mActivity.getString(R.string.is_set));
        waitDialog.showDialog();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new SetStaffBody(0, companyId, userId, realName));
            Utils.runOnUiThread(() -> {
                // As in setAdmin, the dialog is closed here because onFinish will not run.
                if (mActivity == null || mActivity.isDestroyed()) {
                    waitDialog.dismiss();
                    return;
                }
                RxManager.getMethod().setEnterpriseStaff(globalBody).compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<Object>(mActivity) {
                            @Override
                            public void onSuccess(Object object, String s) {
                                // The reload reuses the current searchName and keeps the existing
                                // pick by userId; the newly added person is not selected
                                // automatically.
                                getNetworkData();
                            }

                            @Override
                            public void onFinish(boolean isError) {
                                super.onFinish(isError);
                                waitDialog.dismiss();
                            }
                        });
            });
        });
    }
}
