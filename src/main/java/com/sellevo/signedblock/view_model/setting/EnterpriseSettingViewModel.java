/*
 * Backs the enterprise settings screen. init reads the CertificateBean extra and closes the screen
 * if it is missing; otherwise it loads the user's function permissions and, for user type 2, the
 * company's first listed user as the admin. Both loads encrypt their request body on a
 * single-thread pool, then move to the UI thread to send it through RxManager. Their results go
 * into the activity's view data, and the adapter is then notified. The remaining methods open
 * other settings screens, passing the CertificateBean and company id that init stored, so init
 * must have found the bean before any of them is called.
 */
package com.sellevo.signedblock.view_model.setting;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.approval.ApprovalAdminSettingListActivityNew;
import com.sellevo.signedblock.activity.electronic_clock.ElectronicClockSetMangerActivity;
import com.sellevo.signedblock.activity.meeting.InitiateMeetingActivity;
import com.sellevo.signedblock.activity.setting.AdminManagementListActivity;
import com.sellevo.signedblock.activity.setting.ApprovalFlowActivity;
import com.sellevo.signedblock.activity.setting.AuthUserFunctionListActivity;
import com.sellevo.signedblock.activity.setting.EnterpriseSettingActivity;
import com.sellevo.signedblock.activity.setting.RoleManagerActivity;
import com.sellevo.signedblock.activity.setting.StaffManagerActivity;
import com.sellevo.signedblock.activity.signin.EnterpriseActivitysListActivity;
import com.sellevo.signedblock.bean.common.CertificateBean;
import com.sellevo.signedblock.bean.setting.FuncPermissByUserIdBean;
import com.sellevo.signedblock.bean.setting.StaffBean;
import com.sellevo.signedblock.body.FuncPermissByUserIdBody;
import com.sellevo.signedblock.body.GetStaffListBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.setting.EnterpriseSettingViewData;

import java.util.List;
import java.util.stream.Collectors;

public class EnterpriseSettingViewModel {
    /**
     * The owning screen, which supplies the intent, the view data and the adapter, and is the
     * context for every request and every screen launched here.
     */
    EnterpriseSettingActivity mActivity;

    public EnterpriseSettingViewModel(EnterpriseSettingActivity activity) {
        mActivity = activity;
    }

    public void init() {
        Intent data = mActivity.getIntent();
        CertificateBean certificateBean = data.getParcelableExtra("CertificateBean");
        // The bean is written to the view data before the null check, so a missing extra leaves
        // null there while the screen finishes.
        mActivity.getViewData().mCertificateBean = certificateBean;
        if (certificateBean == null) {
            mActivity.finish();
            // Returning here means neither load below starts for a screen that is closing.
            return;
        }
        getFuncPermiss(true);

        getAdminStaff(true);
    }

