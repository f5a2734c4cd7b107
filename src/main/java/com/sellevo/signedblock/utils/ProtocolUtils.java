/*
 * Wraps several server calls used across screens, each following the same sequence. The request
 * body is built and encrypted with CustomEncryptUtil on the shared single-thread pool. The call is
 * then started on the UI thread through RxManager, with RxUtil.schedulers(activity) and an
 * RxCallback tied to that activity. If the activity is null or destroyed once encryption finishes,
 * no request is made and no callback fires. Results reach callers through ResultCallback,
 * SuccessCallback or ErrorCallback, and the failure paths that report an error pass null.
 */
package com.sellevo.signedblock.utils;

import android.app.Activity;

import com.google.gson.Gson;
import com.sellevo.signedblock.bean.common.ContractListBean;
import com.sellevo.signedblock.bean.common.SealInfoBean;
import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.bean.result.ContractTypeEmptyResult;
import com.sellevo.signedblock.bean.result.OtherPartResult;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.HaveBalanceBody;
import com.sellevo.signedblock.body.OtherPartBody;
import com.sellevo.signedblock.body.SetMsgStatusBody;
import com.sellevo.signedblock.body.contract.ContractEmptyBody;
import com.sellevo.signedblock.body.sign.SignMainBody;
import com.sellevo.signedblock.callback.ErrorCallback;
import com.sellevo.signedblock.callback.ResultCallback;
import com.sellevo.signedblock.callback.SuccessCallback;
import com.sellevo.signedblock.dialog.BaseDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;

import java.util.List;

/**
 * 公共 Net请求方法
 */
