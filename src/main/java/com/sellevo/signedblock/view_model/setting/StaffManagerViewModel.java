/*
 * Runs the staff manager screen's network work: loading the company's staff list, adding or
 * setting a staff member, and deleting one. Every request follows the same path. The body is
 * encrypted on the shared single-thread pool, then control moves back to the UI thread. The call
 * is made only if the activity is still alive, and a callback class handles the reply. All methods
 * read the company id from the CertificateBean that init stores in the activity's view data. So
 * init must succeed before any of them is called.
 */
package com.sellevo.signedblock.view_model.setting;

import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.setting.StaffManagerActivity;
import com.sellevo.signedblock.activity.sign.SearchStaffActivity;
import com.sellevo.signedblock.bean.common.CertificateBean;
import com.sellevo.signedblock.bean.setting.DeleteStaffBody;
import com.sellevo.signedblock.bean.setting.StaffBean;
import com.sellevo.signedblock.body.GetStaffListBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.SetStaffBody;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.UserSPUtils;
import com.sellevo.signedblock.view_data.setting.StaffManagerViewData;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StaffManagerViewModel {
    /**
     * Shared with the callbacks, which use it to finish the activity or set its result.
     */
    StaffManagerActivity mActivity;
    ExecutorService mExecutorService;

    public StaffManagerViewModel(StaffManagerActivity activity) {
        mActivity = activity;
    }

    /**
     * Reads the launch extras into view data and starts the first list load; finishes the activity
     * when no CertificateBean was passed.
     */
    public void init() {
        Intent intent = mActivity.getIntent();
        StaffManagerViewData viewData = mActivity.getViewData();
        CertificateBean certificateBean = intent.getParcelableExtra("CertificateBean");
        // companyId is stored even when the activity is about to finish for lack of a certificate.
        viewData.companyId = mActivity.getIntent().getStringExtra("companyId");
        viewData.mCertificateBean = certificateBean;
        // Without the bean every later request would fail when it reads the company id, so the
        // screen closes here.
        if (certificateBean == null) {
            mActivity.finish();
            return;
        }
        // Created only on the success path; nothing else in this class reads it.
        mExecutorService = Executors.newSingleThreadExecutor();

        mActivity.setEnterpriseName();

        // The list load comes after setEnterpriseName and after the bean is stored, because the
        // request needs the bean's company id.
        getNetworkData();
    }

    /**
     * 获取网络列表数据
     */
    public void getNetworkData() {
        // View data and bean are read on the calling thread and captured, so the worker task uses
        // the values current at call time.
        StaffManagerViewData viewData = mActivity.getViewData();
        CertificateBean mCertificateBean = viewData.mCertificateBean;
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            UserSPUtils.getInstance().getStaffUpdateTime(mCertificateBean.getCompanyId());
            GlobalBody body = CustomEncryptUtil.customEncrypt(new GetStaffListBody(mCertificateBean.getCompanyId(), null));
            // The request is started on the UI thread after encryption. It is skipped if the
            // activity was destroyed while the worker ran.
            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().getCompanyUserList(body)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new CompanyUserListCallback(this, mActivity, viewData));
                }
            });
        });
    }

    /**
     * Opens the staff search screen for request code 13. The current company id is passed as
     * mMainId, along with jumpPage 36 and a title.
     */
    public void addNewStaff() {
        Intent intent = new Intent(mActivity, SearchStaffActivity.class);
        intent.putExtra("mMainId", mActivity.getViewData().companyId);
        intent.putExtra("jumpPage", 36);
        intent.putExtra("custom_title", mActivity.getString(R.string.add_new_staff));
        mActivity.startActivityForResult(intent, 13);
    }

    /**
     * Type 0 adds a staff member and is refused if the user is already listed. Other types skip
     * that check and go straight to the request.
     */
    public void setStaff(int type, String userId, String userName) {
        // An empty or null user id returns before any dialog is shown, so nothing is left to
        // dismiss.
        if (TextUtils.isEmpty(userId)) {
            return;
        }

        StaffManagerViewData viewData = mActivity.getViewData();
        if (type == 0) {
            // Linear scan by userId over the loaded list; for example, adding user "u7" when the
            // list already holds "u7" shows a toast and sends nothing.
            for (int i = 0; i < viewData.mDatas.size(); i++) {
                if (userId.equals(viewData.mDatas.get(i).userId)) {
                    Toaster.showShort(mActivity.getString(R.string.employee_already_exists_please_do_not_add_again));
                    return;
                }
            }
        }

        // Created before the worker task so SetStaffCallback can dismiss it when the request ends.
        WaitDialog dialog = new WaitDialog(mActivity, mActivity.getString(R.string.is_set));
        dialog.showDialog();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody body = CustomEncryptUtil.customEncrypt(new SetStaffBody(type, viewData.mCertificateBean.getCompanyId(), userId, userName));
            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().setEnterpriseStaff(body)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new SetStaffCallback(this, mActivity, type, dialog));
                }
            });
        });
    }

    /**
     * Shows a deleting dialog and sends the delete request for the bean's user. The bean and the
     * dialog are handed to DeleteStaffCallback.
     */
    public void deleteStaff(StaffBean bean) {
        WaitDialog dialog = new WaitDialog(mActivity, mActivity.getString(R.string.deleteing));
        dialog.showDialog();
        StaffManagerViewData viewData = mActivity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // The company id comes from the certificate in view data, not from the bean.
            GlobalBody body = CustomEncryptUtil.customEncrypt(new DeleteStaffBody(viewData.mCertificateBean.getCompanyId(), bean.userId));
            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().deleteEnterepriseStaff(body)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new DeleteStaffCallback(this, mActivity, bean, dialog));
                }
            });
        });
    }

}
