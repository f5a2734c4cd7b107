/*
 * Drives the attendance clock screen: it loads the sign-main list of companies, chooses a company
 * id, fetches that company's clock page detail and submits clock-in and clock-out actions. Each
 * network call first builds an encrypted GlobalBody on the single-thread pool, then moves back to
 * the UI thread and subscribes only while the activity is not destroyed. All state lives in the
 * activity's ElectronicClockViewData, which the callbacks change before calling refreshAllView.
 * The company id comes from the company_id preference first, else from the first list entry.
 * Picking a company in the dialog writes those preferences and runs init again.
 */
package com.sellevo.signedblock.view_model.attendance;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.electronic_clock.ElectronicClockActivity;
import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.bean.result.attendance.EnterClockPageDetailResult;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.attendance.ClickClockActionBody;
import com.sellevo.signedblock.body.attendance.EnterClockPageDetailBody;
import com.sellevo.signedblock.body.sign.SignMainBody;
import com.sellevo.signedblock.callback.ResultCallback;
import com.sellevo.signedblock.dialog.ClockInSuccessDialog;
import com.sellevo.signedblock.dialog.IosStyleDialog;
import com.sellevo.signedblock.dialog.ReasonInputDialog;
import com.sellevo.signedblock.dialog.TheirEnterpriseDialog;
import com.sellevo.signedblock.listener.OnReasonInputListener;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.permissions.util.PermissionUtils;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.VibrateHelp;
import com.sellevo.signedblock.view_data.attendance.ElectronicClockViewData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ElectronicClockViewModel {
    String TAG = "ElectronicClockViewModel";
    ElectronicClockActivity mActivity;

    public ElectronicClockViewModel(ElectronicClockActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Starts the company-list request and the location permission request one after the other
     * without waiting, so their callbacks may arrive in either order.
     */
    public void init() {
        getNetSignMainList();
        getLocationPermissionAndGetData();
    }

    /**
     * Only a grant refreshes the view, passing true, the same flag used after a successful clock
     * action; this callback does nothing on denial.
     */
    public void getLocationPermissionAndGetData() {
        PermissionUtils.requestPermissionCallBack(mActivity, new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                mActivity.refreshAllView(true);
            }
        }, "android.permission.ACCESS_FINE_LOCATION");
    }

    public void enterClockPageDetail() {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            ElectronicClockViewData viewData = mActivity.getViewData();
            // The preference wins over the list: with company_id saved as A and a list starting
            // with B, the request uses A. If both are empty, companyId keeps its previous value.
            String companyId = SPUtils.getInstance().getString("company_id");
            if (!CommonUtils.isEmpty(companyId)) {
                viewData.companyId = companyId;
            } else {
                if (!CommonUtils.isEmpty(viewData.mSignMainList)) {
                    viewData.companyId = viewData.mSignMainList.get(0).getId();
                }
            }
            // Encryption runs on the worker thread, and only the finished body crosses to the UI
            // thread.
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new EnterClockPageDetailBody(UserManager.getInstance().getUserId(), viewData.companyId));
            Utils.runOnUiThread(() -> {
                // Skips the request if the activity was destroyed while the worker thread ran.
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().enterClockPageDetail(globalBody).compose(RxUtil.schedulers(mActivity)).subscribe(new RxCallback<EnterClockPageDetailResult>(mActivity) {
                        @Override
                        public void onStart() {
                            super.onStart();
                        }

                        @Override
                        public void onSuccess(EnterClockPageDetailResult enterClockPageDetailResult, String stfs) {
                            // clockAreaStatus later decides whether clickClockAction needs a
                            // reason, and address and status are sent back in the clock request.
                            viewData.enterClockPageDetailResult = enterClockPageDetailResult;
                            viewData.address = enterClockPageDetailResult.getAddress();
                            viewData.clockAreaStatus = enterClockPageDetailResult.getStatus();
                            viewData.onDutyTime = enterClockPageDetailResult.getOnDutyTime();
                            viewData.offDutyTime = enterClockPageDetailResult.getOffDutyTime();
                            viewData.clockWorkStatus = enterClockPageDetailResult.getCommuting();
                            mActivity.refreshAllView(false);
                        }

                        @Override
                        public String onGetFailureMessage(String errorMsg) {
                            // onGetCode reads this stored message; if it is empty there, no toast
                            // or dialog appears.
                            viewData.enterClockDetailApiResultMsg = errorMsg;
                            return super.onGetFailureMessage(errorMsg);
                        }

                        @Override
                        public int onGetCode(int code) {
                            // Code 200 counts as success. Any other code reports the stored
                            // message: as a toast when the company was not picked from the dialog
                            // (flag 0), and as a dialog that finishes the activity when it was
                            // (flag 1).
                            viewData.enterClockDetailApiResultCode = code;
                            mActivity.refreshAllView(false);
                            Logger.d(TAG, "onGetCode" + viewData.enterClockDetailApiResultCode);
                            // 非选择企业按钮
                            if (viewData.isClickSelCompanyItem == 0 && viewData.enterClockDetailApiResultCode != 200) {
                                if (!CommonUtils.isEmpty(viewData.enterClockDetailApiResultMsg)) {
                                    Toaster.showShort(viewData.enterClockDetailApiResultMsg);
                                }
                            } else if (// 选择企业按钮响应机构id
                                    viewData.isClickSelCompanyItem == 1 && viewData.enterClockDetailApiResultCode != 200) {
                                if (!CommonUtils.isEmpty(viewData.enterClockDetailApiResultMsg)) {
                                    new IosStyleDialog(mActivity).builder().setTitle("温馨提示").setMsg(viewData.enterClockDetailApiResultMsg).setPositiveButton(mActivity.getString(R.string.i_known), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            mActivity.finish();
                                        }
                                    }).show();
                                }
                            }
                            return super.onGetCode(code);
                        }
                    });
                }
            });
        });
    }

    /**
     * 点击打卡按钮(上班、下班)
     */
    public void clickClockAction() {
        ElectronicClockViewData viewData = mActivity.getViewData();
        // 打卡状态为 1（非打卡区域可打卡）时需填写打卡原因
        ReasonInputDialog dialog3;

        // Only status 1 creates the reason dialog; its onConfirm stores the typed reason and sends
        // the request itself.
        if (viewData.clockAreaStatus == 1) {
            dialog3 = new ReasonInputDialog(mActivity, mActivity.getString(R.string.please_enter_input_field_clock_reason), mActivity.getString(R.string.please_enter_input_field_clock_reason), new OnReasonInputListener() {
                @Override
                public void onConfirm(String comments) {
                    viewData.comments = comments;
                    LogUtils.d("clickClockAction sendNetworkRequest");
                    sendNetworkRequest(viewData);

                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            // Outside status 1, any leftover reason is cleared so it is not sent.
            viewData.comments = null;
        }

        // With status 1, the request goes out here only if comments already holds text; otherwise
        // this returns and sending is left to the reason dialog's onConfirm.
        if (viewData.clockAreaStatus == 1 && CommonUtils.isEmpty(viewData.comments)) {
            LogUtils.d("clickClockAction 111");
            return;
        }
        LogUtils.d("clickClockAction 222");
        sendNetworkRequest(viewData);

    }

    private void sendNetworkRequest(ElectronicClockViewData viewData) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Logger.d("clickClockAction", "viewData.companyId:" + viewData.companyId);
            // User id, company id, address, reason and clockAreaStatus are read from view data at
            // this moment, so later changes to them do not affect this request.
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new ClickClockActionBody(UserManager.getInstance().getUserId(), viewData.companyId, viewData.address, viewData.comments, viewData.clockAreaStatus));
            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().clickClockAction(globalBody).compose(RxUtil.schedulers(mActivity)).subscribe(new RxCallback<Integer>(mActivity) {
                        @Override
                        public void onStart() {
                            super.onStart();
                            // Turns on the progress display; the failure path calls
                            // dismissProgress.
                            setShowProgress(true);
                        }

                        @Override
                        public void onSuccess(Integer model, String stfs) {
                            // The reason is cleared on both success and failure, so the next clock
                            // action starts without one.
                            viewData.comments = null;
                            // Only a non-empty result triggers the vibration, the success dialog
                            // and the refresh.
                            if (!CommonUtils.isEmpty(model)) {
                                VibrateHelp.shake(mActivity, 800);
                                //打卡成功后提示打卡时间
                                new ClockInSuccessDialog(mActivity, "", viewData.clockTime, view -> {
                                    if (view.getId() == R.id.dialog_confirm_tv_confirm) {
                                        // 1 表示下班，界面先切换为下班状态
                                        ((TextView) mActivity.findViewById(R.id.tv_attendance_clock)).setText(mActivity.getString(R.string.clock_off_duty));
                                        // Relies on enterClockPageDetailResult having been set by
                                        // a successful detail fetch before the user clocks.
                                        viewData.enterClockPageDetailResult.setCommuting(1);
                                        mActivity.getProcessor().clockCountDownTimer();
                                    }
                                }).showDialog();
                                // The refresh runs as soon as the dialog is shown, not when it is
                                // confirmed.
                                mActivity.refreshAllView(true);
                            }
                        }

                        @Override
                        public void onFailure(String msg) {
                            super.onFailure(msg);
                            dismissProgress();
                            viewData.comments = null;
                            LogUtils.d("comments=" + viewData.comments);
                        }
                    });
                }
            });
        });

    }

    /**
     * Fetches the company list with a fixed "1.0" body. A null result keeps the previous list, but
     * processSignMainList still runs.
     */
    private void getNetSignMainList() {
        ElectronicClockViewData viewData = mActivity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new SignMainBody("1.0"));
            Utils.runOnUiThread(() -> {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().signMain(globalBody).compose(RxUtil.schedulers(mActivity)).subscribe(new RxCallback<List<SignMainBean>>(mActivity) {
                        @Override
                        public void onSuccess(List<SignMainBean> signMainBeanList, String msg) {
                            if (signMainBeanList != null) {
                                viewData.mSignMainList = signMainBeanList;
                            }
                            processSignMainList();
                        }
                    });
                }
            });
        });
    }


    final void processSignMainList() {
        ElectronicClockViewData viewData = mActivity.getViewData();
        // With a null or empty list, no company is chosen and no detail fetch starts from here.
        if (viewData.mSignMainList == null || viewData.mSignMainList.isEmpty()) {
            return;
        }
        List<SignMainBean> signMainBeanList = viewData.mSignMainList;
        if (signMainBeanList != null && signMainBeanList.size() > 0) {
            for (int i = 0; i < signMainBeanList.size(); i++) {
                SignMainBean bean = signMainBeanList.get(i);
                // Removes every type 1 entry from the shared list in place, so later code,
                // including showSelectTheirEnterprise, sees only the remaining entries.
                Iterator<SignMainBean> it = signMainBeanList.iterator();
                while (it.hasNext()) {
                    bean = it.next();
                    if (bean.type == 1) {
                        it.remove();
                    }
                }
                setTheirEnterprise(bean);
                Logger.d(TAG, "setTheirEnterprise" + viewData.mSignMainList.size());
            }
        }
    }

    /**
     * The bean only gates the call and is logged. The detail fetch picks the company from
     * preferences or from the list, not from this bean.
     */
    public void setTheirEnterprise(SignMainBean bean) {
        if (bean != null) {
            Logger.d(TAG, "机构id" + bean.id);
            enterClockPageDetail();
            mActivity.updateTheirEnterprise();
        }
    }

    /**
     * 显示查看他们选择企业弹框
     */
    public void showSelectTheirEnterprise() {
        ElectronicClockViewData viewData = mActivity.getViewData();
        // A null or empty list means the company list did not load or was emptied, so the user is
        // asked to exit and retry.
        if (viewData.mSignMainList == null || viewData.mSignMainList.size() == 0) {
            Toaster.showShort(R.string.unknow_error_please_exit_retry);
            return;
        }
        List<SignMainBean> theirEnterpriseList = null;
        // Only type 2 entries are offered. The list is created lazily, so null and empty both mean
        // none were found.
        for (int i = 0; i < viewData.mSignMainList.size(); i++) {
            SignMainBean bean = viewData.mSignMainList.get(i);
            if (bean.type == 2) {
                if (theirEnterpriseList == null) {
                    theirEnterpriseList = new ArrayList<>();
                }
                theirEnterpriseList.add(bean);
            }
        }
        if (theirEnterpriseList == null || theirEnterpriseList.size() == 0) {
            Toaster.showShort(R.string.error_not_their_enterprise);
            return;
        }
        TheirEnterpriseDialog theirEnterpriseDialog = new TheirEnterpriseDialog(mActivity, theirEnterpriseList, new ResultCallback<SignMainBean>() {
            @Override
            public void onSuccess(SignMainBean signMainBean) {
                // Flag 1 makes onGetCode show the dialog that finishes the activity for later
                // detail errors.
                viewData.isClickSelCompanyItem = 1;
                // Writes name, id and government to preferences, then reads them back into view
                // data, so enterClockPageDetail picks this id on its next run.
                SPUtils.getInstance().put("clock_company_name", signMainBean.name);
                SPUtils.getInstance().put("company_id", signMainBean.id);
                SPUtils.getInstance().put("company_clock_government", signMainBean.getGovernment());
                viewData.companyName = SPUtils.getInstance().getString("clock_company_name");
                viewData.companyId = SPUtils.getInstance().getString("company_id");
                viewData.government = SPUtils.getInstance().getInt("company_clock_government");
                // Both calls lead to detail fetches; init also reloads the company list and
                // requests location permission again.
                setTheirEnterprise(signMainBean);
                init();
            }
        });
        theirEnterpriseDialog.showDialog();
    }
}
