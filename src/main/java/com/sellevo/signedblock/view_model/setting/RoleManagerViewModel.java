/*
 * Backs the role management screen for one company, whose id comes from the CertificateBean extra.
 * Each request body is built and passed through CustomEncryptUtil on the single-thread pool. The
 * Rx call is then made on the UI thread once the activity is confirmed alive. Loaded roles fill
 * viewData.mDatas, and checkLimit compares that list against the role_max_count resource before a
 * role may be added. Add, update and delete each show a WaitDialog that is closed in onFinish. The
 * navigation methods pass the chosen RoleBean on to the member and function-authority screens.
 */
package com.sellevo.signedblock.view_model.setting;

import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.setting.FunctionalAuthorityActivity;
import com.sellevo.signedblock.activity.setting.RoleManagerActivity;
import com.sellevo.signedblock.activity.setting.RoleMemberActivity;
import com.sellevo.signedblock.bean.common.CertificateBean;
import com.sellevo.signedblock.bean.setting.DeleteRoleBody;
import com.sellevo.signedblock.bean.setting.RoleBean;
import com.sellevo.signedblock.body.AddRoleBody;
import com.sellevo.signedblock.body.GetRoleListBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.callback.ResultCallback;
import com.sellevo.signedblock.dialog.InputRoleNameDialog;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.setting.RoleManagerViewData;

import java.util.List;

public class RoleManagerViewModel {
    RoleManagerActivity mActivity;

    public RoleManagerViewModel(RoleManagerActivity activity) {
        mActivity = activity;
    }

    /**
     * Without a CertificateBean the screen closes at once, because every request needs its company
     * id. Otherwise the first list load runs with mode 0.
     */
    public void init() {
        int actionType = mActivity.getIntent().getIntExtra("actionType", 0);
        mActivity.getViewData().actionType = actionType;
        CertificateBean mCertificateBean = mActivity.getIntent().getParcelableExtra("CertificateBean");
        if (mCertificateBean == null) {
            mActivity.finish();
            return;
        }
        mActivity.getViewData().mCertificateBean = mCertificateBean;
        mActivity.refreshEnterpriseName();
        getList(0);
    }

    /**
     * Reloads with mode 1. The mode is only handed back to mActivity.refreshView; init and the
     * reload after an add pass 0.
     */
    public void refresh() {
        getList(1);
    }

