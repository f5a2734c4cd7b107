/*
 * Drives the unlimited sign package payment screen. init copies the order from the launching
 * Intent into the activity's view data and builds a PayHelper around mHandler, so init must run
 * before any payment. confirmPay picks Alipay, WeChat or balance payment from the selected pay
 * way. Each of these paths, like createOrder, encrypts a request body on the pool from
 * getSingleThreadPool, then sends it from the UI thread, and skips the call if the activity is
 * gone. mHandler turns an Alipay result message into a success event or a cancel toast. The
 * remaining methods manage single selection in the package list.
 */
package com.sellevo.signedblock.view_model;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.UnlimitedSignPackageOrderAdapter;
import com.sellevo.signedblock.alipay.PayResult;
import com.sellevo.signedblock.bean.common.BuyOrderBean;
import com.sellevo.signedblock.bean.common.MainPartViewBean;
import com.sellevo.signedblock.bean.common.PaySuccessEventBean;
import com.sellevo.signedblock.bean.mypackage.UnlimitedSignPackageOrderBean;
import com.sellevo.signedblock.body.AlipayBody;
import com.sellevo.signedblock.body.BalanceBody;
import com.sellevo.signedblock.body.BuyOrderBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.WechatPayBody;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.helper.PayHelper;
import com.sellevo.signedblock.mine.my_package.UnlimitedSignPackageActivity;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.sm2util.SM3Digest;
import com.sellevo.signedblock.view_data.UnlimitedSignPackageOrdeViewData;

import java.util.List;
import java.util.Map;

import org.bouncycastle.util.encoders.Hex;
import org.greenrobot.eventbus.EventBus;

public class UnlimitedSignPackageOrderViewModel {
    /**
     * The only message code mHandler acts on; any other code reaches the default branch and is
     * ignored.
     */
    private final int WHAT_ALI_PAY_RESULT = 1;
    /**
     * Created without a Looper argument, so it is bound to the Looper of the thread that
     * constructs the view model; init hands it to PayHelper.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case WHAT_ALI_PAY_RESULT:
                    @SuppressWarnings("unchecked")
                    Map<String, String> map = (Map<String, String>) msg.obj;
                    PayResult payResult = new PayResult(map);
                    String resultStatus = payResult.getResultStatus();
                    // Only this exact status string posts a paySuccess event on the default
                    // EventBus; any other status, including null, shows the cancel toast.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        EventBus.getDefault().post(new PaySuccessEventBean("paySuccess"));
                        // 支付成功
                    } else {
                        Toaster.showShort(mActivity.getText(R.string.cancle_pay));
                    }
                    break;
                default:
                    break;
            }
        }
    };
    UnlimitedSignPackageActivity mActivity;
    /**
     * Stays null until init runs.
     */
    PayHelper mPayHelper;


    public UnlimitedSignPackageOrderViewModel(UnlimitedSignPackageActivity activity) {
        mActivity = activity;
    }

    public void init() {
        Intent intent = mActivity.getIntent();
        UnlimitedSignPackageOrdeViewData viewData = mActivity.getViewData();
        BuyOrderBean bean = intent.getParcelableExtra("BuyOrderBean");
        // companyId is stored before the null check, so it is set even when a missing BuyOrderBean
        // closes the screen.
        viewData.setCompanyId(intent.getStringExtra("companyId"));
        if (bean == null) {
            mActivity.finish();
            return;
        }
        viewData.setOrderNo(bean.getOrderNo());
        viewData.setName(bean.getGoodsName());
        viewData.setPrice(bean.getPaymentPrice());
        viewData.setFavorable(bean.isFavorable());
        viewData.setInfo(intent.getStringExtra("info"));
        MainPartViewBean givePartBean = intent.getParcelableExtra("MainPartViewBean");
        viewData.setGivePartBean(givePartBean);
        // A raw Class cast: whatever was stored under this key must be a Class or be absent, or
        // this cast throws.
        viewData.setSuccessOpenActivity((Class) intent.getSerializableExtra("successOpenActivity"));
        viewData.setWxAppid(mActivity.getResources().getString(R.string.wx_appid));
        viewData.setAliAppid(mActivity.getResources().getString(R.string.ali_appid));
        // The app ids are read back from view data just after being set, so PayHelper receives the
        // two string resources; the trailing 1 is passed through as is.
        mPayHelper = new PayHelper(mHandler, mActivity, viewData.getWxAppid(), viewData.getAliAppid(), 1);
    }

