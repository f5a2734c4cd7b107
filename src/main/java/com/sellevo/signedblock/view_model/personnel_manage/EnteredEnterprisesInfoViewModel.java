/*
 * Drives the screen that shows the user's entry details for an enterprise. init starts two
 * independent requests: the signMain enterprise list, which fills mSignMainList for the picker
 * dialog, and the entry status for viewData.companyId, which replaces viewData.result and redraws.
 * Each request encrypts its body on a pool thread, then subscribes on the UI thread only if the
 * activity is still alive. Choosing an enterprise in the dialog saves its name and id under
 * SPUtils keys that PersonnelManageViewModel also uses, then reruns init so both requests repeat
 * for the new company. refresh repeats only the status request.
 */
package com.sellevo.signedblock.view_model.personnel_manage;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.activity.personnel_manage.EnteredEnterprisesInfoActivity;
import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.bean.result.CheckEntryStatusResult;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.home.HomeListBody;
import com.sellevo.signedblock.body.sign.SignMainBody;
import com.sellevo.signedblock.callback.ResultCallback;
import com.sellevo.signedblock.dialog.TheirEnterpriseDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.personnel_manage.EnteredEnterprisesInfoViewData;

import java.util.List;

public class EnteredEnterprisesInfoViewModel {
    EnteredEnterprisesInfoActivity mActivity;

    public EnteredEnterprisesInfoViewModel(EnteredEnterprisesInfoActivity activity) {
        mActivity = activity;
    }

    public void init() {
        getNetSignMainList();
        getEntryInfo();
    }

    private void getNetSignMainList() {
        EnteredEnterprisesInfoViewData viewData = mActivity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // The same "1.0" and 1 arguments are sent on every call, so the list depends only on
            // the signed-in session.
            GlobalBody body = CustomEncryptUtil.customEncrypt(new SignMainBody("1.0", 1));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().signMain(body).compose(RxUtil.schedulers(mActivity)).subscribe(new RxCallback<List<SignMainBean>>(mActivity) {
                    @Override
                    public void onSuccess(List<SignMainBean> signMainBeans, String message) {
                        // A null or empty reply keeps the previous list, so the picker keeps
                        // showing the older enterprises rather than an empty dialog.
                        if (signMainBeans == null || signMainBeans.isEmpty()) {
                            return;
                        }
                        viewData.mSignMainList = signMainBeans;
                        mActivity.updateTheirEnterprise();
                    }
                });
            });
        });
    }

    public void showSelectTheirEnterprise() {
        EnteredEnterprisesInfoViewData viewData = mActivity.getViewData();
        // The dialog gets whatever list the view data holds at this moment; if signMain has not
        // answered yet, this is the initial value.
        TheirEnterpriseDialog dialog = new TheirEnterpriseDialog(mActivity, viewData.mSignMainList, new ResultCallback<SignMainBean>() {
            @Override
            public void onSuccess(SignMainBean result) {
                // The choice is written to SPUtils and read back, so the view data matches exactly
                // what later screens will load from the same keys.
                SPUtils.getInstance().put("personnel_manage_company_name", result.name);
                SPUtils.getInstance().put("personnel_manage_company_id", result.id);
                viewData.companyName = SPUtils.getInstance().getString("personnel_manage_company_name");
                viewData.companyId = SPUtils.getInstance().getString("personnel_manage_company_id");
                mActivity.updateTheirEnterprise();
                // Rerunning init fetches the enterprise list again as well as the entry status for
                // the newly stored companyId.
                init();
            }
        });
        dialog.showDialog();
    }

    public void getEntryInfo() {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // companyId is read when the pool task runs, so a selection made just before still
            // reaches this request.
            GlobalBody body = CustomEncryptUtil.customEncrypt(new HomeListBody(mActivity.getViewData().companyId));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().getCheckEntryStatus(body).compose(RxUtil.schedulers(mActivity)).subscribe(new RxCallback<CheckEntryStatusResult>(mActivity) {
                    @Override
                    public void onSuccess(CheckEntryStatusResult bean, String msg) {
                        // An empty reply leaves the previous result on screen instead of clearing
                        // it.
                        if (!CommonUtils.isEmpty(bean)) {
                            mActivity.getViewData().result = bean;
                            mActivity.refreshAllView();
                        }
                    }

                    @Override
                    public void onFinish(boolean isError) {
                        super.onFinish(isError);
                        // Clears the refresh spinner after success and failure alike.
                        mActivity.setRefreshing(false);
                    }
                });
            });
        });
    }

    /**
     * The enterprise list is not reloaded here; only the entry status is, and its onFinish stops
     * the spinner.
     */
    public void refresh() {
        getEntryInfo();
    }
}
