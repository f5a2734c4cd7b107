/*
 * Shows an unpaid order and pays it through Alipay. initData reads the order number and recipient
 * from the intent and builds a PayHelper around mHandler, so initData must run before any payment
 * starts. The pay button first encrypts the request body on a pool thread. It then asks the server
 * for the Alipay order string on the UI thread and hands that string to PayHelper. PayHelper is
 * given mHandler and the code WHAT_ALI_PAY_RESULT, and handleMessage treats messages with that
 * code as the payment result: it shows the outcome and, on success, posts events and closes the
 * screen.
 */
package com.sellevo.signedblock.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.alipay.PayResult;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.common.MainPartViewBean;
import com.sellevo.signedblock.bean.common.PaySuccessEventBean;
import com.sellevo.signedblock.bean.event.MsgEventBean;
import com.sellevo.signedblock.body.AlipayBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.helper.PayHelper;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

/**
 * 未支付订单详情：为他人购买签名套餐下单后尚未支付时打开，显示订单号和受赠人，可用支付宝支付。
 * Intent 参数：{@link #ORDER_NO} 订单号，"userInfo" 受赠人（MainPartViewBean，可空）。
 */
public class OrderDetailActivity extends BaseActivity {
    public static final String ORDER_NO = "orderNo";
    /**
     * Message code shared with PayHelper so the handler can tell payment results apart from other
     * messages.
     */
    private static final int WHAT_ALI_PAY_RESULT = 1;

    private String mOrderNo;
    private PayHelper mPayHelper;

    /**
     * Runs on the main looper, so the result handling below can update views and finish the
     * activity.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        @SuppressWarnings("unchecked")
        public void handleMessage(Message msg) {
            // Other message codes, and results that arrive after the activity is destroyed, are
            // ignored.
            if (msg.what != WHAT_ALI_PAY_RESULT || isDestroyed()) {
                return;
            }
            // msg.obj is expected to be the Alipay result as a map of strings; PayResult reads the
            // result status from it.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            // 9000 为支付成功，真实结果以服务端异步通知为准
            if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                Toaster.showShort(R.string.tip_pay_success);
                // On status 9000 two events are posted before the screen closes: one for payment
                // success and one telling listeners the order status changed.
                EventBus.getDefault().post(new PaySuccessEventBean("paySuccess"));
                EventBus.getDefault().post(new MsgEventBean(MsgEventBean.ORDER_STATUS_CHANGE));
                finish();
            } else {
                // Any status other than 9000 shows the cancel message and posts no event.
                Toaster.showShort(getText(R.string.cancle_pay));
            }
        }
    };

    @Override
    protected int getLayout() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(R.string.order_detail);
    }

    @Override
    protected void initData() {
        mOrderNo = getIntent().getStringExtra(ORDER_NO);
        // Without an order number there is nothing to show or pay, so the screen closes and the
        // rest of the setup is skipped.
        if (TextUtils.isEmpty(mOrderNo)) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.order_detail_tv_order_no)).setText(mOrderNo);
        MainPartViewBean userInfo = getIntent().getParcelableExtra("userInfo");
        TextView tvUser = findViewById(R.id.order_detail_tv_user);
        // With no recipient extra, the user line keeps its layout text.
        if (userInfo != null) {
            // A missing name or mobile becomes an empty string. For example, name A with mobile
            // 123 shows "A 123", and with no mobile it shows just "A".
            String name = userInfo.getName() == null ? "" : userInfo.getName();
            String mobile = userInfo.getMobile() == null ? "" : userInfo.getMobile();
            tvUser.setText(TextUtils.isEmpty(mobile) ? name : name + " " + mobile);
        }
        // PayHelper gets the handler and WHAT_ALI_PAY_RESULT, which ties its results to
        // handleMessage above.
        mPayHelper = new PayHelper(mHandler, this, getString(R.string.wx_appid), getString(R.string.ali_appid),
                WHAT_ALI_PAY_RESULT);
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.order_detail_btn_pay).setOnClickListener(v -> aliPay());
    }

    /**
     * 向服务端取支付宝订单串后调起支付宝
     */
    private void aliPay() {
        // The request body is encrypted on the single-thread pool, which keeps that work off the
        // main thread.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody body = CustomEncryptUtil.customEncrypt(new AlipayBody(mOrderNo));
            Utils.runOnUiThread(() -> {
                // The activity may have closed while encryption ran; in that case no request is
                // made.
                if (isDestroyed()) {
                    return;
                }
                // Only a successful response starts payment; other outcomes are left to
                // RxCallback.
                RxManager.getMethod().alipayInfo(body)
                        .compose(RxUtil.schedulers(this))
                        .subscribe(new RxCallback<String>(this) {
                            @Override
                            public void onSuccess(String orderInfo, String msg) {
                                // The order string from the server is handed to PayHelper to start
                                // the Alipay payment.
                                mPayHelper.startAliPay(orderInfo);
                            }
                        });
            });
        });
    }

    @Override
    public void onDestroy() {
        // Pending result messages are removed so that none reaches the handler after destruction.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