    /**
     * 获取角色列表
     */
    final void getList(int mAddOrDelete) {
        // viewData is captured before the move to the pool thread. Its mCertificateBean must
        // already have been set by init.
        RoleManagerViewData viewData = mActivity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {

            if (mActivity.getViewData().actionType != 3 && mActivity.getViewData().actionType != 1
                    && mActivity.getViewData().actionType != 4) {
                int actionType = mActivity.getViewData().actionType;
            }
            // The list body carries only the company id and is encrypted into a GlobalBody off the
            // UI thread.
            GetRoleListBody getRoleListBody = new GetRoleListBody(viewData.mCertificateBean.getCompanyId());
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(getRoleListBody);
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().getRoleListOld(globalBody)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<List<RoleBean>>(mActivity) {
                            @Override
                            public void onSuccess(List<RoleBean> result, String msg) {
                                // The list is cleared before adding, so a null or empty result
                                // leaves an empty list rather than stale roles, and refreshView
                                // still runs.
                                viewData.mDatas.clear();
                                if (result != null && result.size() > 0) {
                                    viewData.mDatas.addAll(result);
                                }
                                mActivity.refreshView(mAddOrDelete);
                            }
                        });
            });
        });
    }


    /**
     * 添加或更新角色
     */
    public void addOrUpdateRule(String roleId, String roleName, ResultCallback<Object> resultCallback) {
        // An empty roleId means a new role. Only adds are capped by checkLimit, so an update of an
        // existing role goes through even at the limit.
        if (TextUtils.isEmpty(roleId)) {
            if (checkLimit()) {
                return;
            }
        }
        // The dialog reads "adding" for a new role and "updating" otherwise; it is shown before
        // the pool work starts.
        WaitDialog mWaitDialog = new WaitDialog(mActivity, mActivity.getString(TextUtils.isEmpty(roleId) ? R.string.adding : R.string.updateing));
        mWaitDialog.showDialog();
        RoleManagerViewData viewData = mActivity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // Maps actionType to the role status sent to the server: 3 gives 0, 0 gives 1, 1 gives
            // 2, 4 gives 3, and any other value gives 0. For example, actionType 1 sends status 2.
            int status;
            if (mActivity.getViewData().actionType == 3) {
                status = 0;
            } else if (mActivity.getViewData().actionType == 0) {
                status = 1;
            } else if (mActivity.getViewData().actionType == 1) {
                status = 2;
            } else if (mActivity.getViewData().actionType == 4) {
                status = 3;
            } else {
                status = 0;
            }

            // A null or empty roleId is sent as is, together with the company id, the name and the
            // mapped status.
            AddRoleBody addRoleBody = new AddRoleBody(roleId, viewData.mCertificateBean.getCompanyId(), roleName, status);
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(addRoleBody);
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().addRoleOld(globalBody)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<Object>(mActivity) {
                            @Override
                            public void onSuccess(Object result, String msg) {
                                // Only a new role triggers a list reload with mode 0. An update
                                // does not reload here; the callback below is its only signal
                                // back.
                                if (TextUtils.isEmpty(roleId)) {
                                    getList(0);
                                }
                            }

                            @Override
                            public void onFinish(boolean isError) {
                                super.onFinish(isError);
                                mWaitDialog.dismiss();
                                if (!isError) {
                                    if (resultCallback != null) {
                                        resultCallback.onSuccess(null);
                                    }
                                }
                            }
                        });
            });
        });
    }

    /**
     * Sends the company id and role id for deletion. On success, the matching row is removed from
     * the adapter instead of reloading the list.
     */
    public void deleteRole(RoleBean bean) {
        WaitDialog mWaitDialog = new WaitDialog(mActivity, mActivity.getString(R.string.deleteing));
        mWaitDialog.showDialog();
        RoleManagerViewData viewData = mActivity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            DeleteRoleBody deleteRoleBody = new DeleteRoleBody(viewData.mCertificateBean.getCompanyId(), bean.id);
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(deleteRoleBody);
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                if (mActivity.getViewData().actionType == 0 || mActivity.getViewData().actionType == 3 || mActivity.getViewData().actionType == 4) {
                    RxManager.getMethod().deleteRoleOld(globalBody)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<Object>(mActivity) {
                                @Override
                                public void onSuccess(Object result, String msg) {
                                    // The row is found by RoleBean equality in the adapter data.
                                    // If the bean is no longer there, indexOf gives -1 and nothing
                                    // is removed.
                                    int index = mActivity.getAdapter().getData().indexOf(bean);
                                    if (index >= 0) {
                                        mActivity.getAdapter().remove(index);
                                    }
                                }

                                @Override
                                public void onFinish(boolean isError) {
                                    super.onFinish(isError);
                                    mWaitDialog.dismiss();
                                }
                            });
                } else {
                    RxManager.getMethod().deleteRoleOld(globalBody)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<Object>(mActivity) {
                                @Override
                                public void onSuccess(Object result, String msg) {
                                    int index = mActivity.getAdapter().getData().indexOf(bean);
                                    if (index >= 0) {
                                        mActivity.getAdapter().remove(index);
                                    }
                                }

                                @Override
                                public void onFinish(boolean isError) {
                                    super.onFinish(isError);
                                    mWaitDialog.dismiss();
                                }
                            });
                }
            });
        });
    }

    /**
     * Forwards the company certificate, the chosen role and the caller's actionType to
     * RoleMemberActivity.
     */
    public void enterRoleMember(RoleBean bean, int actionType) {
        RoleManagerViewData viewData = mActivity.getViewData();
        Intent intent = new Intent(mActivity, RoleMemberActivity.class);
        intent.putExtra("CertificateBean", viewData.mCertificateBean);
        intent.putExtra("RoleBean", bean);
        intent.putExtra("actionType", actionType);
        mActivity.startActivity(intent);
    }

    /**
     * Only the role is passed to FunctionalAuthorityActivity, with no company certificate.
     */
    public void enterGnMember(RoleBean bean) {
        Intent intent = new Intent(mActivity, FunctionalAuthorityActivity.class);
        intent.putExtra("RoleBean", bean);
        mActivity.startActivity(intent);
    }

    /**
     * The limit is checked before the name dialog opens, so at the cap the user sees only the
     * warning toast.
     */
    public void intentAddRole() {
        if (checkLimit()) {
            return;
        }
        InputRoleNameDialog dialog = new InputRoleNameDialog(mActivity, mActivity.getProcessor());
        dialog.showDialog();
    }

    /**
     * Returns true and shows a toast naming the maximum when the loaded role count is at or above
     * role_max_count. For example, with a maximum of 10 and 10 roles loaded it blocks the add, and
     * with 9 it allows it.
     */
    private boolean checkLimit() {
        int max = mActivity.getResources().getInteger(R.integer.role_max_count);
        if (mActivity.getViewData().mDatas.size() >= max) {
            Toaster.showShort(mActivity.getString(R.string.max_add_count_warn, max));
            return true;
        }
        return false;
    }
}
