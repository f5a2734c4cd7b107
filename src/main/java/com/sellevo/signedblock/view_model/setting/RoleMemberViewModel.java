/*
 * Manages the member list of one role within one company. init reads the company certificate and
 * role from the launch intent and then loads members. Each request encrypts its body on the shared
 * single-thread pool, then hops back to the main thread to send it, skipping the send if the
 * activity is gone. Members are added through SelectStaffActivity, whose OK result triggers a
 * reload, and removed by resubmitting every other member, after which the list is fetched again.
 */
package com.sellevo.signedblock.view_model.setting;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.setting.RoleMemberActivity;
import com.sellevo.signedblock.activity.setting.SelectStaffActivity;
import com.sellevo.signedblock.bean.common.CertificateBean;
import com.sellevo.signedblock.bean.setting.RoleBean;
import com.sellevo.signedblock.bean.setting.RoleMemberBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.SetRoleMemberBody;
import com.sellevo.signedblock.body.attendance.GetRoleMemberBody;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.setting.RoleMemberViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * 角色成员页面：加载角色的成员列表，添加成员，删除成员
 */
public class RoleMemberViewModel {
    /** 选择员工的请求码 */
    public static final int REQUEST_SELECT_STAFF = 15;
    RoleMemberActivity mActivity;
    private CertificateBean mCertificateBean;
    /**
     * Defaults to 0 when the intent has no actionType; it is only forwarded to the staff picker,
     * and nothing else in this class reads it.
     */
    private int mActionType;

    public RoleMemberViewModel(RoleMemberActivity activity) {
        mActivity = activity;
    }

    /**
     * 从启动的 Intent 中读取企业和角色，没有时关闭页面
     */
    public void init() {
        Intent intent = mActivity.getIntent();
        mCertificateBean = intent.getParcelableExtra("CertificateBean");
        RoleBean roleBean = intent.getParcelableExtra("RoleBean");
        mActionType = intent.getIntExtra("actionType", 0);
        // Both extras are needed to build any request, so without either the screen closes before
        // anything is loaded.
        if (mCertificateBean == null || roleBean == null) {
            mActivity.finish();
            return;
        }
        mActivity.getViewData().mRoleBean = roleBean;
        mActivity.setRoleName();
        getNetworkData();
    }

    /**
     * 获取角色成员列表
     */
    public void getNetworkData() {
        // Captured on the main thread; the role id itself is read later on the pool thread.
        RoleMemberViewData viewData = mActivity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody body = CustomEncryptUtil.customEncrypt(new GetRoleMemberBody(mCertificateBean.getCompanyId(), viewData.mRoleBean.id));
            Utils.runOnUiThread(() -> {
                // The encryption may finish after the user has left, and subscribing then would
                // tie the request to a destroyed activity.
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().getRoleMemberList(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<List<RoleMemberBean>>(mActivity) {
                            @Override
                            public void onSuccess(List<RoleMemberBean> list, String msg) {
                                // The reply replaces the rows outright; a null list leaves the
                                // page empty.
                                viewData.mDatas.clear();
                                if (list != null) {
                                    viewData.mDatas.addAll(list);
                                }
                                mActivity.getAdapter().notifyDataSetChanged();
                            }

                            @Override
                            public void onFinish(boolean isError) {
                                super.onFinish(isError);
                                // Called after super on both outcomes, so the pull-to-refresh
                                // spinner stops even when loading fails.
                                mActivity.stopRefreshing();
                            }
                        });
            });
        });
    }

    /**
     * 进入选择员工页面添加成员，结果在 onActivityResult 中刷新
     */
    public void enterAddMember() {
        Intent intent = new Intent(mActivity, SelectStaffActivity.class);
        intent.putExtra("CertificateBean", mCertificateBean);
        intent.putExtra("RoleBean", mActivity.getViewData().mRoleBean);
        intent.putExtra("actionType", mActionType);
        intent.putExtra("select_type", 1);
        mActivity.startActivityForResult(intent, REQUEST_SELECT_STAFF);
    }

    /**
     * 删除成员：提交除该成员外的全部成员
     */
    public void deleteMember(RoleMemberBean bean) {
        RoleMemberViewData viewData = mActivity.getViewData();
        WaitDialog waitDialog = new WaitDialog(mActivity, mActivity.getString(R.string.deleteing));
        waitDialog.showDialog();
        // A snapshot taken on the main thread so the pool thread does not iterate mDatas while the
        // UI may change it.
        List<RoleMemberBean> members = new ArrayList<>(viewData.mDatas);
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            ArrayList<String> userIds = new ArrayList<>();
            for (RoleMemberBean member : members) {
                // Reference comparison, not equals: bean must be the very instance held in mDatas.
                // With members A, B, C and bean B, the body carries the ids of A and C; if bean is
                // not in the list, every id is sent and nobody is removed.
                if (member != bean) {
                    userIds.add(member.getUserId());
                }
            }
            GlobalBody body = CustomEncryptUtil.customEncrypt(new SetRoleMemberBody(mCertificateBean.getCompanyId(), viewData.mRoleBean.id, userIds));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().setRoleMemberListOld(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<Object>(mActivity) {
                            @Override
                            public void onSuccess(Object object, String msg) {
                                Toaster.showShort(R.string.delete_success);
                                // The list is reloaded from the server rather than edited locally,
                                // so it shows what the server now holds.
                                getNetworkData();
                            }

                            @Override
                            public void onFinish(boolean isError) {
                                super.onFinish(isError);
                                // Dismissed on either outcome of the request.
                                waitDialog.dismiss();
                            }
                        });
            });
        });
    }

    /**
     * 选择员工返回后刷新
     */
    public void onActivityResult(int requestCode, int resultCode) {
        // Any other request code, or a cancelled pick, leaves the list as it is.
        if (requestCode == REQUEST_SELECT_STAFF && resultCode == Activity.RESULT_OK) {
            getNetworkData();
        }
    }
}
