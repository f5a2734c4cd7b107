/*
 * Shows which withdrawal channels (bank card, Alipay, WeChat) are open and whether the user has
 * bound Alipay or WeChat. It lets the user bind or unbind those accounts, or open
 * WithdrawalActivity for a chosen channel. initData reads the amount limit and loads the config,
 * and setViewData shows or hides each row. Alipay binding fetches a sign string, runs the Alipay
 * auth on a worker thread, and returns the code through mHandler to requestBind(0). WeChat binding
 * sends a WeChat SDK request, and the code comes back as an EventBus event to requestBind(1). Each
 * server call encrypts its body on the single-thread pool, then subscribes on the UI thread.
 */
package com.sellevo.signedblock.activity.asset;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.AuthTask;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.Toaster;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareAPI;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.alipay.AuthResult;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.event.MsgEventBean;
import com.sellevo.signedblock.bean.result.asset.BindThirdAccountResult;
import com.sellevo.signedblock.bean.result.asset.DrawConfigResult;
import com.sellevo.signedblock.bean.result.asset.UnBindThirdAccountResult;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.asset.BindSignBody;
import com.sellevo.signedblock.body.asset.BindThirdAccountBody;
import com.sellevo.signedblock.body.asset.DrawConfigBody;
import com.sellevo.signedblock.body.asset.UnBindThirdAccountBody;
import com.sellevo.signedblock.dialog.BalancePaySucceedDialog;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 提现方式
 */
