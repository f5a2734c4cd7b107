/*
 * Runs a file-approval submission. init copies the file, approval type, attachment path and page
 * count from the Intent, then loads the user's sign subjects and keeps only enterprises.
 * getApprovalProcessList loads the flows of the current companyId and clears any earlier flowId,
 * and selectProcess keeps at most one flow checked. commit needs both companyId and flowId. It
 * creates the approval, and when an attachment path exists it uploads that file against the
 * returned id before opening the success screen. Each request is encrypted on the shared single
 * worker thread and subscribed on the UI thread only if the activity still exists.
 */
package com.sellevo.signedblock.view_model.approval;

import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.approval.SelectFileApprovalProcessActivity;
import com.sellevo.signedblock.activity.attendance.ApplyForSuccessActivity;
import com.sellevo.signedblock.adapter.approval.SelectFileApprovalProcessAdapter;
import com.sellevo.signedblock.bean.approval.AttachFilesResult;
import com.sellevo.signedblock.bean.common.SelectFileApprovalProcessListBean;
import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.bean.result.IdResult;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.approval.FileApprovalProcessSubmitBody;
import com.sellevo.signedblock.body.approval.SelectFileApprovalProcessBody;
import com.sellevo.signedblock.body.sign.SignMainBody;
import com.sellevo.signedblock.dialog.TheirEnterpriseDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AESOperator;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.RandomUtil;
import com.sellevo.signedblock.utils.sm2util.SM2Utils;
import com.sellevo.signedblock.utils.sm2util.Util;
import com.sellevo.signedblock.view_data.approval.SelectFileApprovalProcessViewData;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 按已设置的审批流程发起文件审批：选择所属企业、选择该企业的文件审批流程（type 1），
 * 提交后如有附件再上传附件，完成后打开申请成功页。
 * Intent 参数："fileName"、"fileId"、"approvalTypeId"、"approvalType"、"attachFilePath"、"pagesNum"。
 */
public class SelectFileApprovalProcessViewModel {
    /** 企业设置里"设置文件审批流程"对应的流程类型 */
    private static final int FLOW_TYPE_FILE_APPROVAL = 1;
    private final SelectFileApprovalProcessActivity mActivity;
    /**
     * The single attachment path from the Intent, or null when there is none. commit uses it to
     * decide whether to upload after the approval is created.
     */
    private String mAttachFilePath;
    /**
     * Sent with the submission; 0 if the Intent lacks it.
     */
    private int mPagesNum;

    public SelectFileApprovalProcessViewModel(SelectFileApprovalProcessActivity activity) {
        mActivity = activity;
    }

    public void init() {
        Intent intent = mActivity.getIntent();
        SelectFileApprovalProcessViewData viewData = mActivity.getViewData();
        viewData.fileId = intent.getStringExtra("fileId");
        viewData.approvalName = intent.getStringExtra("fileName");
        viewData.approvalTypeId = intent.getStringExtra("approvalTypeId");
        viewData.approvalType = intent.getStringExtra("approvalType");
        mAttachFilePath = intent.getStringExtra("attachFilePath");
        mPagesNum = intent.getIntExtra("pagesNum", 0);
        mActivity.refreshAllView();
        // false: the first load lets setCompany pick the default company instead of opening the
        // picker.
        getNetSignMainList(false);
    }

