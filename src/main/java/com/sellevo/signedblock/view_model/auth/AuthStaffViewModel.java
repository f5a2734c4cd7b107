/*
 * Drives a staff picker that chooses who receives authorization on one or more contracts. init
 * reads the intent extras and takes the contract ids handed over through YqlMemoryUtils' temp
 * list. With a single contract the screen is in edit mode, and the existing authorizations are
 * fetched first so that their recipients are preselected. The company staff list is loaded next,
 * each entry is marked as selected or disabled, and the list is shown in the activity's adapter.
 * Taps toggle ids in the view data's selectedList, and clickAuth passes the contracts and chosen
 * ids on to AuthSettingActivity. Each request builds its body on the single-thread pool and is
 * sent from the UI thread.
 */
package com.sellevo.signedblock.view_model.auth;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.auth.AuthSettingActivity;
import com.sellevo.signedblock.activity.auth.AuthStaffActivity;
import com.sellevo.signedblock.bean.result.AuthHistoryResult;
import com.sellevo.signedblock.bean.setting.StaffBean;
import com.sellevo.signedblock.body.GetStaffListBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.auth.AuthHistoryBody;
import com.sellevo.signedblock.callback.ErrorCallback;
import com.sellevo.signedblock.callback.SuccessCallback;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.auth.AuthStaffViewData;
import com.sellevo.signedblock.view_model.YqlMemoryUtils;

import java.util.ArrayList;
import java.util.List;

public class AuthStaffViewModel {
    AuthStaffActivity mActivity;

    public AuthStaffViewModel(AuthStaffActivity activity) {
        this.mActivity = activity;

    }

    public void init() {
        Intent intent = mActivity.getIntent();
        AuthStaffViewData viewData = mActivity.getViewData();
        viewData.setPartType(intent.getIntExtra("partType", 0));
        viewData.setCompanyId(intent.getStringExtra("companyId"));
        viewData.setDisableUserId(intent.getStringExtra("disableUserId"));

        List tempList = YqlMemoryUtils.getInstance().getTempList();
        List<String> contractList = viewData.getContractList();
        // Only the first element is type-checked; if it is a String, the whole temp list is
        // appended to the contract list.
        if (tempList != null && tempList.size() > 0 && tempList.get(0) instanceof String) {
            contractList.addAll(tempList);
        }
        // The temp list is cleared whether or not it was used, so a later init cannot read the
        // same ids again.
        YqlMemoryUtils.getInstance().setTempList(null);

        // The screen closes without loading anything when partType is missing (0) or no contract
        // id arrived.
        if (viewData.getPartType() == 0 || contractList.size() == 0) {
            mActivity.finish();
            return;
        }
        // 单个合同时为编辑模式
        viewData.setEditMode(mActivity.getViewData().getContractList().size() == 1);
        // The activity is told that setup succeeded before any network data arrives; the lists are
        // filled in later by initDatas.
        mActivity.initSuccess();

        initDatas();
    }

    /**
     * A wait dialog stays up until the history step finishes. On success, a non-empty history
     * replaces selectedList with its toUserIds, duplicates included, and the staff list is then
     * fetched. On error the screen closes. Outside edit mode the history step reports null at
     * once, so selectedList is left alone and the staff load starts straight away.
     */
    private void initDatas() {
        WaitDialog dialog = new WaitDialog(mActivity);
        dialog.showDialog();

        getAuthHistory(data -> {
            dialog.dismiss();

            if (data != null && data.size() > 0) {
                AuthStaffViewData viewData = mActivity.getViewData();
                List<String> selectedList = viewData.getSelectedList();
                selectedList.clear();
                for (int i = 0; i < data.size(); i++) {
                    AuthHistoryResult result = data.get(i);
                    selectedList.add(result.getToUserId());
                }
            }

            getNetworkStaffData();
        }, data -> {
            dialog.dismiss();
            mActivity.finish();
        });
    }

    //获取合同的授权情况
    private void getAuthHistory(SuccessCallback<List<AuthHistoryResult>> callback, ErrorCallback errorCallback) {
        // Outside edit mode this calls back with null on the calling thread and never uses the
        // network or errorCallback.
        AuthStaffViewData viewData = mActivity.getViewData();
        List<String> contractList = viewData.getContractList();
        if (!viewData.isEditMode()) {
            if (callback != null) {
                callback.onSuccess(null);
            }
            return;
        }

        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // Only the first contract is queried; edit mode guarantees the list holds exactly one.
            AuthHistoryBody body = new AuthHistoryBody(3, viewData.getPartType(), viewData.getCompanyId(), contractList.get(0));
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(body);

            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }

