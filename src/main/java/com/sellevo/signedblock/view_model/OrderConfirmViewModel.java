/*
 * Drives the order confirmation screen: init copies the BuyOrderBean and other intent extras into
 * the activity's view data and builds the PayHelper, then confirmPay dispatches on the selected
 * pay way to Alipay, WeChat Pay or balance payment. Each network step builds and encrypts its
 * request body on the shared single-thread pool, hops back to the UI thread, skips work if the
 * activity is gone, and subscribes through RxCallback. Balance payment is gated first by
 * check_transaction_pwd_code and then by a server check of the entered password. Alipay result
 * maps are read by mHandler.
 */
package com.sellevo.signedblock.view_model;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.widget.PopEnterPassword;
import com.sellevo.signedblock.alipay.PayResult;
import com.sellevo.signedblock.bean.asset.CheckOutPayPwdDto;
import com.sellevo.signedblock.bean.asset.CheckPayPwdStatusBean;
import com.sellevo.signedblock.bean.common.BalancePaySuccessBean;
import com.sellevo.signedblock.bean.common.BuyOrderBean;
import com.sellevo.signedblock.bean.common.PaySuccessEventBean;
import com.sellevo.signedblock.bean.common.WechatPayBean;
import com.sellevo.signedblock.body.AlipayBody;
import com.sellevo.signedblock.body.BalanceBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.WechatPayBody;
import com.sellevo.signedblock.body.asset.CheckOutPayPwdBody;
import com.sellevo.signedblock.dialog.BalancePaySucceedDialog;
import com.sellevo.signedblock.helper.PayHelper;
import com.sellevo.signedblock.mine.my_package.OrderConfirmActivity;
import com.sellevo.signedblock.mine.set_pwd.ForgetSignPwdActivity;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.EscyEncryptUtils;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.view_data.OrderConfirmViewData;

