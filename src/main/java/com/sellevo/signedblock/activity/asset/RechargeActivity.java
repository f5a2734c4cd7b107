/*
 * Screen for entering a recharge amount and placing a recharge order. Each edit goes through
 * onTextChanged, which rejects invalid text by restoring the last accepted value held in
 * mInputContent. It enables the confirm button only for a non-zero amount. Confirm parses the
 * field and encrypts the order body on a worker thread, then returns to the UI thread to send the
 * request and open the confirmation screen on success. A wait dialog stays up for the whole round
 * trip.
 */
package com.sellevo.signedblock.activity.asset;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.common.BuyOrderBean;
import com.sellevo.signedblock.body.BuyOrderBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.mine.my_package.OrderConfirmActivity;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.ArithUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;

/**
 * 充值页
 */
public class RechargeActivity extends BaseActivity{

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.recharge_tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.recharge_et)
    EditText mEditText;
    @BindView(R.id.recharge_iv_clear)
    ImageView mIvClear;
    @BindView(R.id.recharge_tv_hint)
    TextView mTvHint;

    /**
     * Upper bound checked in onTextChanged; an amount equal to it is still accepted, and only
     * larger amounts are rolled back.
     */
    private double MAX_NUMBER = 1000000;//最大100万
    /**
     * Last text that passed validation, with commas stripped; it is null until the first accepted
     * edit, and setPreInputContent falls back to it.
     */
    private String mInputContent;

    @Override
    protected int getLayout() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The base toolbar is hidden because this layout has its own toolbar, which ImmersionBar
        // uses as the title bar.
        mBaseToolbar.setVisibility(View.GONE);
        ImmersionBar.with(this)
                .titleBar(mToolbar)
                .statusBarDarkFont(true)
                .init();

        mTvTitle.setText(R.string.recharge);
    }

    @Override
    protected void initData() {
        mEditText.requestFocus();
    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.iv_back, R.id.recharge_tv_confirm, R.id.recharge_iv_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.recharge_iv_clear:
                mEditText.setText("");
                break;
            case R.id.recharge_tv_confirm:
                //确认按钮
                createOrder(getInputNumber());
                break;
            default:break;
        }
    }

    /**
     * Returns the field as a number with commas removed, or null when it is empty; for example
     * "1,250.5" gives 1250.5.
     */
    private Double getInputNumber() {
        String text = mEditText.getText().toString();
        text = !TextUtils.isEmpty(text) ? text.replaceAll(",", "") : null;
        return text != null ? Double.valueOf(text) : null;
    }

    //下单
    private void createOrder(Double price) {
        // An empty field gives null, so confirm does nothing here.
        if (price == null) {
            return;
        }
        //展示旋转框
        WaitDialog dialog = new WaitDialog(mActivity);
        dialog.showDialog();
        //在子线程中加密
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {

            BuyOrderBody buyOrderBody = new BuyOrderBody(null, 6);
            // The amount is set on the body before encryption, so the GlobalBody sent later
            // carries it.
            buyOrderBody.setRechargePrice(price);
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(buyOrderBody);
            //切换到主线程执行网络请求
            Utils.runOnUiThread(() -> {

                //判断当前界面有没有结束
                if (mActivity == null || mActivity.isDestroyed()) {
                    // The activity may have closed while the body was being encrypted; the request
                    // is skipped then.
                    return;
                }

                RxManager.getMethod()
                        .buyOrder(globalBody)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<BuyOrderBean>(mActivity) {
                            @Override
                            public void onSuccess(BuyOrderBean buyOrderBean, String msg) {
                                // The created order goes to the confirmation screen, with
                                // MyAssetActivity.class passed as the last argument.
                                OrderConfirmActivity.open(RechargeActivity.this.mActivity, buyOrderBean, null, "0", null, MyAssetActivity.class);
                            }

                            @Override
                            public void onFinish(boolean isError) {
                                super.onFinish(isError);
                                // Dismissing here covers both outcomes, since onFinish reports
                                // success or failure through isError.
                                dialog.dismiss();
                            }
                        });
            });
        });
    }

    @OnTextChanged(value = R.id.recharge_et, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Stays false for empty text, so the button is disabled until a non-zero amount is typed.
        boolean available = false;
        String text = s.toString();
        //不能输入点开始
        if (text.startsWith(".")) {
            // Text that starts with a dot is rejected by restoring the previous accepted text.
            setPreInputContent();
            return;
        }
        //小数点后最多输入两位
        if (text.contains(".") && text.split("\\.").length > 1) {
            // Example: "12.345" splits into "12" and "345", and three decimals exceed two, so the
            // field reverts; "5." splits into a single part and passes.
            String lastData = text.split("\\.")[1];
            if (lastData != null && lastData.length() > 2) {
                setPreInputContent();
                return;
            }
        }
        Double price = null;//输入的数字
        if (!TextUtils.isEmpty(text)) {
            // Commas are removed before parsing, so "1,000" becomes 1000, and mInputContent stores
            // this stripped form.
            text = text.replaceAll(",", "");
            price = Double.valueOf(text);
        }
        if (price != null) {
            // Example: 1000000.01 compares greater than MAX_NUMBER and is rolled back, while
            // 1000000 itself passes.
            if (ArithUtils.compare(price, MAX_NUMBER) > 0) {
                //不能超过一百万
                setPreInputContent();
                return;
            }
            // "0" or "0.00" parse to zero and keep the button disabled.
            available = price != 0;//价格为0按钮不可点
        }
        mInputContent = text;
        // The clear icon and the hint swap visibility based on the raw length, commas included.
        mIvClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
        mTvHint.setVisibility(s.length() > 0 ? View.GONE : View.VISIBLE);
        mTvConfirm.setEnabled(available);
    }

    private void setPreInputContent() {
        // setText fires onTextChanged again with the restored text, which passes validation and
        // refreshes the icon, hint and button; a null mInputContent empties the field.
        mEditText.setText(mInputContent);
        // The cursor moves to the end of the restored text, or to 0 when nothing was stored.
        mEditText.setSelection(mInputContent == null ? 0 : mInputContent.length());
    }
}