public class WithdrawalWayActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
    @BindView(R.id.rl_all_bank)
    RelativeLayout rlAllBank;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_bank_bind)
    TextView tvBankBind;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.rl_all_alipay)
    RelativeLayout rlAllAlipay;
    @BindView(R.id.iv_alipay)
    ImageView ivAlipay;
    @BindView(R.id.tv_alipay_name)
    TextView tvAlipayName;
    @BindView(R.id.tv_alipay_bind)
    TextView tvAlipayBind;
    @BindView(R.id.iv_more_definite)
    ImageView ivMoreDefinite;
    @BindView(R.id.rl_all_wechat)
    RelativeLayout rlAllWechat;
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    @BindView(R.id.tv_wechat_name)
    TextView tvWechatName;
    @BindView(R.id.tv_wechat_bind)
    TextView tvWechatBind;

    /**
     * Message tag that marks Alipay auth results posted to mHandler; it is the only case the
     * handler acts on.
     */
    private static final int SDK_AUTH_FLAG = 0;

    /**
     * Taken from the launching intent and forwarded unchanged to every WithdrawalActivity started
     * here.
     */
    private double maxExtractMoney;

    /**
     * Shared by the unbind-confirm and unbind-success dialogs; each new dialog replaces the
     * previous reference.
     */
    BalancePaySucceedDialog dialog;

    /**
     * 微信 api
     */
    private IWXAPI mWxapi;

    /**
     * 支付宝操作相关的Handler
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            // The Handler is created during field setup on the main thread, so results posted from
            // the auth thread are handled there and can touch views.
            switch (msg.what) {
                case SDK_AUTH_FLAG: {
                    // msg.obj is the Map returned by AuthTask.authV2 in sendAuthAlipay.
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // resultStatus 为“9000”且 result_code 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        toast("授权成功");
                        String authCode = authResult.getAuthCode();
                        // The bind request is sent only when a non-null auth code came back;
                        // otherwise the success toast is all that happens.
                        if (authCode != null) {
                            LogUtils.e("auth_code==" + authCode);
                            requestBind(0, authCode);
                        }
                    } else {
                        // 其他状态值则为授权失败
                        if(TextUtils.isEmpty(authResult.getAuthCode())){
                            // An empty or missing auth code on a non-success status is reported as
                            // a cancel, not a failure.
                            toast("授权取消");
                        }else {
                            toast(String.format("授权失败_authCode:%s", authResult.getAuthCode()));
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected int getLayout() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registration is needed to receive the WeChat auth code in onMessageEvent; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        // The layout brings its own toolbar (commonToolbar), so the base class toolbar is hidden
        // to avoid a double title bar.
        mBaseToolbar.setVisibility(View.GONE);
        ImmersionBar.with(this)
                .titleBar(commonToolbar)
                .statusBarDarkFont(true)
                .init();
        tvTitle.setText(getResources().getString(R.string.withdrawal_way));


    }

    @Override
    protected void initData() {
        // Defaults to 0 when the extra is absent, and that 0 is then passed to WithdrawalActivity.
        maxExtractMoney = getIntent().getDoubleExtra("maxExtractMoney", 0d);
        requestData();
    }

    @Override
    protected void initEvent() {
        // Created and registered once with the app id from resources; sendAuthWeChat sends through
        // this instance and onDestroy detaches it.
        if (mWxapi == null) {
            mWxapi = WXAPIFactory.createWXAPI(getContext(), getContext().getResources().getString(R.string.wx_appid), true);
            mWxapi.registerApp(getContext().getResources().getString(R.string.wx_appid));
        }
    }

    /**
     * 提现配置
     */
    private void requestData() {
        // Encryption runs off the main thread; the network call is then started back on the UI
        // thread.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new DrawConfigBody());
            Utils.runOnUiThread(() -> {
                // The activity may be destroyed while encrypting, so the request is skipped
                // instead of binding a callback to a dead screen.
                if (isDestroyed()) return;
                RxManager.getMethod().getDrawConfig(globalBody).compose(RxUtil.schedulers(mActivity)).subscribe(new RxCallback<DrawConfigResult>(mActivity) {
                    @Override
                    public void onSuccess(DrawConfigResult result, String msg) {
                        setViewData(result);
                    }

                    @Override
                    public void onFinish(boolean isError) {
                        super.onFinish(isError);
                        // Runs on finish whatever isError is, so the progress indicator is closed
                        // after both success and error.
                        dismissProgress();
                    }
                });
            });

        });
    }

    /**
     * 支付宝绑定签名
     */
    private void requestGetBindSignData() {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new BindSignBody());
            Utils.runOnUiThread(() -> {
                if (isDestroyed()) return;
                // The string result is the signed auth info that sendAuthAlipay hands to the
                // Alipay SDK.
                RxManager.getMethod().getBindSign(globalBody).compose(RxUtil.schedulers(mActivity)).subscribe(new RxCallback<String>(mActivity) {
                    @Override
                    public void onSuccess(String result, String msg) {
                        LogUtils.e("支付宝绑定的签名result：" + result);

                        sendAuthAlipay(result);
                    }

                    @Override
                    public void onFinish(boolean isError) {
                        super.onFinish(isError);
                        dismissProgress();
                    }
                });
            });
        });
    }

    /**
     * 设置页面数据
     */
    @SuppressLint("SetTextI18n")
    final void setViewData(DrawConfigResult result) {
        // With a null result, every row keeps its layout defaults.
        if (result == null) return;
        // If withdrawal as a whole is not open, none of the three rows is touched and they keep
        // their layout state.
        if (result.getDrawalConfig().isOpen()) {
            if (result.getDrawalConfig().isAliDrawOpen()) {
                rlAllAlipay.setVisibility(View.VISIBLE);
                // Bound state and nickname come from getUserDrawInfo, while row visibility comes
                // from getDrawalConfig.
                if (result.getUserDrawInfo().isBindAli()) {
                    tvAlipayName.setText(getResources().getString(R.string.alipay_nickname) + result.getUserDrawInfo().getaLiNickName());
                } else {
                    tvAlipayName.setText(getResources().getString(R.string.unbound));
                }
                // Sets the button's text; onClick later compares that text against
                // R.string.unbundle to tell whether the account is bound.
                isBindTV(tvAlipayBind, result.getUserDrawInfo().isBindAli());
            } else {
                rlAllAlipay.setVisibility(View.GONE);
            }

            if (result.getDrawalConfig().isWxDrawOpen()) {
                rlAllWechat.setVisibility(View.VISIBLE);
                if (result.getUserDrawInfo().isBindWx()) {
                    tvWechatName.setText(getResources().getString(R.string.wechat_nickname) + result.getUserDrawInfo().getWxNickname());
                } else {
                    tvWechatName.setText(getResources().getString(R.string.unbound));
                }
                isBindTV(tvWechatBind, result.getUserDrawInfo().isBindWx());
            } else {
                rlAllWechat.setVisibility(View.GONE);
            }

            // The bank row has no bind state; its button always becomes a clickable "to withdraw"
            // entry when open.
            if (result.getDrawalConfig().isBankCardOpen()) {
                rlAllBank.setVisibility(View.VISIBLE);
                tvBankBind.setClickable(true);
                tvBankBind.setText(getString(R.string.to_withdraw));
            } else {
                rlAllBank.setVisibility(View.GONE);
                // Made unclickable as well as hidden, so a bank withdrawal cannot start while the
                // channel is closed.
                tvBankBind.setClickable(false);
            }
        }
    }

    /**
     * 判断是否绑定
     */
    private void isBindTV(TextView textView, boolean isBind) {
        // The bound branch shows R.string.unbundle. onClick treats exactly that text as "bound",
        // so changing this string or its resource changes how every bound check works.
        if (isBind) {
            textView.setText(getResources().getString(R.string.unbundle));
            textView.setTextColor(getResources().getColor(R.color.c_0B3082));
            textView.setBackgroundResource(R.drawable.shape_stroke_arc_199efe);
        } else {
            textView.setText(getResources().getString(R.string.immediately_binding));
            textView.setTextColor(getResources().getColor(R.color.white));
            textView.setBackgroundResource(R.drawable.shape_arc_199efe);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the WeChat API created in initEvent; EventBus is unregistered so no further
        // auth events reach this destroyed activity.
        mWxapi.detach();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_bank_bind, R.id.rl_all_alipay, R.id.tv_alipay_bind, R.id.rl_all_bank, R.id.rl_all_wechat, R.id.tv_wechat_bind})
    public void onClick(View view) {
        // Withdrawal intents use type 0 for bank, 1 for Alipay, and 2 for WeChat. The bind and
        // unbind requests instead use 0 for Alipay and 1 for WeChat.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_bank_bind: // 银行卡
            {
                // Bank withdrawal needs no bound account, so it opens directly with type 0.
                Intent IntEetMoney3 = new Intent(this, WithdrawalActivity.class);
                IntEetMoney3.putExtra("maxExtractMoney", maxExtractMoney);
                IntEetMoney3.putExtra("type", 0);
                startActivity(IntEetMoney3);
            }
            break;
            case R.id.rl_all_alipay:
                // The bound state is read from the button text set by isBindTV, not from a stored
                // flag.
                if (getResources().getString(R.string.unbundle).equals(tvAlipayBind.getText().toString())) {
                    Intent IntEetMoney1 = new Intent(this, WithdrawalActivity.class);
                    IntEetMoney1.putExtra("maxExtractMoney", maxExtractMoney);
                    IntEetMoney1.putExtra("type", 1);
                    startActivity(IntEetMoney1);
                } else {
                    Toaster.showLong("请您先绑定支付宝~");
                }
                break;
            case R.id.tv_alipay_bind:
                if (getResources().getString(R.string.unbundle).equals(tvAlipayBind.getText().toString())) {
                    // Asks for confirmation before unbinding; the unbind request goes out only
                    // from the confirm listener.
                    dialog = new BalancePaySucceedDialog(mActivity, true, mActivity.getResources().getString(R.string.warm_prompt), 2, mActivity.getResources().getString(R.string.make_sure_to_unbind_alipay),
                            mActivity.getResources().getString(R.string.confirm),
                            mActivity.getResources().getString(R.string.cancel));
                    dialog.setConfirmOnClickListener(v -> {
                        // 0 selects Alipay in the unbind request.
                        requestUnBind(0);
                        dialog.dismiss();
                    });
                    dialog.showDialog();
                } else {
                    // Not bound yet, so binding starts by fetching the sign string from the
                    // server.
                    requestGetBindSignData();
                }
                break;
            case R.id.rl_all_wechat:
                if (getResources().getString(R.string.unbundle).equals(tvWechatBind.getText().toString())) {
                    Intent IntEetMoney2 = new Intent(this, WithdrawalActivity.class);
                    IntEetMoney2.putExtra("maxExtractMoney", maxExtractMoney);
                    IntEetMoney2.putExtra("type", 2);
                    startActivity(IntEetMoney2);
                } else {
                    Toaster.showLong("请您先绑定微信~");
                }
                break;
            case R.id.tv_wechat_bind:
                // Logs each tap on the WeChat bind button.
                LogUtils.e("点击了----------------------------");
                if (getResources().getString(R.string.unbundle).equals(tvWechatBind.getText().toString())) {
                    dialog = new BalancePaySucceedDialog(mActivity, true, mActivity.getResources().getString(R.string.warm_prompt), 2, mActivity.getResources().getString(R.string.make_sure_to_unbind_wechat),
                            mActivity.getResources().getString(R.string.confirm),
                            mActivity.getResources().getString(R.string.cancel));
                    dialog.setConfirmOnClickListener(v -> {
                        // 1 selects WeChat in the unbind request.
                        requestUnBind(1);
                        dialog.dismiss();
                    });
                    dialog.showDialog();
                } else {

                    // Not bound yet, so a WeChat auth request starts; its result arrives later
                    // through onMessageEvent.
                    sendAuthWeChat();
                }
                break;

            default:
                break;
        }
    }

    /**
     * Delivered on the main thread. The event's obj is taken as the WeChat auth code and bound as
     * type 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgEventBean bean) {
        Log.d(TAG, "onMessageEvent: " + bean.obj);
        requestBind(1, bean.obj.toString());
    }

    /**
     * 支付宝授权
     */
    final void sendAuthAlipay(String authInfo) {
        LogUtils.e("authInfo==" + authInfo);
        // authV2 blocks until the user finishes in Alipay, so it runs on a new thread and posts
        // its result map to mHandler.
        Runnable authRunnable = new Runnable() {
            @Override
            public void run() {
                AuthTask authTask = new AuthTask(WithdrawalWayActivity.this);
                Map<String, String> result = authTask.authV2(authInfo, true);
                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                // Hands the result back to the main thread, where the SDK_AUTH_FLAG case parses it
                // and may call requestBind(0, ...).
                mHandler.sendMessage(msg);
            }
        };
        new Thread(authRunnable).start();
    }

    /**
     * 微信授权
     */
    private void sendAuthWeChat() {
        // Checks first that WeChat is installed; otherwise only a toast is shown.
        if (isWXAppInstalledAndSupported()) {
            SendAuth.Req req = new SendAuth.Req();
            // The snsapi_userinfo scope asks WeChat for the user's profile, not a silent base
            // login.
            req.scope = "snsapi_userinfo";
            // A fixed state value is sent, so nothing here can match a reply to its specific
            // request.
            req.state = "none";
            mWxapi.sendReq(req);
        } else {
            Toaster.showShort("用户没有安装微信");
        }
    }

    /**
     * 判断是否安装了微信
     */
    private boolean isWXAppInstalledAndSupported() {

        //注册api
        IWXAPI mWxapi = WXAPIFactory.createWXAPI(this, null);
        //将应用的appid注册到微信
        mWxapi.registerApp(getContext().getResources().getString(R.string.wx_appid));
        // Uses a local IWXAPI that shadows the mWxapi field, only for the install check.
        return mWxapi.isWXAppInstalled();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to UMShareAPI.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 绑定 ：第三方平台与云签账户进行绑定
     *
     * @param type     0 支付宝,1微信
     * @param authCode 有效code
     */
    private void requestBind(final int type, final String authCode) {
        // type and authCode are final so the background and UI-thread lambdas can capture them.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new BindThirdAccountBody(type, authCode));
            Utils.runOnUiThread(() -> {
                if (isDestroyed()) return;
                RxManager.getMethod().bindThirdAccount(globalBody).compose(RxUtil.schedulers(mActivity)).subscribe(new RxCallback<BindThirdAccountResult>(mActivity) {
                    @Override
                    public void onSuccess(BindThirdAccountResult result, String msg) {
                        // On success the row switches to bound and shows the nickname returned by
                        // the server.
                        setBindData(type, result);
                    }

                    @Override
                    public void onFinish(boolean isError) {
                        super.onFinish(isError);
                        dismissProgress();
                    }
                });
            });
        });
    }

    /**
     * 设置绑定成功后页面显示
     *
     * @param type   0 支付宝,1微信
     */
    @SuppressLint("SetTextI18n")
    final void setBindData(int type, BindThirdAccountResult result) {
        // Any type other than 0 updates the WeChat row.
        if (type == 0) {
            tvAlipayName.setText(getResources().getString(R.string.alipay_nickname) + result.getNickName());
            isBindTV(tvAlipayBind, true);
        } else {
            tvWechatName.setText(getResources().getString(R.string.wechat_nickname) + result.getNickName());
            isBindTV(tvWechatBind, true);
        }
    }

    /**
     * 解绑 ：解绑第三方平台绑定的用户
     *
     * @param type 0 支付宝,1微信
     */
    private void requestUnBind(final int type) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new UnBindThirdAccountBody(type));
            Utils.runOnUiThread(() -> {
                if (isDestroyed()) return;
                RxManager.getMethod().unBindThirdAccount(globalBody).compose(RxUtil.schedulers(mActivity)).subscribe(new RxCallback<UnBindThirdAccountResult>(mActivity) {
                    @Override
                    public void onSuccess(UnBindThirdAccountResult result, String msg) {
                        // A success dialog is shown first. The row is reset to unbound only inside
                        // its confirm listener, so until then it still reads as bound.
                        dialog = new BalancePaySucceedDialog(mActivity, true, mActivity.getResources().getString(R.string.warm_prompt), 1, mActivity.getResources().getString(R.string.account_untied_successfully),
                                mActivity.getResources().getString(R.string.i_see),
                                mActivity.getResources().getString(R.string.confirm));
                        dialog.setConfirmOnClickListener(v -> {
                            setUnBindData(type);
                            dialog.dismiss();
                        });
                        dialog.showDialog();
                    }

                    @Override
                    public void onFinish(boolean isError) {
                        super.onFinish(isError);
                        dismissProgress();
                    }
                });
            });
        });
    }

    /**
     * 设置解绑成功后页面显示
     *
     * @param type 0 支付宝,1微信
     */
    @SuppressLint("SetTextI18n")
    final void setUnBindData(int type) {
        // Any type other than 0 resets the WeChat row; after this isBindTV shows the bind text, so
        // the next tap starts a new authorization.
        if (type == 0) {
            tvAlipayName.setText(getResources().getString(R.string.unbound));
            isBindTV(tvAlipayBind, false);
        } else {
            tvWechatName.setText(getResources().getString(R.string.unbound));
            isBindTV(tvWechatBind, false);
        }
    }
}
