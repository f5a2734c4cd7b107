/*
 * Screen for moving an amount up to a passed-in limit, guarded by the user's transaction password.
 * initData reads the limit from the intent extra maxExtractMoney and asks the server whether a
 * password exists; CheckPayPwdStatusCallback stores the answer in check_transaction_pwd_code.
 * onTextChanged validates each keystroke, undoing bad edits and enabling confirm only for amounts
 * in range. Confirm either offers to set a password or shows the password popup, whose input
 * checkOutTransactionPwd verifies; CheckOutPayPwdCallback then calls commitWithdrawal, and
 * TransferMoneyCallback shows a toast and closes the screen.
 */
package com.sellevo.signedblock.activity.asset;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.widget.PopEnterPassword;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.asset.CheckOutPayPwdBody;
import com.sellevo.signedblock.body.asset.MoneyConvertBody;
import com.sellevo.signedblock.dialog.BalancePaySucceedDialog;
import com.sellevo.signedblock.mine.set_pwd.ForgetSignPwdActivity;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.ArithUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.EscyEncryptUtils;
import com.sellevo.signedblock.utils.FormatUtils;
import com.sellevo.signedblock.utils.YqlUtils;

public class TransferBalanceActivity extends BaseActivity {
    @BindView(R.id.cl_transfer_balance_all)
    ConstraintLayout clTransferBalanceAll;
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.extract_tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.extract_et)
    EditText mEditText;
    @BindView(R.id.extract_iv_clear)
    ImageView mIvClear;
    @BindView(R.id.extract_tv_hint)
    TextView mTvHint;

    @BindView(R.id.withdrawal_tv_valid_balance)
    TextView mTvValidBalance;

    /**
     * Hard cap on what the field may hold: a keystroke that takes the value above 1,000,000 is
     * undone, unlike MAX_NUMBER, which only disables confirm.
     */
    private double INPUT_MAX_NUMBER = 1000000;
    /**
     * Defaults to 0 when the extra is absent, and then no amount passes numberAvailable because
     * 0.01 is above it.
     */
    private double MAX_NUMBER; //提取的最大金额
    private double MIN_NUMBER = 0.01;  //提取的最小金额

    /**
     * Last accepted text with commas removed, which setPreInputContent restores when an edit is
     * rejected; null until the first accepted change.
     */
    private String mInputContent;
    /**
     * Stays 0 until CheckPayPwdStatusCallback succeeds, so a confirm click made before the reply
     * arrives shows the set-password prompt.
     */
    int check_transaction_pwd_code = 0;//是否设置支付密码 0没有设置 1设置了

    @Override
    protected int getLayout() {
        return R.layout.activity_transfer_balance;
    }

    @Override
    protected void initView(Bundle bundle) {
        // The layout has its own toolbar, so the base one is hidden and the status bar styling is
        // attached to mToolbar.
        mBaseToolbar.setVisibility(View.GONE);
        ImmersionBar.with(this).titleBar(mToolbar).statusBarDarkFont(true).init();
        mTvTitle.setText(R.string.commission_transfer_balance);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        mEditText.requestFocus();
        MAX_NUMBER = getIntent().getDoubleExtra("maxExtractMoney", 0);
        mTvValidBalance.setText(getString(R.string.turn_valid_balance, FormatUtils.formatMoney(MAX_NUMBER)));

        checkIsSetFundPwd();
    }

    @OnClick({R.id.iv_back, R.id.extract_tv_all, R.id.extract_tv_confirm, R.id.extract_iv_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.extract_tv_confirm:

                // 0 means no password, or no successful status reply yet, so the dialog offers to
                // open ForgetSignPwdActivity in transaction mode instead of asking for one.
                if (check_transaction_pwd_code == 0) {
                    BalancePaySucceedDialog balancePaySucceedDialog = new BalancePaySucceedDialog(mActivity, true,
                            mActivity.getResources().getString(R.string.warm_prompt), 2,
                            mActivity.getResources().getString(R.string.input_transaction_pwd_anquan),
                            mActivity.getResources().getString(R.string.confirm),
                            mActivity.getResources().getString(R.string.cancel));
                    balancePaySucceedDialog.setConfirmOnClickListener(v -> {
                        Intent intent = new Intent(mActivity, ForgetSignPwdActivity.class);
                        intent.putExtra("type", "transaction");
                        intent.putExtra("check_pwd_code", 0);
                        intent.putExtra("backCode", 0);
                        mActivity.startActivity(intent);
                    });
                    balancePaySucceedDialog.showDialog();
                } else {
                    showTransactionPwdBoard(clTransferBalanceAll);
                }

                break;
            case R.id.extract_iv_clear:
                mEditText.setText("");
                break;
            case R.id.extract_tv_all:
                // The new text runs through onTextChanged like typed input, and the cursor is
                // moved to the end.
                String money = FormatUtils.formatMoney(MAX_NUMBER);
                mEditText.setText(money);
                mEditText.setSelection(mEditText.getText().toString().length());
                break;

            default:
        }
    }


    /**
     * Empty text gives null, which commitWithdrawal treats as nothing to send; commas are
     * stripped, so 1,234.50 becomes 1234.5.
     */
    final Double getInputNumber() {
        String number = mEditText.getText().toString();
        return (TextUtils.isEmpty(number) ? null : Double.valueOf(number.replaceAll(",", "")));
    }

    /**
     * Nothing is sent if either argument is null. The body is encrypted on the single-thread pool,
     * then the request is subscribed back on the UI thread, where a destroyed activity drops it.
     */
    final void commitWithdrawal(Double amount, String payPwd) {
        if (amount == null || payPwd == null) {
            return;
        }
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody body = CustomEncryptUtil.customEncrypt(new MoneyConvertBody(amount, payPwd));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().moneyConvert(body).compose(RxUtil.schedulers(mActivity))
                        .subscribe(new TransferMoneyCallback(this, mActivity));
            });
        });
    }

    @OnTextChanged(value = R.id.extract_et,
            callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        String inputContent = charSequence.toString();
        boolean isAvailable = false;
        // A leading dot is never kept; the field goes back to the previous accepted text.
        if (inputContent.startsWith(".")) {
            setPreInputContent();
            return;
        }

        // Example: 12.345 splits into 12 and 345, which has three decimals, so the edit is undone;
        // 12. splits into just 12 and passes.
        if (inputContent.contains(".")) {
            String[] contents = inputContent.split("\\.");
            if (contents.length > 1) {
                //小数点后最多输入2位
                String point = contents[1];
                if (point != null && point.length() > 2) {
                    setPreInputContent();
                    return;
                }
            }
        }

        // Commas are stripped before parsing. Going over the hard cap undoes the edit, but
        // numberAvailable only sets confirm; with a limit of 500, typing 600 stays in the field
        // while confirm is disabled.
        if (!TextUtils.isEmpty(inputContent)) {
            inputContent = inputContent.replaceAll(",", "");
            double number = Double.valueOf(inputContent);
            if (ArithUtils.compare(number, INPUT_MAX_NUMBER) > 0) {
                setPreInputContent();
                return;
            }
            isAvailable = numberAvailable(number);
        }
        // Saved only after every reverting check has passed, so the text restored later is text
        // that passed these checks.
        mInputContent = inputContent;

        // Uses the raw length, so the clear icon shows and the hint hides whenever anything is
        // typed.
        boolean isContent = charSequence.length() > 0;
        mIvClear.setVisibility(isContent ? View.VISIBLE : View.GONE);
        mTvHint.setVisibility(isContent ? View.GONE : View.VISIBLE);
        confirmEnable(isAvailable);
    }

    /**
     * The range is inclusive at both ends: 0.01 passes, 0 fails, and the full limit itself passes.
     */
    private boolean numberAvailable(double inputNum) {
        if (ArithUtils.compare(inputNum, MIN_NUMBER) < 0) {
            return false;
        }
        return ArithUtils.compare(inputNum, MAX_NUMBER) <= 0;
    }

    private void confirmEnable(boolean activated) {
        if (!activated) {
            mTvConfirm.setEnabled(false);
        } else {
            mTvConfirm.setEnabled(true);
        }
    }

    /**
     * Restoring through setText fires onTextChanged again, which re-checks the restored text; with
     * nothing accepted yet, the cursor goes to position 0.
     */
    private void setPreInputContent() {
        mEditText.setText(mInputContent);
        mEditText.setSelection(mInputContent == null ? 0 : mInputContent.length());
    }


    //检查是否设置资金密码
    public void checkIsSetFundPwd() {
        // The user id is read on the pool thread, and the request is subscribed on the UI thread
        // only while the activity is alive.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            String userId = UserManager.getInstance().getUserId();

            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }

                RxManager.getMethod().checkPayPwdStatus(userId).compose(RxUtil.schedulers(mActivity))
                        .subscribe(new CheckPayPwdStatusCallback(this, mActivity));
            });

        });
    }


    //显示交易密码输入框
    public void showTransactionPwdBoard(ConstraintLayout clView) {
        YqlUtils.hideInputMethod(mActivity);
        PopEnterPassword pop = new PopEnterPassword(mActivity);
        //设置提示文字
        pop.pwdView.textAmount.setText(mActivity.getString(R.string.input_transaction_pwd));
        pop.pwdView.textShouxuFei.setText(mActivity.getString(R.string.input_transaction_pwd_title));
        //设置PopupWindow弹出的位置
        clView.post(() -> pop.showAtLocation(clView, Gravity.CENTER, 0, 0));
        //设置密码回调
        pop.initPasswordInput(mActivity, s -> checkOutTransactionPwd(s));
    }

    //校验交易密码
    public void checkOutTransactionPwd(String password) {
        // The pool task only posts back to the UI thread, where the check body is built from the
        // mobile number plus the password. The raw password goes to the callback so the withdrawal
        // can rebuild the same value.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {

            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }

                GlobalBody body = CustomEncryptUtil.customEncrypt(new CheckOutPayPwdBody(EscyEncryptUtils.initEncryption(UserManager.getInstance().getUser().getUserMobile() + password)));
                RxManager.getMethod().checkOutPayPwd(body).compose(RxUtil.schedulers(mActivity))
                        .subscribe(new CheckOutPayPwdCallback(this, mActivity, password));
            });

        });
    }
}
