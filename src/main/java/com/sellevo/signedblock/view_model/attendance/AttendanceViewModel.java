/*
 * Fetches the user's organizations, keeps only enterprises, and makes the first one the current
 * company. The user can switch companies later through a dialog. The request body is encrypted on
 * the single-thread pool and sent from the UI thread. The filtered list is kept in the activity's
 * view data. setTheirEnterprise copies the chosen company's id, name and government value into
 * that view data, then asks the activity to redraw. getCompanyId reads the view data, so it
 * returns the company chosen last, or the initial value before the list arrives.
 */
package com.sellevo.signedblock.view_model.attendance;

import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.attendance.AttendanceActivity;
import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.sign.SignMainBody;
import com.sellevo.signedblock.callback.ResultCallback;
import com.sellevo.signedblock.dialog.TheirEnterpriseDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.attendance.AttendanceViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * 考勤首页：加载所属企业，默认选第一个企业，可切换企业
 */
public class AttendanceViewModel {
    /**
     * Owner of the view data that holds the enterprise list and the current company.
     */
    AttendanceActivity mActivity;

    public AttendanceViewModel(AttendanceActivity activity) {
        this.mActivity = activity;
    }

    public void init() {
        // init only starts the load, and the company fields stay as they are until the response
        // arrives.
        getNetSignMainList();
    }

    /**
     * 列举组织列表，只保留企业
     */
    private void getNetSignMainList() {
        AttendanceViewData viewData = mActivity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new SignMainBody("1.0"));
            Utils.runOnUiThread(() -> {
                // The activity may be destroyed while the body is being encrypted, so the request
                // is skipped in that case.
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().signMain(globalBody)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<List<SignMainBean>>(mActivity) {
                            @Override
                            public void onSuccess(List<SignMainBean> signMainList, String msg) {
                                // The list is cleared before it is refilled, so a repeat load
                                // replaces the entries rather than appending to them. A null
                                // response leaves the list empty.
                                viewData.mSignMainList.clear();
                                if (signMainList != null) {
                                    for (SignMainBean bean : signMainList) {
                                        // type 2 为企业
                                        if (bean.type == 2) {
                                            viewData.mSignMainList.add(bean);
                                        }
                                    }
                                }
                                // With no enterprise in the response the current company is left
                                // unchanged. Choosing a company then shows the error toast instead
                                // of a dialog.
                                if (!viewData.mSignMainList.isEmpty()) {
                                    setTheirEnterprise(viewData.mSignMainList.get(0));
                                }
                            }
                        });
            });
        });
    }

    /**
     * The three fields are written before updateTheirEnterprise runs, so the redraw sees the new
     * company.
     */
    private void setTheirEnterprise(SignMainBean bean) {
        AttendanceViewData viewData = mActivity.getViewData();
        viewData.companyId = bean.id;
        viewData.companyName = bean.name;
        viewData.government = bean.getGovernment();
        mActivity.updateTheirEnterprise();
    }

    public String getCompanyId() {
        return mActivity.getViewData().companyId;
    }

    /**
     * 点击选择企业
     */
    public void showSelectTheirEnterprise() {
        // The dialog gets a copy, so a later reload that clears mSignMainList does not change the
        // entries it shows.
        List<SignMainBean> list = new ArrayList<>(mActivity.getViewData().mSignMainList);
        if (list.isEmpty()) {
            Toaster.showShort(R.string.error_not_their_enterprise);
            return;
        }
        // A pick in the dialog goes through the same setTheirEnterprise path as the default first
        // choice.
        new TheirEnterpriseDialog(mActivity, list, new ResultCallback<SignMainBean>() {
            @Override
            public void onSuccess(SignMainBean signMainBean) {
                setTheirEnterprise(signMainBean);
            }
        }).showDialog();
    }
}