public class ProtocolUtils {
    /**
     * 设置信息状态
     *
     * @param baseDialog
     * @param activity
     * @param messageId
     * @param fromPartId
     * @param callback
     */
    public static void setMessageStatus(BaseDialog baseDialog, Activity activity, int messageId, String fromPartId, ResultCallback callback) {
        // Encryption runs off the main thread; because the pool has one thread, bodies queued from
        // any of these methods are encrypted one after another in submission order.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            SetMsgStatusBody body = new SetMsgStatusBody(messageId, fromPartId);
            GlobalBody encrypt = CustomEncryptUtil.customEncrypt(body);
            com.blankj.utilcode.util.Utils.runOnUiThread(() -> {
                // The check comes after encryption because the activity may have been closed while
                // the task waited in the pool.
                if (activity == null || activity.isDestroyed()) return;

                RxManager.getMethod().setMessageStatus(encrypt)
                        .compose(RxUtil.schedulers(activity))
                        .subscribe(new RxCallback<Object>(activity) {
                            @Override
                            public void onSuccess(Object o, String msg) {
                                // The dialog is dismissed both here and in onFinish. Success
                                // reaches callback with a null result, while a failure only closes
                                // the dialog and never calls callback.
                                if (baseDialog != null) baseDialog.dismiss();

                                if (callback != null) callback.onSuccess(null);
                            }

                            @Override
                            public void onFinish(boolean isFailed) {
                                // super.onFinish keeps RxCallback's own finishing behavior before
                                // the dialog is closed.
                                super.onFinish(isFailed);
                                if (baseDialog != null) baseDialog.dismiss();
                            }
                        });
            });
        });
    }

    /**
     * 设置信息状态
     *
     * @param baseDialog
     * @param activity
     * @param messageId
     * @param isFixed
     * @param fromPartId
     * @param callback
     */
    public static void setMessageStatus(BaseDialog baseDialog, Activity activity, int messageId, int isFixed, String fromPartId, ResultCallback callback) {
        // Same flow as the overload above, except that the body also carries isFixed.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            SetMsgStatusBody body = new SetMsgStatusBody(messageId, isFixed, fromPartId);
            GlobalBody encrypt = CustomEncryptUtil.customEncrypt(body);
            com.blankj.utilcode.util.Utils.runOnUiThread(() -> {
                if (activity == null || activity.isDestroyed()) return;
                RxManager.getMethod().setMessageStatus(encrypt)
                        .compose(RxUtil.schedulers(activity))
                        .subscribe(new RxCallback<Object>(activity) {
                            @Override
                            public void onSuccess(Object o, String msg) {
                                if (baseDialog != null) baseDialog.dismiss();

                                if (callback != null) callback.onSuccess(null);
                            }

                            @Override
                            public void onFinish(boolean isFailed) {
                                super.onFinish(isFailed);
                                if (baseDialog != null) baseDialog.dismiss();
                            }
                        });
            });
        });
    }

    /**
     * 拒绝待办通知
     *
     * @param activity
     * @param bean
     * @param callback
     */
    public static void refuseApproval(Activity activity, ContractListBean bean, String approvalReason, RxCallback<Object> callback) {
        // Passes isFixed 2 and only approvalReason; every seal and layout argument is null.
        sendApprovalResult(activity, bean, 2,
                approvalReason, null, null,
                null, null, null,
                null, null, null,
                callback);
    }

    /**
     * 同意待办通知
     *
     * @param activity
     * @param bean
     * @param sealInfoBeanList
     * @param callback
     */
    public static void consentApproval(Activity activity, ContractListBean bean, List<SealInfoBean> sealInfoBeanList,
                                       String remark, String fontSize, String fontType, String multiLineMarginType,
                                       String oneLineMarginType, String password,
                                       String lickRedUrl, RxCallback<Object> callback) {
        // Passes isFixed 1 with the caller's seal list and text settings, forwarded in argument
        // order.
        sendApprovalResult(activity, bean, 1,
                null, sealInfoBeanList, remark,
                fontSize, fontType, multiLineMarginType,
                oneLineMarginType, password, lickRedUrl,
                callback);
    }

    private static void sendApprovalResult(Activity activity, ContractListBean bean, int isFixed, String approvalReason,
                                           List<SealInfoBean> sealInfoBeanList, String targetSides, String sealWidthHeight, String targetSize,
                                           String sealWidth, String sealHeight, String sealTransPrent, String lickRedUrl,
                                           RxCallback<Object> callback) {
    }

    /**
     * callback is called without a null check, so it must not be null; dialog may be null.
     */
    public static void haveBalance(Activity activity, BaseDialog dialog, HaveBalanceBody body, ResultCallback<Integer> callback) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody encrypt = CustomEncryptUtil.customEncrypt(body);
            com.blankj.utilcode.util.Utils.runOnUiThread(() -> {
                if (activity == null || activity.isDestroyed()) return;
                RxManager.getMethod().haveBalance(encrypt)
                        .compose(RxUtil.schedulers(activity))
                        .subscribe(new RxCallback<Integer>(activity) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                // RxCallback shows its own progress only when the caller has not
                                // supplied a dialog.
                                setShowProgress(dialog == null);
                            }

                            @Override
                            public void onFinish(boolean isFailed) {
                                super.onFinish(isFailed);
                                // The dialog is closed only on failure; after success it stays
                                // open, and the caller must dismiss it after handling the balance.
                                if (isFailed && dialog != null) {
                                    dialog.dismiss();
                                }
                            }

                            @Override
                            public void onSuccess(Integer integer, String msg) {
                                // The server's Integer is passed straight through to the caller.
                                callback.onSuccess(integer);
                            }
                        });
            });
        });
    }

    public static void getSignMainList(Activity activity, SuccessCallback<List<SignMainBean>> successCallback, ErrorCallback errorCallback) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            SignMainBody body = new SignMainBody("1.0");
            GlobalBody encrypt = CustomEncryptUtil.customEncrypt(body);
            com.blankj.utilcode.util.Utils.runOnUiThread(() -> {
                if (activity == null || activity.isDestroyed()) return;
                RxManager.getMethod().signMain(encrypt)
                        .compose(RxUtil.schedulers(activity))
                        .subscribe(new RxCallback<List<SignMainBean>>(activity) {
                            @Override
                            public void onSuccess(List<SignMainBean> list, String msg) {
                                if (successCallback != null) successCallback.onSuccess(list);
                            }

                            @Override
                            public void onFinish(boolean isFailed) {
                                super.onFinish(isFailed);
                                // Only failed requests reach errorCallback, always with a null
                                // argument; success passes the server list unchanged.
                                if (isFailed && errorCallback != null) {
                                    errorCallback.onError(null);
                                }
                            }
                        });
            });
        });
    }

    /**
     * Same pattern as getSignMainList, built from an empty OtherPartBody.
     */
    public static void getOtherPartList(Activity activity, SuccessCallback<List<OtherPartResult>> successCallback, ErrorCallback errorCallback) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            OtherPartBody body = new OtherPartBody();
            GlobalBody encrypt = CustomEncryptUtil.customEncrypt(body);
            com.blankj.utilcode.util.Utils.runOnUiThread(() -> {
                if (activity == null || activity.isDestroyed()) return;
                RxManager.getMethod().getOtherPartList(encrypt)
                        .compose(RxUtil.schedulers(activity))
                        .subscribe(new RxCallback<List<OtherPartResult>>(activity) {
                            @Override
                            public void onSuccess(List<OtherPartResult> list, String msg) {
                                if (successCallback != null) successCallback.onSuccess(list);
                            }

                            @Override
                            public void onFinish(boolean isFailed) {
                                super.onFinish(isFailed);
                                // Failure reporting matches getSignMainList: errorCallback
                                // receives null only when isFailed is true.
                                if (isFailed && errorCallback != null) {
                                    errorCallback.onError(null);
                                }
                            }
                        });
            });
        });
    }

    public static void getTypeEmpty(Activity activity, SuccessCallback<ContractTypeEmptyResult> callback, ErrorCallback errorCallback) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            ContractEmptyBody emptyBody = new ContractEmptyBody();
            GlobalBody encrypt = CustomEncryptUtil.customEncrypt(emptyBody);
            com.blankj.utilcode.util.Utils.runOnUiThread(() -> {
                if (activity == null || activity.isDestroyed()) return;
                RxManager.getMethod().getContractTypeEmpty(encrypt)
                        .compose(RxUtil.schedulers(activity))
                        .subscribe(new RxCallback<ContractTypeEmptyResult>(activity) {
                            @Override
                            public void onSuccess(ContractTypeEmptyResult result, String msg) {
                                // A null result counts as an error: errorCallback gets null and
                                // nothing is cached.
                                if (result == null) {
                                    if (errorCallback != null) {
                                        errorCallback.onError(null);
                                    }
                                    return;
                                }
                                // The caller is notified before caching, so it does not wait for
                                // the JSON write.
                                if (callback != null) {
                                    callback.onSuccess(result);
                                }

                                // Serializing to JSON and saving into UserSPUtils happen on the
                                // single-thread pool, off the main thread.
                                ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
                                    Gson gson = new Gson();
                                    String json = gson.toJson(result);
                                    UserSPUtils.getInstance().setContractEmptyJson(json);
                                });
                            }

                            @Override
                            public void onFinish(boolean isFailed) {
                                super.onFinish(isFailed);
                                // Failed requests also report null to errorCallback, separately
                                // from the null-result case in onSuccess.
                                if (isFailed && errorCallback != null) {
                                    errorCallback.onError(null);
                                }
                            }
                        });
            });
        });
    }
}