    /**
     * 获取权限列表
     */
    public void getFuncPermiss(boolean isFirst) {
        EnterpriseSettingViewData viewData = mActivity.getViewData();
        CertificateBean mCertificateBean = viewData.mCertificateBean;
        // Encryption runs on the pool thread; the request itself is subscribed from the UI thread
        // in the nested runnable.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            FuncPermissByUserIdBody body = new FuncPermissByUserIdBody("1", mCertificateBean.getCompanyId()
                    , "");
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(body);
            Utils.runOnUiThread(() -> {
                // The screen can be destroyed while the pool task runs, so the request is skipped
                // rather than bound to a dead activity.
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().getFuncPermissByUserId(globalBody)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<List<FuncPermissByUserIdBean>>(mActivity) {
                            @Override
                            public void onSuccess(List<FuncPermissByUserIdBean> bean, String msg) {
                                List<FuncPermissByUserIdBean> datas = bean;
                                // For a company_type of 3 in SharedPreferences, entries whose
                                // funcSign is "meetingManage" are dropped; for example, three
                                // entries with one "meetingManage" leave two.
                                if (SPUtils.getInstance().getInt("company_type") == 3) {
                                    datas = datas.stream().filter(p -> !"meetingManage".equals(p.getFuncSign())).collect(Collectors.toList());
                                }

                                // The adapter's empty view shows the no_permission_to_do text, so
                                // an empty or fully filtered list shows that message.
                                AdapterUtils.setEmptyViewListLayout(mActivity, mActivity.getAdapter(), 1, R.string.no_permission_to_do);
                                // Clearing before addAll replaces the list, so a repeated call
                                // does not leave duplicate rows.
                                viewData.mUserPermissDatas.clear();

                                viewData.mUserPermissDatas.addAll(datas);
                                mActivity.getAdapter().notifyDataSetChanged();
                            }
                        });
            });
        });
    }
    /**
     * 获取超级管理员
     */
    public void getAdminStaff(boolean isRefresh) {
        EnterpriseSettingViewData viewData = mActivity.getViewData();
        CertificateBean mCertificateBean = viewData.mCertificateBean;
        // Only user type 2 fetches the admin; any other type returns before a request, leaving
        // mAdminStaff unchanged.
        if(mCertificateBean.getUserType() != 2) return;
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GetStaffListBody bodyBean = new GetStaffListBody(mCertificateBean.getCompanyId(), 1);
            GlobalBody body = CustomEncryptUtil.customEncrypt(bodyBean);
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().getCompanyUserList(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<List<StaffBean>>(mActivity) {
                            @Override
                            public void onSuccess(List<StaffBean> bean, String msg) {
                                StaffBean staffBean = null;
                                // A null or empty response stores a null admin.
                                if (bean != null && bean.size() > 0) {
                                    staffBean = bean.get(0);
                                }

                                mActivity.getViewData().mAdminStaff = staffBean;

                                // The admin name goes into the first row's info, or an empty
                                // string when there is no admin; if mDatas has no rows yet, only
                                // mAdminStaff is updated.
                                if(viewData.mDatas.size() > 0) {
                                    viewData.mDatas.get(0).info = staffBean == null ? "" : staffBean.realName;
                                    mActivity.getAdapter().notifyDataSetChanged();
                                }
                            }
                        });
            });
        });
    }

    //企业管理员设置
    public void setEnterpriseAdmin() {
        // Opens admin management, passing the CertificateBean alone.
        Intent intent = new Intent(mActivity,AdminManagementListActivity.class);
        intent.putExtra("CertificateBean", mActivity.getViewData().mCertificateBean);
        mActivity.startActivity(intent);
    }

    /**
     * 进入角色或成员管理
     */
    public void enterRoleMemberManager(int actionType) {
        Intent intent = new Intent(mActivity, RoleManagerActivity.class);
        intent.putExtra("CertificateBean", mActivity.getViewData().mCertificateBean);
        intent.putExtra("companyId", mActivity.getViewData().mCertificateBean.getCompanyId());
        // actionType is passed through unchanged; RoleManagerActivity receives the same extras as
        // the other settings screens plus this value.
        intent.putExtra("actionType", actionType);
        mActivity.startActivity(intent);
    }


    //进入审批流程设置
    public void enterApprovalProcess(String title, int type) {
        Intent intent = new Intent(mActivity, ApprovalFlowActivity.class);
        intent.putExtra("CertificateBean", mActivity.getViewData().mCertificateBean);
        intent.putExtra("companyId", mActivity.getViewData().mCertificateBean.getCompanyId());
        // The caller's type and title are passed rather than the view data's type, unlike
        // enterNextSetting.
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        mActivity.startActivity(intent);
    }

    //入审批事务设置人员设置/印章管理员设置
    public void setApprovalOrIssueManager() {
        enterNextSetting(ApprovalAdminSettingListActivityNew.class);
    }

    //进入权限管理
    public void enterAuthUserFunctionList() {
        enterNextSetting(AuthUserFunctionListActivity.class);
    }

    //进入人员管理
    public void enterStaffManager() {
        enterNextSetting(StaffManagerActivity.class);
    }

    //进入活动管理
    public void enterActivityManagementManager() {
        enterNextSetting(EnterpriseActivitysListActivity.class);
    }

    //进入智能时钟管理
    public void enterEnterpriseClockManagement() {
        // This screen and the meeting screen receive the company id (and, for meetings, the
        // company name) but not the CertificateBean.
        Intent intent = new Intent(mActivity, ElectronicClockSetMangerActivity.class);
        intent.putExtra("companyId", mActivity.getViewData().mCertificateBean.getCompanyId());
        mActivity.startActivity(intent);
    }

    //进入会议管理
    public void enterMeettingManagement() {
        Intent intent = new Intent(mActivity, InitiateMeetingActivity.class);
        intent.putExtra("companyId", mActivity.getViewData().mCertificateBean.getCompanyId());
        intent.putExtra("companyName", mActivity.getViewData().mCertificateBean.getCompanyName());
        intent.putExtra("jumpPage",46); //会议管理页面
        mActivity.startActivity(intent);
    }


    /**
     * Shared launcher: it adds the CertificateBean and company id, and copies type and jumpPage
     * from the view data as they stand at call time, since no code in this class sets them.
     */
    private void enterNextSetting(Class<?> aclass) {
        Intent intent = new Intent(mActivity, aclass);
        intent.putExtra("CertificateBean", mActivity.getViewData().mCertificateBean);
        intent.putExtra("companyId", mActivity.getViewData().mCertificateBean.getCompanyId());
        intent.putExtra("type", mActivity.getViewData().type);
        intent.putExtra("jumpPage", mActivity.getViewData().jumpPage);
        mActivity.startActivity(intent);
    }
}
