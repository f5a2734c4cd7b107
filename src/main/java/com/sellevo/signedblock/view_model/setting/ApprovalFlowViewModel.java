/*
 * Manages the approval flow list of one company. init reads the CertificateBean and loads page 1,
 * and the add, rename and delete requests all use the company id from that bean and the flow type
 * from the view data. Every request builds its body on the single-thread pool, then subscribes on
 * the UI thread only if the activity is still alive. Adding reloads page 1, renaming reports
 * through the caller's ResultCallback, and deleting removes the row from the adapter locally.
 * enterLevel opens the level settings for one flow.
 */
package com.sellevo.signedblock.view_model.setting;

import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.setting.ApprovalFlowActivity;
import com.sellevo.signedblock.activity.setting.ApprovalLevelActivity;
import com.sellevo.signedblock.bean.common.CertificateBean;
import com.sellevo.signedblock.bean.setting.ApprovalFlowBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.setting.AddApprovalFlowBody;
import com.sellevo.signedblock.body.setting.GetApprovalFlowListBody;
import com.sellevo.signedblock.callback.ResultCallback;
import com.sellevo.signedblock.dialog.InputFlowNameDialog;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.setting.ApprovalFlowViewData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 审批流程列表：加载、新增、重命名、删除流程，进入流程的审批层级设置
 */
public class ApprovalFlowViewModel {
    /**
     * Source of the view data, adapter, processor and dialogs used by every method.
     */
    ApprovalFlowActivity mActivity;

    public ApprovalFlowViewModel(ApprovalFlowActivity activity) {
        mActivity = activity;
    }

    /**
     * 从启动的 Intent 读取企业、标题和流程类型，没有企业时关闭页面
     */
    public void init() {
        Intent intent = mActivity.getIntent();
        ApprovalFlowViewData viewData = mActivity.getViewData();
        CertificateBean certificateBean = intent.getParcelableExtra("CertificateBean");
        viewData.title = intent.getStringExtra("title");
        viewData.type = intent.getIntExtra("type", 0);
        viewData.jumpPage = intent.getIntExtra("jumpPage", 0);
        // title, type and jumpPage are stored before this check. Without a CertificateBean no
        // request can name a company, so the screen closes and no list is loaded.
        if (certificateBean == null) {
            mActivity.finish();
            return;
        }
        viewData.mCertificateBean = certificateBean;
        mActivity.refreshAllView();
        // Loads page 1 after the header has been drawn from the bean.
        getList(0, 1);
    }

