/*
 * Starts three kinds of payment for a host Activity. Alipay runs its blocking pay call on a new
 * thread and hands the result map back through the caller's Handler under the message code given
 * to the constructor, so that Handler must handle that code on its own thread. WeChat pay copies
 * the server-signed order fields into a PayReq and sends it through a lazily created SDK client,
 * returning no result here. Balance pay only shows a success dialog whose confirm button closes
 * the Activity.
 */
package com.sellevo.signedblock.helper;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.common.WechatPayBean;
import com.sellevo.signedblock.dialog.BalancePaySucceedDialog;

import java.util.Map;

/**
 * description：支付类
 */
public class PayHelper {

    private String WECHAT_APPID;
    private String ALIPAY_APPID;
    private String RSA_PRIVATE = "";
    private String RSA2_PRIVATE;
    /**
     * Created and registered on the first WeChat payment, then reused by later ones.
     */
    private IWXAPI mWxapi;
    private Handler mHandler;
    private Activity mActivity;
    private BalancePaySucceedDialog balancePaySucceedDialog;
    private int WHAT_ALI_PAY_RESULT;

    public PayHelper(Handler mHandler, Activity activity, String wechatAppId, String aliPayAppId, int whatAliPayResult) {
        this.mHandler = mHandler;
        this.mActivity = activity;
        this.WECHAT_APPID = wechatAppId;
        this.ALIPAY_APPID = aliPayAppId;
        this.WHAT_ALI_PAY_RESULT = whatAliPayResult;
    }

    public void startAliPay(String orderInfo) {
        // payV2 blocks until the user leaves the Alipay flow, so it must stay off the main thread.
        new Thread(() -> {
            PayTask alipay = new PayTask(mActivity);
            //获取支付结果
            Map<String, String> result = alipay.payV2(orderInfo, true);
            //创建 Message
            Message message = new Message();
            // The receiving Handler tells this result apart from its other messages by this code.
            message.what = WHAT_ALI_PAY_RESULT;
            message.obj = result;
            //发送 Message 到 Handler
            mHandler.sendMessage(message);
        }).start();
    }

    public void startWxPay(WechatPayBean wechatPayBean) {
        String appid = wechatPayBean.getAppid();
        String mch_id = wechatPayBean.getMch_id();
        String prepay_id = wechatPayBean.getPrepay_id();
        String nonce_str = wechatPayBean.getNonce_str();
        String time_stamp = wechatPayBean.getTime_stamp();
        PayReq req = new PayReq();
        req.appId = appid;
        req.partnerId = mch_id;
        req.prepayId = prepay_id;
        req.nonceStr = nonce_str;
        req.timeStamp = time_stamp;
        req.packageValue = "Sign=WXPay";
        req.sign = wechatPayBean.getSign();
        if (mWxapi == null) {
            mWxapi = WXAPIFactory.createWXAPI(mActivity, WECHAT_APPID, false);
            mWxapi.registerApp(WECHAT_APPID);
        }
        mWxapi.sendReq(req);
    }

    public void startBalancePay(String price, String orderNo) {
        balancePaySucceedDialog = new BalancePaySucceedDialog(mActivity, false, mActivity.getResources().getString(R.string.warm_prompt),
                1, mActivity.getResources().getString(R.string.pay_succeed),
                mActivity.getResources().getString(R.string.confirm),
                mActivity.getResources().getString(R.string.cancel));
        // Confirming dismisses the dialog and then finishes the Activity that started the payment.
        balancePaySucceedDialog.setConfirmOnClickListener(v -> {
            balancePaySucceedDialog.dismiss();
            mActivity.finish();
        });
        balancePaySucceedDialog.showDialog();
    }

}