import java.io.Serializable;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class OrderConfirmViewModel {
    OrderConfirmActivity mActivity;
    PayHelper mPayHelper;
    /**
     * mHandler acts only on messages with this what code; any other code is ignored.
     */
    private final int WHAT_ALI_PAY_RESULT = 1 ;
    /**
     * Zero, the start value, makes confirmPay's balance option show the prompt leading to
     * ForgetSignPwdActivity instead of the password board; checkIsSetFundPwd overwrites it with
     * the server value, so until that reply arrives balance payment takes the prompt path.
     */
    int check_transaction_pwd_code = 0;
    public OrderConfirmViewModel( OrderConfirmActivity activity) {
        mActivity = activity;
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this view model,
     * so its messages are handled on that thread; init hands it to PayHelper.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case WHAT_ALI_PAY_RESULT: {
                    // msg.obj is cast unchecked to Map<String, String>, so any sender of this what
                    // code must put such a map in obj.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    Logger.d("resultStatus===", resultStatus);
                    // Only the status "9000" counts as success; any other value, including null,
                    // which TextUtils.equals treats as unequal, shows the cancel-payment toast.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        EventBus.getDefault().post(new PaySuccessEventBean("paySuccess"));
                    } else {
                        Toaster.showShort(mActivity.getText(R.string.cancle_pay));
                    }
                }
                break;
            }
        }
    };

    /**
     * A missing BuyOrderBean finishes the activity before any further view data or the PayHelper
     * is set, and mPayHelper is only created here, so confirmPay's Alipay and WeChat paths depend
     * on init having completed.
     */
    public void init() {
        Intent intent = mActivity.getIntent();
        OrderConfirmViewData viewData = mActivity.getViewData();

        BuyOrderBean orderBean = intent.getParcelableExtra("BuyOrderBean");
        if (intent != null && orderBean != null) {
            // Order type 2 also records the companyPeople extra (0 when absent) and the order
            // type; every other type sets only the expiration days, leaving the order type in view
            // data as it was.
            if (orderBean.getOrderType() == 2) {
                int companyPeople = intent.getIntExtra("companyPeople", 0);
                viewData.setCompanyPeopleNumber(companyPeople);
                viewData.setOrderType(orderBean.getOrderType());
                viewData.setExpirationDate(orderBean.getEffectiveDays());
            } else {
                viewData.setExpirationDate(orderBean.getEffectiveDays());
            }
        }
        if (orderBean == null) {
            mActivity.finish();
            return;
        }
        viewData.setCreateTime(orderBean.getCreateTime());
        viewData.setOrderNo(orderBean.getOrderNo());

        viewData.setName(orderBean.getGoodsName());
        viewData.setPrice(orderBean.getPaymentPrice());
        viewData.setAmountPrice(orderBean.getAmountPrice());
        viewData.setFavorable(orderBean.isFavorable());
        viewData.setInfo(intent.getStringExtra("info"));
        viewData.setGivePartBean(intent.getParcelableExtra("MainPartViewBean"));
        Serializable successOpenActivity = intent.getSerializableExtra("successOpenActivity");
        // The extra is cast straight to Class; an absent extra stays null, and a Serializable that
        // is not a Class would throw ClassCastException here.
        viewData.setSuccessOpenActivity((Class) successOpenActivity);
        viewData.setWxAppid(mActivity.getString(R.string.wx_appid));
        viewData.setAliAppid(mActivity.getString(R.string.ali_appid));
        // Both app ids come from string resources through view data, and PayHelper receives
        // mHandler, the handler whose switch above reads Alipay result maps.
        mPayHelper = new PayHelper(mHandler, mActivity, viewData.getWxAppid(), viewData.getAliAppid(), 1);
        // initSuccess is called last, after every view-data field is filled.
        mActivity.initSuccess();
    }

    /**
     * Way 1 is Alipay, 2 WeChat Pay and 3 balance; any other value does nothing. WeChat is only
     * attempted when the package com.tencent.mm is installed, otherwise a toast asks the user to
     * install it.
     */
    public void confirmPay(ConstraintLayout constraintLayout, String info) {
        int way = mActivity.getViewData().getSelectedPayWay();
        switch (way) {
            case 1:
                getAliOderInfo();
                break;
            case 2:
                if (AppUtils.isAppInstalled("com.tencent.mm")) {
                    getWechatOrderInfo();
                } else {
                    Toaster.showShort(mActivity.getText(R.string.no_Wechat_please_install));
                }
                break;
            case 3:
                // A code of 0 shows a prompt whose confirm opens ForgetSignPwdActivity with type
                // "transaction" and both codes at 0; any other code opens the password board
                // directly.
                if (check_transaction_pwd_code == 0){
                    BalancePaySucceedDialog balancePaySucceedDialog = new BalancePaySucceedDialog(mActivity,
                            true, mActivity.getResources().getString(R.string.warm_prompt),2,
                            mActivity.getResources().getString(R.string.input_transaction_pwd_anquan),mActivity.getResources().getString(R.string.confirm),
                            mActivity.getResources().getString(R.string.cancel));
                    balancePaySucceedDialog.setConfirmOnClickListener(view -> {
                        Intent intent1 = new Intent(mActivity, ForgetSignPwdActivity.class);
                        intent1.putExtra("type", "transaction");
                        intent1.putExtra("check_pwd_code", 0);
                        intent1.putExtra("backCode", 0);
                        mActivity.startActivity(intent1);
                    });
                    balancePaySucceedDialog.showDialog();
                }else {
                    showTransactionPwdBoard(constraintLayout,info);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The encrypted body is built off the UI thread, then the request is subscribed on the UI
     * thread only while the activity is alive; an empty order string from the server ends the flow
     * silently, otherwise PayHelper starts Alipay with it.
     */
    private void getAliOderInfo() {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            AlipayBody orderBody = new AlipayBody(mActivity.getViewData().getOrderNo());
            Logger.d("getAliOderInfo getOrderNo", mActivity.getViewData().getOrderNo());
            GlobalBody body = CustomEncryptUtil.customEncrypt(orderBody);

            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().alipayInfo(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<String>(mActivity) {
                            @Override
                            public void onSuccess(String orderInfo, String msg) {
                                if (TextUtils.isEmpty(orderInfo)) {
                                    return;
                                }
                                mPayHelper.startAliPay(orderInfo);
                            }
                        });

            });

        });
    }

    /**
     * Same pattern as getAliOderInfo: a null WechatPayBean ends the flow, otherwise PayHelper
     * starts WeChat Pay with it.
     */
    private void getWechatOrderInfo() {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            WechatPayBody orderBody = new WechatPayBody(mActivity.getViewData().getOrderNo());
            GlobalBody body = CustomEncryptUtil.customEncrypt(orderBody);

            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().wechatPayInfo(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<WechatPayBean>(mActivity) {
                            @Override
                            public void onSuccess(WechatPayBean wechatPayData, String msg) {
                                if (wechatPayData == null) {
                                    return;
                                }
                                mPayHelper.startWxPay(wechatPayData);
                            }
                        });

            });

        });
    }


    /**
     * Reached from checkOutTransactionPwd once the server reports the password as checked; the
     * body carries the order number and the entered password. On success a dialog is shown whose
     * confirm action finishes the activity.
     */
    final void getBalanceOrderInfo(String transactionPwd, String info) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            BalanceBody orderBody = new BalanceBody(mActivity.getViewData().getOrderNo(),transactionPwd);
            GlobalBody body = CustomEncryptUtil.customEncrypt(orderBody);

            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().balancePayInfo(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<BalancePaySuccessBean>(mActivity) {
                            @Override
                            public void onSuccess(BalancePaySuccessBean bean, String msg) {
                                BalancePaySucceedDialog dialog = new BalancePaySucceedDialog(mActivity,
                                        false, mActivity.getResources().getString(R.string.warm_prompt), 2,
                                        mActivity.getResources().getString(R.string.tishi_see_package), mActivity.getResources().getString(R.string.bug_go_back),
                                        mActivity.getResources().getString(R.string.million_sign_go_check));
                                dialog.setConfirmOnClickListener(view -> mActivity.finish());

                                dialog.showDialog();
                            }
                        });

            });

        });
    }

    /**
     * Only the user id is read on the pool thread. The stored code changes nothing on screen; it
     * only steers the next confirmPay with way 3.
     */
    public void checkIsSetFundPwd() {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            String userId = UserManager.getInstance().getUserId();
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) return;

                RxManager.getMethod().checkPayPwdStatus(userId)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<CheckPayPwdStatusBean>(mActivity) {
                            @Override
                            public void onSuccess(CheckPayPwdStatusBean checkPayPwdStatusBean, String msg) {
                                check_transaction_pwd_code = checkPayPwdStatusBean.getCheck_transaction_pwd_code();
                            }

                        });



            });

        });
    }


    /**
     * The board's texts are set before showing. The show is posted to the layout's queue so it
     * runs after the current UI work, when the anchor view can host the popup; each entered
     * password goes to checkOutTransactionPwd with the same info.
     */
    public void showTransactionPwdBoard(ConstraintLayout constraintLayout, String info) {
        PopEnterPassword popEnterPassword = new PopEnterPassword(mActivity);
        popEnterPassword.pwdView.textAmount.setText(mActivity.getString(R.string.input_transaction_pwd));
        popEnterPassword.pwdView.textShouxuFei.setText(mActivity.getString(R.string.input_transaction_pwd_title));
        constraintLayout.post(() -> {
            popEnterPassword.showAtLocation(constraintLayout, Gravity.CENTER, 0, 0);
        });
        //监听输入密码
        popEnterPassword.initPasswordInput(mActivity, pwd -> {
            checkOutTransactionPwd(pwd, info);
        });
    }


    /**
     * The pool task only hops back to the UI thread, where all the work runs. The string encrypted
     * is the user's mobile number followed by the password, so mobile M and password 123456 give
     * M123456. Only a checked result proceeds to getBalanceOrderInfo; an unchecked result does
     * nothing here.
     */
    public void checkOutTransactionPwd(String transactionPwd, String info) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) return;
                String userPhone = UserManager.getInstance().getUser().getUserMobile();
                String pwd = userPhone + transactionPwd;
                String token = EscyEncryptUtils.initEncryption(pwd);
                CheckOutPayPwdBody checkOutPayPwdBody = new CheckOutPayPwdBody(token);
                GlobalBody body = CustomEncryptUtil.customEncrypt(checkOutPayPwdBody);
                RxManager.getMethod().checkOutPayPwd(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<CheckOutPayPwdDto>(mActivity) {
                            @Override
                            public void onSuccess(CheckOutPayPwdDto checkOutPayPwdDto, String msg) {
                                if (checkOutPayPwdDto.isChecked()) {
                                    getBalanceOrderInfo(transactionPwd, info);
                                }
                            }

                        });



            });

        });
    }



}