    /**
     * @param isRefresh 1 为下拉刷新
     * @param pageNo    页码，从 1 开始
     */
    public void getList(int isRefresh, int pageNo) {
        ApprovalFlowViewData viewData = mActivity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // The request carries the company id, page size, requested page and flow type, so the
            // list shows only flows of the type this screen was opened with.
            GlobalBody body = CustomEncryptUtil.customEncrypt(new GetApprovalFlowListBody(viewData.mCertificateBean.getCompanyId(),
                    viewData.mPageSize, pageNo, viewData.type));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().getApprovalFlow(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<List<ApprovalFlowBean>>(mActivity) {
                            @Override
                            public void onSuccess(List<ApprovalFlowBean> result, String msg) {
                                AdapterUtils.setEmptyView(mActivity, mActivity.getAdapter(), 1, R.layout.empty_common);
                                // refreshData gets the same page size that was sent in the
                                // request, so it can treat the result as that page.
                                AdapterUtils.refreshData(mActivity.getAdapter(), result, viewData.mPageSize, pageNo);
                            }

                            @Override
                            public void onFinish(boolean isError) {
                                super.onFinish(isError);
                                // Runs on every finish, success or error, so the refresh indicator
                                // stops whether or not the call was a pull-to-refresh.
                                mActivity.stopRefreshing();
                            }
                        });
            });
        });
    }

    /**
     * 弹出输入流程名称的对话框，确认后由事件处理器调用 addOrUpdateFlow
     */
    public void intentAddFlow() {
        new InputFlowNameDialog(mActivity, mActivity.getProcessor()).showDialog();
    }

    /**
     * flowId 为空时新增流程，否则重命名；失败时不回调
     */
    public void addOrUpdateFlow(String flowId, String flowName, ResultCallback<Object> resultCallback) {
        // An empty name returns before any dialog is shown, so nothing is sent and resultCallback
        // is never called.
        if (TextUtils.isEmpty(flowName)) {
            return;
        }
        ApprovalFlowViewData viewData = mActivity.getViewData();
        WaitDialog waitDialog = new WaitDialog(mActivity, mActivity.getString(TextUtils.isEmpty(flowId) ? R.string.adding : R.string.updateing));
        waitDialog.showDialog();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // Add and rename build the same body type and call the same endpoint. The flowId in
            // the body is the only field that differs between them.
            GlobalBody body = CustomEncryptUtil.customEncrypt(new AddApprovalFlowBody(flowId, viewData.mCertificateBean.getCompanyId(), flowName, viewData.type));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().addApprovalFlow(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<ApprovalFlowBean>(mActivity) {
                            @Override
                            public void onSuccess(ApprovalFlowBean result, String msg) {
                                // A new flow reloads the list from page 1 and does not call
                                // resultCallback. A rename calls resultCallback with the returned
                                // bean and leaves the list as it is.
                                if (TextUtils.isEmpty(flowId)) {
                                    getList(0, 1);
                                } else if (resultCallback != null) {
                                    resultCallback.onSuccess(result);
                                }
                            }

                            @Override
                            public void onFinish(boolean isError) {
                                super.onFinish(isError);
                                // Dismissed on every finish, so the dialog also closes after a
                                // failure.
                                waitDialog.dismiss();
                            }
                        });
            });
        });
    }

    /**
     * Deletes one flow by its id. On success the row is removed from the adapter instead of
     * reloading the list.
     */
    public void deleteFlow(ApprovalFlowBean bean) {
        ApprovalFlowViewData viewData = mActivity.getViewData();
        WaitDialog waitDialog = new WaitDialog(mActivity, mActivity.getString(R.string.deleteing));
        waitDialog.showDialog();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Map<String, String> params = new HashMap<>();
            params.put("companyId", viewData.mCertificateBean.getCompanyId());
            params.put("id", bean.id);
            GlobalBody body = CustomEncryptUtil.customEncrypt(params);
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().delApproovalFlow(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<Object>(mActivity) {
                            @Override
                            public void onSuccess(Object result, String msg) {
                                // The row is found with indexOf on the bean passed in. If the list
                                // no longer holds an equal bean, index is -1 and nothing is
                                // removed.
                                int index = mActivity.getAdapter().getData().indexOf(bean);
                                if (index >= 0) {
                                    mActivity.getAdapter().remove(index);
                                }
                            }

                            @Override
                            public void onFinish(boolean isError) {
                                super.onFinish(isError);
                                waitDialog.dismiss();
                            }
                        });
            });
        });
    }

    /**
     * 进入流程的审批层级设置，返回码 14 时刷新列表
     */
    public void enterLevel(ApprovalFlowBean bean) {
        ApprovalFlowViewData viewData = mActivity.getViewData();
        Intent intent = new Intent(mActivity, ApprovalLevelActivity.class);
        intent.putExtra("CertificateBean", viewData.mCertificateBean);
        intent.putExtra("ApprovalFlowBean", bean);
        // The flow id is passed on its own as well as inside the ApprovalFlowBean, together with
        // the company, title, type and jumpPage of this screen.
        intent.putExtra("id", bean.id);
        intent.putExtra("title", viewData.title);
        intent.putExtra("type", viewData.type);
        intent.putExtra("jumpPage", viewData.jumpPage);
        mActivity.startActivityForResult(intent, 14);
    }
}
