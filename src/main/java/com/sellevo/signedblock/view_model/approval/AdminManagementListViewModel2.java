/*
 * Drives a screen for picking an approval admin from the company's staff. init reads the
 * certificate and type from the launching intent into the activity's view data, then
 * getNetworkData loads the staff list and marks the entry whose user id matches selUserId.
 * clickSelected keeps a single selection in the adapter and stores its id in selUserId, which
 * later reloads and intentAddAdmin reuse. confirm sends the chosen ids and then either closes with
 * a refresh result or reloads the list, depending on type. Each request builds its encrypted body
 * on a single-thread pool and then subscribes on the UI thread, but only while the activity is
 * still alive.
 */
package com.sellevo.signedblock.view_model.approval;

import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.approval.ApprovalAdminSettingListActivityNew;
import com.sellevo.signedblock.adapter.setting.AdminManagementListAdapter;
import com.sellevo.signedblock.bean.common.CertificateBean;
import com.sellevo.signedblock.bean.common.Constant;
import com.sellevo.signedblock.bean.setting.StaffBean;
import com.sellevo.signedblock.body.GetStaffListBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.SetAdminBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.view_data.setting.AdminManagementListViewData;

import java.util.List;

public class AdminManagementListViewModel2 {
    private String TAG = "AdminManagementListViewModel";
    ApprovalAdminSettingListActivityNew mActivity;


    public AdminManagementListViewModel2(ApprovalAdminSettingListActivityNew mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * 初始
     */
    public void init() {
        Intent intent = mActivity.getIntent();
        AdminManagementListViewData mViewData = mActivity.getViewData();
        // The certificate must be present because getNetworkData and confirm both read its company
        // id; without it the screen finishes before any request is made.
        CertificateBean mCertificateBean = intent.getParcelableExtra("CertificateBean");
        // Type defaults to 0 when the extra is absent; the same value goes into the staff query
        // and into the select-people screen opened by intentAddAdmin.
        mViewData.type = intent.getIntExtra("type",0);
        Logger.d(TAG,"type ==========="+mViewData.type);
        mViewData.mCertificateBean = mCertificateBean;

        if (mCertificateBean == null) {
            mActivity.finish();
        } else {
            mActivity.refreshAllView();

            getNetworkData();
        }
    }

    /**
     * 获取网络数据
     */
    public void getNetworkData() {
        AdminManagementListViewData mViewData = mActivity.getViewData();
        CertificateBean mCertificateBean = mViewData.mCertificateBean;
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // Encryption runs on the pool thread so the UI thread is not blocked; only the network
            // call is moved back to the UI thread.
            GlobalBody getUserQuitReason = CustomEncryptUtil.customEncrypt(new GetStaffListBody(mCertificateBean.getCompanyId(), null, mViewData.type));
            Utils.runOnUiThread(() -> {
                // The activity may be finished by the time this runnable runs; skipping the
                // request avoids subscribing against a destroyed screen.
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().getCompanyUserListOld(getUserQuitReason)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<List<StaffBean>>(mActivity) {
                                @Override
                                public void onSuccess(List<StaffBean> bean, String msg) {
                                    for (int i = 0; i < bean.size(); i++) {
                                        StaffBean staffBean = bean.get(i);
                                        // When no user is selected yet, the flags are kept as the
                                        // server returned them. Otherwise only the matching entry
                                        // is selected, e.g. selUserId "7" with staff 3 and 7
                                        // leaves only 7 selected.
                                        if (!TextUtils.isEmpty(mViewData.selUserId)) {
                                            if (mViewData.selUserId.equals(staffBean.getUserId())) {
                                                staffBean.setSelected(true);
                                            } else {
                                                staffBean.setSelected(false);
                                            }
                                        }
                                    }
                                    mActivity.refreshList(bean);
                                }
                            });
                }
            });
        });
    }

    /**
     * 确认
     */
    public void confirm(final int type, List<String> list) {
        // More than one id shows a toast and sends nothing, so at most one admin is submitted per
        // call.
        if (list.size() > 1) {
            Toaster.showShort(mActivity.getString(R.string.admin_can_only_set_up_to_five));
            return;
        }
        AdminManagementListViewData mViewData = mActivity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            String ids = DataUtil.listToString(list);
            // The ids are joined into one string by DataUtil.listToString and sent with the fixed
            // value 4 and the certificate's company id.
            GlobalBody customEncrypt = CustomEncryptUtil.customEncrypt(new SetAdminBody(4, mViewData.mCertificateBean.getCompanyId(), ids));
            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().setAdminApproval(customEncrypt).compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<Object>(mActivity) {
                                @Override
                                public void onSuccess(Object study, String msg) {
                                    // Type 1 hands RESULT_CODE_REFRESH back to the caller and
                                    // closes the screen; any other type stays open and reloads the
                                    // staff list so it shows the change.
                                    if(type == 1){
                                        Toaster.showShort(R.string.admin_set_success);
                                        mActivity.setResult(Constant.RESULT_CODE_REFRESH);
                                        mActivity.finish();
                                    }else {
                                        getNetworkData();
                                    }

                                }
                            });
                }
            });
        });
    }

    /**
     * 选中
     *
     * @param bean
     */
    public void clickSelected(StaffBean bean, int position) {
        AdminManagementListAdapter adapter = mActivity.getAdapter();
        List<StaffBean> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            StaffBean staffBean = data.get(i);
            // The match uses reference identity rather than user id. Only entries that were
            // selected are cleared and redrawn, which keeps adapter notifications to the rows that
            // actually change.
            if (staffBean != bean) {
                if (staffBean.isSelected()) {
                    staffBean.setSelected(false);
                    adapter.notifyItemChanged(i);
                }
            }
        }
        bean.setSelected(true);
        adapter.notifyItemChanged(position);
        // Storing the id lets the next getNetworkData restore this selection after the list is
        // replaced.
        mActivity.getViewData().selUserId = bean.getUserId();
    }

    /**
     * 意图添加管理员
     */
    public void intentAddAdmin() {
        // The current type and selUserId are passed along so the picker can start from the same
        // selection.
        YqlIntentUtils.startSelectPeopleAndCheck(mActivity, mActivity.getViewData().mCertificateBean, mActivity.getViewData().type, true,mActivity.getViewData().selUserId);
    }
}
