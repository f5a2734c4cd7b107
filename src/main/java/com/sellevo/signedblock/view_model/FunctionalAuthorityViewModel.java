/*
 * Loads the function permissions of the role passed in the intent, lets the user toggle them, and
 * submits the selected ids. init stores the RoleBean in the view data and then requests the list;
 * clickSelected rebuilds viewData.listString from viewData.mDatas after every toggle;
 * functionalAuthoritySubmit sends the role id with that list and closes the screen on success.
 * Requests encrypt their body on a pooled thread and then subscribe on the UI thread only if the
 * activity is still alive.
 */
package com.sellevo.signedblock.view_model;

import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.setting.FunctionalAuthorityActivity;
import com.sellevo.signedblock.adapter.FunctionalAuthorityAdapter;
import com.sellevo.signedblock.bean.setting.FuncPermissByUserIdBean;
import com.sellevo.signedblock.bean.setting.RoleBean;
import com.sellevo.signedblock.body.FuncPermissByUserIdBody;
import com.sellevo.signedblock.body.FunctionalAuthoritySubmitBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.view_data.FunctionalAuthorityViewData;

import java.util.ArrayList;
import java.util.List;

public class FunctionalAuthorityViewModel {

    FunctionalAuthorityActivity mActivity;

    public FunctionalAuthorityViewModel(FunctionalAuthorityActivity activity) {
        this.mActivity = activity;
    }


    public void init() {
        // The role must be in the intent, because getList and submit read mRoleBean's fields
        // without a null check.
        RoleBean data = mActivity.getIntent().getParcelableExtra("RoleBean");
        FunctionalAuthorityViewData viewData = mActivity.getViewData();
        viewData.mRoleBean = data;
        getList(0, 1);
        // refreshAllView runs as soon as the request is queued, before any results arrive.
        mActivity.refreshAllView();
    }

    public void refreshData(int requestFrequently) {
        // Nonzero requestFrequently suppresses the progress indicator on refresh.
        getList(requestFrequently, 1);
    }


    /**
     * 获取功能权限配置列表
     */
    public void getList(int requestFrequently, int pageIndex) {
        FunctionalAuthorityAdapter adapter = mActivity.getAdapter();
        FunctionalAuthorityViewData viewData = mActivity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // The request is keyed only by the role's company and id; pageIndex is not sent and is
            // used only when filling the adapter.
            FuncPermissByUserIdBody data = new FuncPermissByUserIdBody("1", viewData.mRoleBean.companyId, viewData.mRoleBean.id);
            GlobalBody encryptData = CustomEncryptUtil.customEncrypt(data);
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }

                RxManager.getMethod().getRolePermissionByRoleId(encryptData)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<List<FuncPermissByUserIdBean>>(mActivity) {

                            @Override
                            public void onStart() {
                                super.onStart();
                                // 0, as passed by init, shows progress; any other value reloads
                                // quietly.
                                if (requestFrequently == 0) {
                                    setShowProgress(true);
                                }
                            }

                            @Override
                            public void onSuccess(List<FuncPermissByUserIdBean> entity, String msg) {
                                AdapterUtils.setEmptyView(mActivity, adapter, pageIndex, R.layout.view_empty_default);
                                AdapterUtils.refreshData(adapter, entity, viewData.pageSize, pageIndex);
                            }

                        });

            });
        });
    }

    /**
     * 提交配置，更新角色功能权限
     */
    public void functionalAuthoritySubmit() {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // The body carries the id list built by the most recent clickSelected call.
            GlobalBody body = CustomEncryptUtil.customEncrypt(new FunctionalAuthoritySubmitBody(mActivity.getViewData().mRoleBean.id, mActivity.getViewData().listString));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().addOrUpdateRoleFuncPermission(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<Object>(mActivity) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                // Submitting always shows progress, whatever the list load used.
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(Object entity, String msg) {
                                Toaster.showShort(mActivity.getString(R.string.set_success));
                                // A successful save closes the screen after the toast.
                                mActivity.finish();

                            }

                        });
            });
        });
    }

    /**
     * 选择配置的功能权限
     */
    public void clickSelected(FuncPermissByUserIdBean item, int position) {

        // Flips the item's state in place and redraws only its row.
        item.isSelected = !item.isSelected;
        FunctionalAuthorityAdapter adapter = mActivity.getAdapter();
        adapter.notifyItemChanged(position);

        FunctionalAuthorityViewData viewData = mActivity.getViewData();
        // The list is rebuilt from mDatas on every click, so it follows list order and holds no
        // duplicates: toggling one item on and then off leaves its id out.
        List<String> stringList = new ArrayList<>();

        for (int i = 0; i < viewData.mDatas.size(); i++) {
            FuncPermissByUserIdBean userIdBean = viewData.mDatas.get(i);
            if (userIdBean.isSelected) {
                stringList.add(userIdBean.getId());
            }
        }
        viewData.listString = stringList;
        Logger.e("Debug:", "选择了=" + viewData.listString.toString());


    }
}
