/*
 * Shows a created order and lets the user pick one of three pay ways. When a PaySuccessEventBean
 * arrives on the EventBus, it opens the activity class held in the view data, if there is one, and
 * closes itself. Work goes to OrderConfirmViewModel through init, checkIsSetFundPwd and
 * confirmPay. initSuccess fills the text views from OrderConfirmViewData, which also stores the
 * selected pay way. The EventBus subscription lasts from initView until onDestroy.
 */
package com.sellevo.signedblock.mine.my_package;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.common.BuyOrderBean;
import com.sellevo.signedblock.bean.common.MainPartViewBean;
import com.sellevo.signedblock.bean.common.PaySuccessEventBean;
import com.sellevo.signedblock.view_data.OrderConfirmViewData;
import com.sellevo.signedblock.view_model.OrderConfirmViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 确认订单：显示订单信息，选择支付宝、微信或余额支付，支付成功后打开指定页面
 */
public class OrderConfirmActivity extends BaseActivity {
    /** 支付方式：1 支付宝，2 微信，3 余额 */
    private static final int PAY_WAY_ALI = 1;
    /**
     * selectPayWay is called here only with these three constants, and the chosen one is stored in
     * the view data.
     */
    private static final int PAY_WAY_WECHAT = 2;
    private static final int PAY_WAY_BALANCE = 3;
    private ConstraintLayout mClRoot;
    private ImageView mIvAli;
    private ImageView mIvWechat;
    private ImageView mIvBalance;
    /**
     * Both are built at field initialization, so the view model receives this activity before any
     * view has been found.
     */
    private OrderConfirmViewModel mViewModel = new OrderConfirmViewModel(this);
    private OrderConfirmViewData mViewData = new OrderConfirmViewData();

    /**
     * @param info                价格说明
     * @param goodsType           商品类型
     * @param givePartBean        赠送的主体，可为 null
     * @param successOpenActivity 支付成功后打开的页面
     */
    public static void open(Activity activity, BuyOrderBean bean, String info, String goodsType,
                            MainPartViewBean givePartBean, Class<?> successOpenActivity) {
        // givePartBean may be null. successOpenActivity is stored as a Class extra, which works
        // because Class is Serializable.
        Intent intent = new Intent(activity, OrderConfirmActivity.class);
        intent.putExtra("BuyOrderBean", bean);
        intent.putExtra("info", info);
        intent.putExtra("goodsType", goodsType);
        intent.putExtra("MainPartViewBean", givePartBean);
        intent.putExtra("successOpenActivity", successOpenActivity);
        activity.startActivity(intent);
    }

    /**
     * 购买代理等级
     *
     * @param level          代理等级
     * @param updateLevelTag 升级标记
     */
    public static void open(Activity activity, BuyOrderBean bean, String info, int level, String goodsType,
                            String updateLevelTag, MainPartViewBean givePartBean, Class<?> successOpenActivity) {
        // Same extras as the other open, plus "level" and "updateLevelTag".
        Intent intent = new Intent(activity, OrderConfirmActivity.class);
        intent.putExtra("BuyOrderBean", bean);
        intent.putExtra("info", info);
        intent.putExtra("level", level);
        intent.putExtra("goodsType", goodsType);
        intent.putExtra("updateLevelTag", updateLevelTag);
        intent.putExtra("MainPartViewBean", givePartBean);
        intent.putExtra("successOpenActivity", successOpenActivity);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_confirm;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(R.string.order_confirm);
        mClRoot = findViewById(R.id.order_confirm_cl_root);
        mIvAli = findViewById(R.id.order_confirm_iv_ali);
        mIvWechat = findViewById(R.id.order_confirm_iv_wechat);
        mIvBalance = findViewById(R.id.order_confirm_iv_balance);
        // Registered here and unregistered in onDestroy, so pay events arrive only while this
        // screen exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        // init is called before checkIsSetFundPwd on every creation.
        mViewModel.init();
        mViewModel.checkIsSetFundPwd();
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.order_confirm_cl_ali).setOnClickListener(v -> selectPayWay(PAY_WAY_ALI));
        findViewById(R.id.order_confirm_cl_wechat).setOnClickListener(v -> selectPayWay(PAY_WAY_WECHAT));
        findViewById(R.id.order_confirm_cl_balance).setOnClickListener(v -> selectPayWay(PAY_WAY_BALANCE));
        // The info text is read from the view data at tap time, not when the listener is set.
        findViewById(R.id.order_confirm_btn_pay).setOnClickListener(v -> mViewModel.confirmPay(mClRoot, mViewData.getInfo()));
        // PAY_WAY_ALI is the default, so paying without touching a row uses pay way 1.
        selectPayWay(PAY_WAY_ALI);
    }

    /**
     * Stores the choice and checks exactly one image. For example, PAY_WAY_WECHAT (2) checks
     * mIvWechat and unchecks the other two.
     */
    private void selectPayWay(int payWay) {
        mViewData.setSelectedPayWay(payWay);
        mIvAli.setImageResource(payWay == PAY_WAY_ALI ? R.mipmap.check : R.mipmap.un_check);
        mIvWechat.setImageResource(payWay == PAY_WAY_WECHAT ? R.mipmap.check : R.mipmap.un_check);
        mIvBalance.setImageResource(payWay == PAY_WAY_BALANCE ? R.mipmap.check : R.mipmap.un_check);
    }

    /**
     * 订单信息读取完成后显示
     */
    public void initSuccess() {
        ((TextView) findViewById(R.id.order_confirm_tv_name)).setText(mViewData.getName());
        ((TextView) findViewById(R.id.order_confirm_tv_price)).setText(mViewData.getPrice());
        ((TextView) findViewById(R.id.order_confirm_tv_order_no)).setText(mViewData.getOrderNo());
        ((TextView) findViewById(R.id.order_confirm_tv_create_time)).setText(mViewData.getCreateTime());
        ((TextView) findViewById(R.id.order_confirm_tv_info)).setText(mViewData.getInfo());
    }

    /**
     * 支付成功：打开指定页面并关闭确认订单页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccess(PaySuccessEventBean event) {
        // The target is started with a plain intent that has no extras. A null class just closes
        // this page.
        Class<?> successOpenActivity = mViewData.getSuccessOpenActivity();
        if (successOpenActivity != null) {
            startActivity(new Intent(this, successOpenActivity));
        }
        finish();
    }

    public OrderConfirmViewData getViewData() {
        return mViewData;
    }

    /**
     * Matches the register in initView. Without it, EventBus would keep a reference to the
     * destroyed activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