    /**
     * 取当前用户的主体列表，只保留企业（type 2）
     *
     * @param showDialog true 时取回后弹出企业选择框，false 时默认选第一个企业
     */
    public void getNetSignMainList(boolean showDialog) {
        SelectFileApprovalProcessViewData viewData = mActivity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody body = CustomEncryptUtil.customEncrypt(new SignMainBody("1.0"));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().signMain(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<List<SignMainBean>>(mActivity) {
                            @Override
                            public void onSuccess(List<SignMainBean> list, String msg) {
                                // The list is cleared before filtering, so a repeat call replaces
                                // the entries rather than adding to them. Only type 2 entries are
                                // kept, and a null response leaves the list empty.
                                viewData.mSignMainList.clear();
                                if (list != null) {
                                    for (SignMainBean bean : list) {
                                        if (bean.type == 2) {
                                            viewData.mSignMainList.add(bean);
                                        }
                                    }
                                }
                                // The caller chooses the branch. showSelectEnterprise now sees the
                                // freshly filtered list, while setCompany applies the default
                                // choice.
                                if (showDialog) {
                                    showSelectEnterprise();
                                } else {
                                    mActivity.setCompany();
                                }
                            }
                        });
            });
        });
    }

    /**
     * 弹出所属企业选择框；列表还没取回时先去取
     */
    public void showSelectEnterprise() {
        SelectFileApprovalProcessViewData viewData = mActivity.getViewData();
        // An empty list covers both "no enterprise" and "not loaded yet". Either way the user sees
        // only a toast, and no request is made here.
        if (viewData.mSignMainList.isEmpty()) {
            Toaster.showShort(R.string.error_not_their_enterprise);
            return;
        }
        // The dialog passes the chosen entry to the activity's setEnterprise.
        new TheirEnterpriseDialog(mActivity, viewData.mSignMainList, mActivity::setEnterprise).showDialog();
    }

    /**
     * 取当前企业的文件审批流程，换企业后清空已选流程
     */
    public void getApprovalProcessList() {
        SelectFileApprovalProcessViewData viewData = mActivity.getViewData();
        SelectFileApprovalProcessAdapter adapter = mActivity.getAdapter();
        // Cleared even when no company is set. After this call, commit needs a new selectProcess
        // before it will submit.
        viewData.flowId = null;
        // With no company, the adapter is emptied locally and no request is sent.
        if (TextUtils.isEmpty(viewData.companyId)) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            return;
        }
        // Copied now so the worker requests the flows of the company current at call time.
        String companyId = viewData.companyId;
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody body = CustomEncryptUtil.customEncrypt(
                    new SelectFileApprovalProcessBody(companyId, FLOW_TYPE_FILE_APPROVAL, 0));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().getApprovalFlow2(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<List<SelectFileApprovalProcessListBean>>(mActivity) {
                            @Override
                            public void onSuccess(List<SelectFileApprovalProcessListBean> list, String msg) {
                                // Passed as page 1 with Integer.MAX_VALUE as the page size, so the
                                // whole flow list is handled as one first page.
                                AdapterUtils.setEmptyView(mActivity, adapter, 1, R.layout.empty_list_participants);
                                AdapterUtils.refreshData(adapter, list, Integer.MAX_VALUE, 1);
                            }
                        });
            });
        });
    }

    /**
     * 单选流程
     */
    public void selectProcess(SelectFileApprovalProcessListBean item) {
        if (item == null) {
            return;
        }
        // Uses identity comparison: only the passed object is checked and every other bean in the
        // adapter is unchecked. An item that is not in the adapter's data leaves every row
        // unchecked but still sets flowId.
        for (SelectFileApprovalProcessListBean bean : mActivity.getAdapter().getData()) {
            bean.setSelected(bean == item);
        }
        mActivity.getViewData().flowId = item.getId();
        mActivity.getAdapter().notifyDataSetChanged();
    }

    /**
     * 提交审批申请；有附件时提交成功后再上传附件
     */
    public void commit() {
        SelectFileApprovalProcessViewData viewData = mActivity.getViewData();
        // The checks run in order, company first and then flow, and each has its own toast.
        if (TextUtils.isEmpty(viewData.companyId)) {
            Toaster.showShort(R.string.you_do_not_own_enterprise_and_cannot_do);
            return;
        }
        if (TextUtils.isEmpty(viewData.flowId)) {
            Toaster.showShort("请选择审批流程");
            return;
        }
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // viewData is read inside the task, so the body holds the values current when the
            // worker runs it, not those at the call.
            GlobalBody body = CustomEncryptUtil.customEncrypt(new FileApprovalProcessSubmitBody(
                    viewData.approvalTypeId, viewData.companyId, viewData.fileId, viewData.approvalName, mPagesNum,
                    "", "", "", "", "", "", "", viewData.flowId, viewData.isPaymentRequest));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().createApproval(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<IdResult>(mActivity) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                // Progress is shown for the creation request; the upload that may
                                // follow uses its own callback.
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(IdResult result, String msg) {
                                // An upload needs both a path and a result. With no attachment or
                                // a null result, the flow goes straight to the success screen, and
                                // at most the one path from the Intent is sent.
                                if (!TextUtils.isEmpty(mAttachFilePath) && result != null) {
                                    List<String> files = new ArrayList<>();
                                    files.add(mAttachFilePath);
                                    uploadAttachFiles(result.getId(), files);
                                } else {
                                    finishWithSuccess();
                                }
                            }
                        });
            });
        });
    }

    private void finishWithSuccess() {
        // The success screen opens with the green-icon flag set. This screen then closes, so Back
        // does not return to it.
        ActivityStartManager.startActivity(mActivity, ApplyForSuccessActivity.class, "isShowGreenIcon", true);
        mActivity.finish();
    }

    /**
     * 上传审批附件：查询参数 id 经 AES 加密、AES 密钥经 SM2 加密，与审批申请页相同
     */
    private void uploadAttachFiles(String approvalId, List<String> attachFiles) {
        // The encrypted query and the file parts are built on the worker thread; only the network
        // call is started on the UI thread.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Map<String, Object> params = new HashMap<>();
            params.put("id", approvalId);
            String json = new Gson().toJson(params);
            // A new random key from RandomUtil.getRandom(16) encrypts the JSON holding the
            // approval id. The key reaches the request only in SM2-encrypted form.
            String aesKey = RandomUtil.getRandom(16);
            String value = null;
            // A failure is only printed. value then stays null and is still put into the query.
            try {
                value = AESOperator.getInstance().encrypt(aesKey, json, "AES_IV_PLACEHOLDER");
            } catch (Exception e) {
                e.printStackTrace();
            }
            String key = null;
            try {
                // Encrypts the bytes of aesKey with the fixed hex key given here. An IOException
                // is printed and leaves key null.
                key = SM2Utils.encrypt(Util.hexToByte("0402F9B4CFB47C11EB86528754D1A56EBC68A7C04F0F4A9CBC3AD1613D3DD3203E175783B01C39C525C19DC56143BD570609AE3BC27D09384AFE283E204FF30B62"), aesKey.getBytes());
            } catch (IOException e) {
                e.printStackTrace();
            }
            Map<String, String> query = new HashMap<>();
            query.put("key", key);
            query.put("value", value);
            Map<String, RequestBody> files = new LinkedHashMap<>();
            for (String path : attachFiles) {
                File file = new File(path);
                files.put("files\"; filename=\"" + file.getName(),
                        RequestBody.create(MediaType.parse("multipart/form-data"), file));
            }
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().addAttachFiles(query, files)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<List<AttachFilesResult>>(mActivity) {
                            @Override
                            public void onSuccess(List<AttachFilesResult> result, String msg) {
                                // The success screen opens only after the upload succeeds. On an
                                // upload failure this code neither finishes nor retries, even
                                // though the approval already exists.
                                finishWithSuccess();
                            }
                        });
            });
        });
    }
}
