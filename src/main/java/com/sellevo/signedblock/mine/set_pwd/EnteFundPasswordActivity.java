/*
 * Screen that asks for the transaction password before a withdrawal continues. initData copies the
 * withdrawal type, bank card id, amount and a back-lock flag from the launching intent. The
 * password keypad's finish callback sends the stored mobile number joined with the typed password,
 * encrypted with EscyEncryptUtils and wrapped by CustomEncryptUtil, to checkOutPayPwd. Only a
 * successful check opens MobilePhoneNumberVerificationActivity, which gets the same withdrawal
 * extras plus the encrypted mobile-and-password string. When backCode is 1, both the toolbar back
 * arrow and the hardware back key are refused with a toast.
 */
package com.sellevo.signedblock.mine.set_pwd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.widget.PasswordViewLayout;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.asset.CheckOutPayPwdBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.EscyEncryptUtils;

public class EnteFundPasswordActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    Toolbar mToolbar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Withdrawal details copied from the launching intent in initData and forwarded unchanged to
     * the phone verification screen; these defaults hold only until initData runs.
     */
    int withdrawType = 0;
    String bankCardId = "";
    double withdrawalPrice = 0.0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PasswordViewLayout layout = findViewById(R.id.pwd_view);
        layout.getTitleView().setText(getString(R.string.input_transaction_pwd));
        layout.getContentView().setText(getString(R.string.input_transaction_pwd_title));
        // Fires once the keypad reports that input is complete; the layout is passed along so the
        // password is read at check time.
        layout.setOnFinishInput(()-> {
            checkOutTransactionPwd(layout);
        });
    }

    private void checkOutTransactionPwd(PasswordViewLayout layout) {
        // The task is queued on the single-thread pool but at once posts back to the UI thread, so
        // the view read and the request start on the main thread. The destroyed check covers the
        // screen closing while the task waited.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Utils.runOnUiThread(() -> {
                Activity activity = (Activity) mContext;
                if (activity != null && !activity.isDestroyed()) {
                    String strPassword = layout.getStrPassword();
                    // The server checks the encrypted join of stored mobile and typed password.
                    // For example, mobile "555" and password "1234" give "5551234" before
                    // encryption.
                    CheckOutPayPwdBody body = new CheckOutPayPwdBody(EscyEncryptUtils.initEncryption(UserManager.getInstance().getUser().getUserMobile() + strPassword));
                    // CustomEncryptUtil wraps the body again into the GlobalBody envelope that
                    // checkOutPayPwd takes.
                    GlobalBody globalBody = CustomEncryptUtil.customEncrypt(body);
                    RxManager.getMethod().checkOutPayPwd(globalBody)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<Object>(mActivity) {
                                @Override
                                public void onSuccess(Object o, String s) {
                                    Intent intent = new Intent(EnteFundPasswordActivity.this, MobilePhoneNumberVerificationActivity.class);
                                    intent.putExtra("withdrawType", withdrawType);
                                    intent.putExtra("bankCardId", bankCardId);
                                    intent.putExtra("withdrawalPrice", withdrawalPrice);
                                    // The encrypted mobile-plus-password value is computed again
                                    // from the same inputs and handed on as transactionPwd.
                                    intent.putExtra("transactionPwd", EscyEncryptUtils.initEncryption(UserManager.getInstance().getUser().getUserMobile() + strPassword));
                                    startActivity(intent);
                                }
                            });
                }
            });
        });
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_modify_sign_pwd;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Hides the base toolbar and shows this layout's own toolbar, which ImmersionBar places
        // below the status bar with dark status icons.
        mBaseToolbar.setVisibility(View.GONE);
        mToolbar.setVisibility(View.VISIBLE);
        //设置view的位置
        ImmersionBar.with(this)
                .titleBar(mToolbar)
                .statusBarDarkFont(true)
                .init();
        ivBack.setImageResource(R.mipmap.pwd_back);
        tvTitle.setText(getResources().getString(R.string.identity_authentication));
        tvTitle.setTextColor(getResources().getColor(R.color.c_333333));
    }

    @Override
    protected void initData() {
        Intent intent = mActivity.getIntent();
        withdrawType = intent.getIntExtra("withdrawType", 0);
        // getStringExtra returns null when the extra is absent, which replaces the empty-string
        // default.
        bankCardId = intent.getStringExtra("bankCardId");
        withdrawalPrice = intent.getDoubleExtra("withdrawalPrice", 0.0);
        // A backCode of 1 makes back() and dispatchKeyEvent refuse to close the screen.
        backCode = intent.getIntExtra("backCode", 0);
    }

    @OnClick({R.id.iv_back})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                back();
                break;
        }
    }

    /**
     * Closes the screen unless backCode is 1; in that case a toast with set_transaction_pwd_title
     * is shown and the screen stays.
     */
    private void back(){
        if (backCode != 1) {
            finish();
        } else {
            Toaster.showShort(getString(R.string.set_transaction_pwd_title));
        }
    }
    private int backCode = 0;

    /**
     * The back-key branch runs for both down and up events. When unlocked it finishes and returns
     * false. When locked it returns true, which consumes the event so the system does not close
     * the screen.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if(event.getKeyCode() == KeyEvent.KEYCODE_BACK){
            //如果是返回键
            if (backCode != 1) {
                finish();
                return false;
            } else {
                Toaster.showShort(getString(R.string.set_transaction_pwd_title));
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }
}