    public void confirmPay() {
        // A pay way other than 1, 2 or 3 matches no case, and nothing happens.
        switch (mActivity.getViewData().getSelectedPayWay()) {
            case 1:
                getAliOderInfo();
                break;
            case 2:
                // WeChat pay info is requested only when the package checked here is installed;
                // otherwise a toast asks the user to install it and no request is sent.
                if (AppUtils.isAppInstalled("com.tencent.mm")) {
                    getWechatOrderInfo();
                } else {
                    Toaster.showShort(mActivity.getText(R.string.no_Wechat_please_install));
                }
                break;
            case 3:
                getBalanceOrderInfo("a1234567");
                break;
        }
    }

    private void getAliOderInfo() {
        // Encryption runs on the pool thread, off the UI thread; the request is then subscribed
        // from the UI thread.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody body = CustomEncryptUtil.customEncrypt(new AlipayBody(mActivity.getViewData().getOrderNo()));
            Utils.runOnUiThread(() -> {
                // The activity may be destroyed while the body is encrypted; returning here drops
                // the request instead of subscribing on a dead screen.
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().alipayInfo(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new UnlimitedSignPackageOrderViewModel$2(this, mActivity));
            });
        });
    }

    private void getWechatOrderInfo() {
        // This uses the same encrypt-then-subscribe steps as getAliOderInfo, with the order number
        // wrapped in a WechatPayBody.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody body = CustomEncryptUtil.customEncrypt(new WechatPayBody(mActivity.getViewData().getOrderNo()));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().wechatPayInfo(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new UnlimitedSignPackageOrderViewModel$3(this, mActivity));
            });
        });
    }

    /**
     * @param payPasswordStr 支付密码明文，提交前做 SM3 摘要并转为十六进制
     */
    private void getBalanceOrderInfo(String payPasswordStr) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // SM3 yields a 32-byte digest, so the buffer is exactly that size; Hex.encode turns it
            // into 64 characters.
            byte[] messageDigest = new byte[32];
            // getBytes uses the platform default charset, so the digest depends on how that
            // charset encodes the characters.
            byte[] payPasswordByte = payPasswordStr.getBytes();
            SM3Digest sm3Digest = new SM3Digest();
            sm3Digest.update(payPasswordByte, 0, payPasswordByte.length);
            sm3Digest.doFinal(messageDigest, 0);
            String payPassword = new String(Hex.encode(messageDigest));
            // The order number is read when the pool task runs, not when confirmPay was called.
            GlobalBody body = CustomEncryptUtil.customEncrypt(new BalanceBody(mActivity.getViewData().getOrderNo(), payPassword));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().balancePayInfo(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new UnlimitedSignPackageOrderViewModel$4(this, mActivity));
            });
        });
    }

    public void createOrder(String companyId, double mealPrice, String goodId, String payType, String favorable) {
        // The wait dialog is shown on the calling thread before any work starts. mealPrice is not
        // sent in the body; it reaches only the callback, together with goodId and the dialog.
        WaitDialog waitDialog = new WaitDialog(mActivity);
        waitDialog.showDialog();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody body = CustomEncryptUtil.customEncrypt(new BuyOrderBody(companyId, goodId, payType, favorable));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().buyOrder(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new UnlimitedSignPackageOrderViewModel$5(this, mActivity, mealPrice, goodId, waitDialog));
            });
        });
    }

    /**
     * Returns the first item marked selected, or null when the list is empty or nothing is
     * selected; after clickItem only the clicked item is selected.
     */
    public UnlimitedSignPackageOrderBean getSelectedSetMeal() {
        List<UnlimitedSignPackageOrderBean> data = mActivity.getAdapter().getData();
        if (data.size() == 0) {
            return null;
        }
        for (int i = 0; i < data.size(); i++) {
            UnlimitedSignPackageOrderBean item = data.get(i);
            if (item.isSelected()) {
                return item;
            }
        }
        return null;
    }

    /**
     * position is an index into the data list, not the adapter position, so the header count is
     * added before notifying; for example, with one header the item at data index 2 is adapter row
     * 3.
     */
    public void clickItem(int position, UnlimitedSignPackageOrderBean bean) {
        UnlimitedSignPackageOrderAdapter adapter = mActivity.getAdapter();
        List<UnlimitedSignPackageOrderBean> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            UnlimitedSignPackageOrderBean item = data.get(i);
            // This is an identity comparison: the clicked bean is skipped so that it is not
            // cleared and redrawn here.
            if (item == bean) {
                continue;
            }
            // Only rows whose selected state actually changes are redrawn.
            if (item.isSelected()) {
                item.setSelected(false);
                adapter.notifyItemChanged(mActivity.getHeaderLayoutCount() + i);
            }
        }
        // This is set last, so the clicked bean ends up selected even if it was already selected.
        bean.setSelected(true);
        adapter.notifyItemChanged(position + mActivity.getHeaderLayoutCount());
    }
}