                RxManager.getMethod().getAuthHistory(globalBody)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<List<AuthHistoryResult>>(mActivity) {
                            @Override
                            public void onSuccess(List<AuthHistoryResult> data, String unencryptedData) {
                                // The caller's callback runs before initSelectedList is updated
                                // from this response, so code inside the callback sees the earlier
                                // contents of initSelectedList.
                                if (callback != null) {
                                    callback.onSuccess(data);
                                }

                                if (data != null) {
                                    List<String> initSelectedList = viewData.getInitSelectedList();
                                    for (int i = 0; i < data.size(); i++) {
                                        AuthHistoryResult result = data.get(i);
                                        String toUserId = result.getToUserId();
                                        // The contains check keeps initSelectedList free of
                                        // repeated ids across responses, unlike selectedList in
                                        // initDatas.
                                        if (!initSelectedList.contains(toUserId)) {
                                            initSelectedList.add(toUserId);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFinish(boolean hasError) {
                                super.onFinish(hasError);
                                // A failed request reports through errorCallback with a null
                                // argument; initDatas uses it to dismiss the dialog and close the
                                // screen.
                                if (hasError) {
                                    if (errorCallback != null) {
                                        errorCallback.onError(null);
                                    }
                                }
                            }
                        });
            });
        });
    }

    /**
     * Fetches every staff member of the view data's company; the second body argument is passed as
     * null.
     */
    public void getNetworkStaffData() {
        AuthStaffViewData viewData = mActivity.getViewData();

        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GetStaffListBody body = new GetStaffListBody(viewData.getCompanyId(), null);
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(body);

            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }

                RxManager.getMethod().getCompanyUserList(globalBody)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<List<StaffBean>>(mActivity) {
                            @Override
                            public void onSuccess(List<StaffBean> data, String unencryptedData) {
                                // A null or empty response leaves the current list and adapter
                                // untouched.
                                if (data == null || data.size() == 0) {
                                    return;
                                }

                                data.size();

                                // The StaffBean objects are marked on the pool thread, before they
                                // reach the adapter's list on the UI thread.
                                ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
                                    //回显已选的数据，并且对无权者实现置灰不可点击
                                    if (data != null && data.size() > 0) {
                                        List<String> selectedList = viewData.getSelectedList();
                                        for (int i = 0; i < data.size(); i++) {
                                            StaffBean staffBean = data.get(i);
                                            String userId = staffBean.userId;
                                            // Flags are only ever set to true here. An entry whose
                                            // id is not in selectedList keeps the isSelected value
                                            // the server object was built with.
                                            if (selectedList.contains(userId)) {
                                                staffBean.isSelected = true;
                                            }

                                            //无权者置灰不可点击处理
                                            String disableUserId = viewData.getDisableUserId();
                                            // Only a single user id can be disabled, compared by
                                            // exact string equality.
                                            if (disableUserId != null && disableUserId.equals(staffBean.userId)) {
                                                staffBean.isDisable = true;
                                            }
                                        }
                                    }

                                    Utils.runOnUiThread(() -> {
                                        if (mActivity == null || mActivity.isDestroyed()) {
                                            return;
                                        }

                                        // The existing list object is cleared and refilled rather
                                        // than replaced, and then the whole adapter is redrawn.
                                        List<StaffBean> datas = viewData.getDatas();
                                        datas.clear();
                                        if (data != null && data.size() > 0) {
                                            datas.addAll(data);
                                        }
                                        mActivity.getAdapter().notifyDataSetChanged();

                                    });
                                });

                            }

                        });
            });
        });
    }

    public void clickAuth() {
        // An empty selection shows a toast and stays on the screen. Otherwise, the contract and
        // selected lists are cast to ArrayList, so they must really be ArrayList instances, and
        // this screen closes after AuthSettingActivity opens.
        AuthStaffViewData viewData = mActivity.getViewData();
        List<String> selectedList = viewData.getSelectedList();
        if (selectedList.size() == 0) {
            Toaster.showShort(mActivity.getString(R.string.please_select_the_auth_staff));
            return;
        }

        AuthSettingActivity.open(mActivity, viewData.getPartType(), viewData.getCompanyId(),
                (ArrayList<String>) viewData.getContractList(), 3, (ArrayList<String>) selectedList, 0);
        mActivity.finish();
    }

    public void clickItem(StaffBean staff, int pos) {
        // Disabled staff ignore taps, so their state and selectedList stay unchanged.
        if (staff.isDisable) {
            return;
        }

        AuthStaffViewData viewData = mActivity.getViewData();
        List<String> selectedList = viewData.getSelectedList();

        //变更选中状态
        staff.isSelected = !staff.isSelected;
        // The contains guard stops taps from adding an id twice. remove(Object) drops only the
        // first matching id.
        if (staff.isSelected) {
            if (!selectedList.contains(staff.userId)) {
                selectedList.add(staff.userId);
            }
        } else {
            selectedList.remove(staff.userId);
        }
        // Only the tapped row is redrawn, so pos must be that staff entry's position in the
        // adapter.
        mActivity.getAdapter().notifyItemChanged(pos);

        judgeBtnStatus();
    }

    public void judgeBtnStatus() {
        AuthStaffViewData viewData = mActivity.getViewData();
        // The confirm button is enabled whatever the selection; an empty selection is caught later
        // by clickAuth.
        viewData.setConfirmEnable(true);
        mActivity.refreshBtnStatus();
    }


}
