/*
 * Drives the screen for picking roles to authorize on one or more contracts. init reads the
 * partType and companyId extras and the one-shot contract list, and closes the screen when either
 * is missing. Otherwise it always loads the company's roles behind a WaitDialog. RoleListCallback
 * passes the roles to roleListResult, which in edit mode first fetches the roles already
 * authorized through RoleAuthHistoryCallback, ticks them and only then fills the adapter. A
 * failure anywhere along that chain dismisses the dialog and closes the screen.
 */
package com.sellevo.signedblock.view_model.auth;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.auth.AuthRoleActivity;
import com.sellevo.signedblock.activity.auth.AuthSettingActivity;
import com.sellevo.signedblock.bean.result.AuthHistoryResult;
import com.sellevo.signedblock.bean.setting.RoleBean;
import com.sellevo.signedblock.body.GetRoleListBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.auth.AuthHistoryBody;
import com.sellevo.signedblock.callback.ErrorCallback;
import com.sellevo.signedblock.callback.SuccessCallback;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.auth.AuthRoleViewData;
import com.sellevo.signedblock.view_model.YqlMemoryUtils;

import java.util.ArrayList;
import java.util.List;

public class AuthRoleViewModel {
    AuthRoleActivity mActivity;

    public AuthRoleViewModel(AuthRoleActivity activity) {
        this.mActivity = activity;
    }

    public void init() {
        Intent intent = mActivity.getIntent();
        AuthRoleViewData data = mActivity.getViewData();
        data.setPartType(intent.getIntExtra("partType", 0));
        data.setCompanyId(intent.getStringExtra("companyId"));


        // This is the same one-shot handoff as in the person picker: the list is accepted only
        // when its first element is a String, then cleared.
        List list = YqlMemoryUtils.getInstance().getTempList();
        List contractList = data.getContractList();
        if (list != null && list.size() > 0 && list.get(0) instanceof String) {
            contractList.addAll(list);
        }
        YqlMemoryUtils.getInstance().setTempList(null);

        //partType 为0 或没有合同时关闭页面
        if (data.getPartType() == 0 || contractList.size() == 0) {
            mActivity.finish();
            return;
        }
        //若合同列表只有一个元素，为"编辑"模式。否则为"创建授权"模式。
        data.setEditMode(mActivity.getViewData().getContractList().size() == 1);
        mActivity.initSuccess();

        getList();

    }

    private void getList() {
        // The dialog stays up across both requests; roleListResult's callbacks dismiss it, or
        // RoleListCallback does on failure.
        WaitDialog waitDialog = new WaitDialog(mActivity);
        waitDialog.showDialog();

        AuthRoleViewData viewData = mActivity.getViewData();

        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // Encryption happens on the single-thread pool; the request is then subscribed on the
            // UI thread and skipped if the activity was destroyed in the meantime.
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new GetRoleListBody(viewData.getCompanyId()));

            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().getRoleListOld(globalBody)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RoleListCallback(this, mActivity, waitDialog));

                }
            });
        });
    }

    final void roleListResult(WaitDialog waitDialog, List<RoleBean> list) {
        //先取已授权的角色并勾选，再显示角色列表
        getAuthHistory(list1 -> {
            if (list1 != null && list1.size() > 0) {
                for (int i = 0; i < list1.size(); i++) {
                    AuthHistoryResult result = list1.get(i);
                    String userId = result.getToUserId();
                    setRoleSelected(userId, list);
                }
            }

            setRoleList(list);

            waitDialog.dismiss();

        }, error -> {
            // A failed history request closes the screen even though the roles loaded, so the
            // roles are never shown without their saved selection.
            waitDialog.dismiss();
            mActivity.finish();
        });


    }

    private void setRoleSelected(String userId, List<RoleBean> list) {
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            RoleBean bean = list.get(i);
            // A history entry's toUserId is matched against the role id and the loop stops at the
            // first match, so each entry ticks at most one role.
            if (bean.id.equals(userId)) {
                bean.setSelected(true);
                break;
            }
        }

    }

    private void setRoleList(List<RoleBean> list) {
        AdapterUtils.setSimpleEmptyView(mActivity, mActivity.getAdapter(), 1, R.string.empty_role_list);
        AdapterUtils.refreshData(mActivity.getAdapter(), list, Integer.MAX_VALUE, 1);
    }

    private void getAuthHistory(SuccessCallback<List<AuthHistoryResult>> success, ErrorCallback error) {
        //"合同模块，编辑，获取已授权的人"。

        AuthRoleViewData data = mActivity.getViewData();
        List contractList = data.getContractList();
        if (!data.isEditMode()) {
            // Outside edit mode the success callback runs at once with null, so roleListResult
            // shows the list with nothing preselected and initSelectedList is left unchanged.
            if (success != null) {
                success.onSuccess(null);
            }
            return;
        }

        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // get(0) is safe because init closed the screen on an empty contract list, and edit
            // mode means the list holds one id; 2 is passed here where the person picker passes 1.
            GlobalBody body = CustomEncryptUtil.customEncrypt(new AuthHistoryBody(2, data.getPartType(), data.getCompanyId(), (String) contractList.get(0)));

            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().getAuthHistory(body)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RoleAuthHistoryCallback(this, mActivity, success, data, error));
                }
            });
        });
    }

    public void clickAuth() {
        AuthRoleViewData data = mActivity.getViewData();
        List<String> selectedList = getSelectedList(data);
        if (selectedList.size() == 0) {
            Toaster.showShort(mActivity.getString(R.string.please_select_the_auth_role));
            return;
        }
        // The selected list is the ArrayList built by getSelectedList; 2 is passed where the
        // person picker passes 1, and the screen then finishes.
        AuthSettingActivity.open(
                mActivity,
                data.getPartType(),
                data.getCompanyId(),
                (ArrayList<String>) data.getContractList(),
                2,
                (ArrayList<String>) selectedList,
                0
        );
        mActivity.finish();
    }

    private List<String> getSelectedList(AuthRoleViewData data) {
        List<String> list = new ArrayList<>();
        List<RoleBean> datas = data.getDatas();
        for (int i = 0; i < datas.size(); i++) {
            RoleBean bean = datas.get(i);
            if (bean.isSelected()) {
                String userId = bean.id;
                list.add(userId);
            }
        }
        return list;
    }

    public void clickItem(RoleBean bean, int position) {
        bean.setSelected(!bean.isSelected());
        mActivity.getAdapter().notifyItemChanged(position);
        judgeBtnStatus();
    }

    public void judgeBtnStatus() {
        AuthRoleViewData data = mActivity.getViewData();
        // Unlike the person picker, confirm is enabled after any toggle without comparing against
        // initSelectedList, so it stays on even when the saved selection is restored.
        data.setConfirmEnable(true);
        mActivity.refreshBtnStatus();
    }
}
