/*
 * Screen for requesting a withdrawal of up to a balance passed in the launching intent, with an
 * integer type choosing between a bank-card flow (0) and two other flows (1 and 2). For type 0 the
 * card list is fetched from the server and a card is chosen: the saved default card, or else the
 * first card. That choice is saved back as the new default, and a card added in
 * AddBankCardActivity arrives through onActivityResult. Each edit of the amount field is either
 * reverted to the last accepted text in mInputContent or accepted. Once accepted, the fee and
 * arrival amounts are recomputed and the confirm button state is set. Confirming sends type 0
 * straight to the withdrawal request, while types 1 and 2 hand off to a password screen.
 */
package com.sellevo.signedblock.activity.asset;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.result.asset.BankCardResult;
import com.sellevo.signedblock.bean.result.asset.WithdrawalHisResult;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.asset.BankCardListBody;
import com.sellevo.signedblock.body.asset.WithdrawalBody;
import com.sellevo.signedblock.dialog.BankCardDialog;
import com.sellevo.signedblock.dialog.ShowInfoDialog;
import com.sellevo.signedblock.listener.SelectedDeleteListener;
import com.sellevo.signedblock.mine.set_pwd.EnteFundPasswordActivity;
import com.sellevo.signedblock.mine.set_pwd.ForgetSignPwdActivity;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.ArithUtils;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.utils.FormatUtils;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.MainSPUtils;
import com.sellevo.signedblock.utils.UserSPUtils;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view.StateLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>类介绍</p>
 * 资产—提取 提取—银行卡提现
 */
public class WithdrawalActivity extends BaseActivity {
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.withdrawal_tv_valid_balance)
    TextView mTvValidBalance;
    @BindView(R.id.extract_cl_selected_bank)
    ConstraintLayout mClSelectedBank;
    @BindView(R.id.extract_cl_add_bank)
    ConstraintLayout mClAddBank;
    @BindView(R.id.extract_iv_bank_icon)
    ImageView mIvBankIcon;
    @BindView(R.id.extract_tv_bank_name)
    TextView mTvBankName;
    @BindView(R.id.extract_tv_bank_number)
    TextView mTvBankNumber;
    @BindView(R.id.extract_et)
    EditText mEditText;
    @BindView(R.id.extract_iv_clear)
    ImageView mIvClear;
    @BindView(R.id.extract_tv_hint)
    TextView mTvHint;
    @BindView(R.id.extract_tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.extract_statelayout)
    StateLayout mStateLayout;
    @BindView(R.id.tv_account_money)
    TextView tvAccountMoney;
    @BindView(R.id.tv_service_charge)
    TextView tvServiceCharge;

    private BankCardResult mSelectedBankCard;//选中的银行卡
    /**
     * Cards from the last list fetch, plus cards added afterwards at index 0; the card dialog is
     * given this same list object.
     */
    private List<BankCardResult> mDatas = new ArrayList<>();
    /**
     * Non-null only while the card dialog is open; the cancel and dismiss listeners clear it, so
     * resultData knows whether to push an updated list to it.
     */
    private BankCardDialog mBankCardDialog;
    /**
     * Last accepted field text with commas stripped; setPreInputContent restores it when an edit
     * is rejected, and it is null until the first accepted edit.
     */
    private String mInputContent;//输入框内容
    /**
     * Upper bound for a valid amount, read from the "maxExtractMoney" extra; with the default of 0
     * no amount passes numberAvailable, because at least 0.01 is also required.
     */
    private double MAX_NUMBER;//传来的最大提现金额
    /**
     * Hard cap on what may be typed: a value above it is reverted at once, unlike a value above
     * MAX_NUMBER, which stays in the field but leaves confirm disabled.
     */
    private double INPUT_MAX_NUMBER = 1000000.00;//输入框的最大的数字
    private double MIN_NUMBER = 0.01;//提取的最小金额不能小于0.01
    /**
     * From the "type" extra, default 0; it picks the title, whether cards are loaded, whether
     * confirm needs a card and what confirm does.
     */
    private int type;

    @Override
    protected int getLayout() {
        return R.layout.activity_withdrawal;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Hides the base toolbar; this layout's own toolbar is placed below the status bar by
        // ImmersionBar, with dark status icons.
        mBaseToolbar.setVisibility(View.GONE);
        ImmersionBar.with(this).titleBar(mToolbar).statusBarDarkFont(true).init();
    }

    @Override
    protected void initData() {
        mEditText.requestFocus();
        // Numeric keyboard with a decimal point and no sign flag, so the field is meant for
        // non-negative amounts.
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        type = getIntent().getIntExtra("type", 0);
        // Feeds the balance label, the fill-all button and the upper bound in numberAvailable.
        MAX_NUMBER = getIntent().getDoubleExtra("maxExtractMoney", 0.00);
        mTvValidBalance.setText(getString(R.string.withdrawal_valid_balance, FormatUtils.formatMoney(MAX_NUMBER)));
        // Only type 0 loads cards; for 1 and 2 the add-card row is hidden. Any other value leaves
        // the title and rows as laid out.
        switch (type) {
            case 0:
                mTvTitle.setText(R.string.bank_withdrawal);
                mClAddBank.setVisibility(View.VISIBLE);
                refreshBankCardList();
                break;
            case 1:
                mTvTitle.setText(R.string.alipay_withdrawal);
                mClAddBank.setVisibility(View.GONE);
                break;
            case 2:
                mTvTitle.setText(R.string.wechat_withdrawal);
                mClAddBank.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void initEvent() {

    }

    private void refreshBankCardList() {
        // Reads the saved default card id and builds the encrypted request body on the single
        // worker thread, then sends the request from the UI thread; the destroyed check covers the
        // activity closing while the background step runs.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            String defaultBankCardId = UserSPUtils.getInstance().getDefaultBankCardId();
            GlobalBody body = CustomEncryptUtil.customEncrypt(new BankCardListBody());
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().getBankCardList(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<List<BankCardResult>>(mActivity) {

                            @Override
                            public void onSuccess(List<BankCardResult> data, String message) {
                                // The default id was read before the request, so the selection
                                // follows the default as it stood at fetch time.
                                resultBankList(data, defaultBankCardId);
                            }

                            @Override
                            public void onFinish(boolean hasErrorState) {
                                super.onFinish(hasErrorState);
                                // State 1 is the error view that a tap on the state layout
                                // retries; success hides the layout.
                                if (hasErrorState) {
                                    mStateLayout.setState(1);
                                } else {
                                    mStateLayout.setVisibility(View.GONE);
                                }
                            }
                        });
            });
        });
    }

    /**
     * 处理银行卡列表
     */
    final void resultBankList(List<BankCardResult> data, String defaultBankCardId) {
        // Replaces mDatas with the response and picks the card whose id equals the saved default,
        // else the first card, else null for an empty or null list. Example: saved id "b" with
        // cards [a, b] selects b; saved id "z" selects a.
        mDatas.clear();
        BankCardResult newSelected = null;

        if (data != null && data.size() > 0) {
            mDatas.addAll(data);
            if (!TextUtils.isEmpty(defaultBankCardId)) {
                for (int i = 0; i < data.size(); i++) {
                    BankCardResult result = data.get(i);
                    if (defaultBankCardId.equals(result.getId())) {
                        newSelected = result;
                        break;
                    }
                }
                if (newSelected == null) {
                    newSelected = data.get(0);
                }
            } else {
                newSelected = data.get(0);
            }
        }
        // A null choice here shows the add-card row for type 0.
        setSelectedBankCard(newSelected);
    }

    /**
     * 设置选中的银行卡
     */
    private void setSelectedBankCard(BankCardResult cardResult) {
        Logger.d(TAG, "setSelectedBankCard setSelectedBankCard type" + type);
        // A card without an id is treated like no card.
        if (cardResult != null && !TextUtils.isEmpty(cardResult.getId())) {
            mSelectedBankCard = cardResult;
            mClSelectedBank.setVisibility(View.VISIBLE);
            mClAddBank.setVisibility(View.GONE);
            Glide.with(this).load(YqlUtils.getRealUrl(cardResult.getBankImage())).into(mIvBankIcon);
            ViewUtils.setText(mTvBankName, cardResult.getBankName());
            ViewUtils.setText(mTvBankNumber, formatHideNumber(cardResult.getBankCardNo()));
            // Persisting the id makes this card the one picked on the next list fetch.
            UserSPUtils.getInstance().setDefaultBankCardId(cardResult.getId());
        } else {
            // For type 1 an empty choice changes nothing here.
            if (type == 2 || type == 0) {
                mSelectedBankCard = null;
                mClSelectedBank.setVisibility(View.GONE);
                mClAddBank.setVisibility(View.VISIBLE);
            }
        }
        // The card choice affects whether type 0 may confirm, so the button state is re-checked
        // here.
        confirmEnable();
    }

    /**
     * 格式化银行卡
     */
    private String formatHideNumber(String cardNumber) {
        // Keeps only the last four characters: "6222000011112222" gives "**** 2222", "123" gives
        // "**** 123", and null gives "**** ".
        StringBuffer buffer = new StringBuffer();
        buffer.append("**** ");
        if (cardNumber != null) {
            if (cardNumber.length() > 4) {
                buffer.append(cardNumber.substring(cardNumber.length() - 4));
            } else {
                buffer.append(cardNumber);
            }
        }
        return buffer.toString();
    }

    @OnClick({R.id.extract_cl_selected_bank, R.id.extract_tv_confirm, R.id.extract_iv_clear, R.id.tv_all, R.id.extract_cl_add_bank, R.id.extract_statelayout, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.extract_statelayout:
                // Only the error state (1) retries; a tap in any other state does nothing.
                if (mStateLayout.getState() == 1) {
                    mStateLayout.setState(0);
                    refreshBankCardList();
                }
                break;
            case R.id.extract_cl_selected_bank:
                // The dialog works on mDatas itself; picking a card calls setSelectedBankCard, and
                // deleting one refetches the whole list from the server.
                mBankCardDialog = new BankCardDialog(mActivity, mDatas, this::setSelectedBankCard, new SelectedDeleteListener<BankCardResult>() {
                    @Override
                    public void onDelete(BankCardResult item) {
                        refreshBankCardList();
                    }
                });
                mBankCardDialog.showDialog();
                BottomSheetDialog dialog = mBankCardDialog.getDialog();
                // Both listeners clear the field so that resultData stops notifying a closed
                // dialog.
                dialog.setOnCancelListener((di) -> {
                    mBankCardDialog = null;
                });

                dialog.setOnDismissListener((di -> {
                    mBankCardDialog = null;

                }));
                break;
            case R.id.extract_cl_add_bank:
                // onActivityResult filters on result code 15, not on this request code.
                startActivityForResult(new Intent(this, AddBankCardActivity.class), 17);
                break;
            case R.id.extract_iv_clear:
                mEditText.setText("");
                break;
            case R.id.tv_all:
                // Fills in the full balance as FormatUtils formats it and moves the cursor to the
                // end; the text listener then checks it like typed input and strips any commas.
                mEditText.setText(FormatUtils.formatMoney(MAX_NUMBER));
                mEditText.setSelection(mEditText.getText().toString().length());
                break;
            case R.id.extract_tv_confirm:
                // Saves the arrival and fee texts currently shown, including the currency prefix,
                // under fixed preference keys.
                MainSPUtils.getSPInstance().put("account_money", tvAccountMoney.getText().toString().trim());
                MainSPUtils.getSPInstance().put("service_charge", tvServiceCharge.getText().toString().trim());
                DataUtil.checkIsSetPayPwd(WithdrawalActivity.this);
                // Type 0 submits right away; types 1 and 2 branch on the stored check_pay_pwd_code
                // flag.
                switch (type) {
                    case 0:
                        commitWithdrawal(getInputNumber());
                        break;
                    case 1:
                    case 2:
                        // A value of 1 opens password entry with the type, an empty card id and
                        // the amount; any other value opens the screen for setting a transaction
                        // password instead.
                        if (MainSPUtils.getSPInstance().getInt("check_pay_pwd_code", 0) == 1) {
                            Intent intent = new Intent(WithdrawalActivity.this, EnteFundPasswordActivity.class);
                            intent.putExtra("withdrawType", type);
                            intent.putExtra("bankCardId", "");
                            intent.putExtra("withdrawalPrice", getInputNumber());
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(WithdrawalActivity.this, ForgetSignPwdActivity.class);
                            intent.putExtra("type", "transaction");
                            intent.putExtra("check_pwd_code", 0);
                            intent.putExtra("backCode", 0);
                            startActivity(intent);
                        }
                        break;
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 15 is handled, whatever the request code was.
        if (resultCode == 15) {
            resultData(data);
        }
    }

    private void resultData(Intent data) {
        if (data == null) {
            return;
        }
        BankCardResult cardResult = data.getParcelableExtra("BankCardResult");
        if (cardResult != null && !TextUtils.isEmpty(cardResult.getId())) {

            // A newly added card is selected only when none is selected yet, so an existing choice
            // is kept.
            if (mSelectedBankCard == null || TextUtils.isEmpty(mSelectedBankCard.getId())) {
                setSelectedBankCard(cardResult);
            }

            // contains relies on BankCardResult.equals; a card not found is placed first.
            if (!mDatas.contains(cardResult)) {
                mDatas.add(0, cardResult);
            }

            // An open dialog gets the updated list; when closed, the next opening reads mDatas
            // directly.
            if (mBankCardDialog != null) {
                mBankCardDialog.notifyDataChanged(mDatas);
            }
        }
    }

    /**
     * 返回输入的金额
     */
    private Double getInputNumber() {
        String number = mEditText.getText().toString();
        if (!TextUtils.isEmpty(number)) {
            // Commas are stripped before parsing; an empty field yields null so commitWithdrawal
            // can skip the request.
            return Double.valueOf(number.replaceAll(",", ""));
        }
        return null;
    }

    /**
     * 提交提现申请
     */
    private void commitWithdrawal(Double num) {
        // Returns without any request or message when there is no amount or no card with an id.
        if (num == null || mSelectedBankCard == null || TextUtils.isEmpty(mSelectedBankCard.getId())) {
            return;
        }
        String bankCardId = mSelectedBankCard.getId();
        // Same pattern as refreshBankCardList: the body is encrypted on the worker thread and sent
        // from the UI thread after the destroyed check.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody body = CustomEncryptUtil.customEncrypt(new WithdrawalBody(num.doubleValue(), bankCardId, type, "", ""));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().withdrawal(body)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<WithdrawalHisResult>(mActivity) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(WithdrawalHisResult hisResult, String message) {
                                Toaster.showShort(R.string.commit_success);
                                // On success the screen closes right after the toast.
                                WithdrawalActivity.this.finish();
                            }


                            @Override
                            public String onGetFailureMessage(String message) {
                                // Keeps the failure text in a field so onGetCode can show it.
                                mDialogMessage = message;
                                return super.onGetFailureMessage(message);
                            }

                            @Override
                            public int onGetCode(int code) {
                                // Code 90012 shows the stored message in an info dialog when it is
                                // not empty; every code still goes through the base handling.
                                if (90012 == code) {
                                    if (!CommonUtils.isEmpty(mDialogMessage)) {
                                        new ShowInfoDialog(WithdrawalActivity.this.mActivity, mDialogMessage).showDialog();
                                    }
                                }
                                return super.onGetCode(code);
                            }
                        });
            });
        });
    }

    /**
     * Last failure text captured by the withdrawal callback; null until a failure arrives.
     */
    String mDialogMessage;

    /**
     * 输入框内容改变
     */
    @OnTextChanged(R.id.extract_et)
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        String next = text.toString();
        // A leading point is rejected by restoring the last accepted text. Because setText fires
        // this method again, the restored text passes through the same checks.
        if (next.startsWith(".")) {//首先判断第一个是否为.
            setPreInputContent();
            return;
        }

        // More than two decimal digits reverts the edit inside TwoDecimalPoint.
        if (TwoDecimalPoint(next)) {
            return;
        }

        boolean isEnable = false;
        if (!TextUtils.isEmpty(next)) {
            next = next.replaceAll(",", "");
            // Example: "1,200.5" becomes 1200.5. Above INPUT_MAX_NUMBER (1000000) the edit is
            // reverted; otherwise it is tested against MIN_NUMBER and MAX_NUMBER.
            double number = Double.valueOf(next);
            if (ArithUtils.compare(number, INPUT_MAX_NUMBER) > 0) {
                setPreInputContent();
                return;
            }

            isEnable = numberAvailable(number);
        }
        // An amount over the balance is still kept as text; only the button stays disabled.
        mInputContent = next;
        // The raw text is used here, and only whether it is empty matters.
        boolean hasContent = text.length() > 0;
        mIvClear.setVisibility(hasContent ? View.VISIBLE : View.GONE);
        mTvHint.setVisibility(hasContent ? View.GONE : View.VISIBLE);

        // Fees apply from 1000 up. The 6% charge is formatted to at most two decimals, and the
        // arrival amount is the input minus that rounded charge. Example: 1234.5 gives a fee of
        // 74.07 and an arrival amount of 1160.43; 999 shows 0 for both.
        if (!StringUtils.isEmpty(mInputContent) && Double.valueOf(mInputContent) >= 1000) {
            //提现手续费
            String serviceCharge = new DecimalFormat("#.##").format(getServiceCharge(mInputContent));
            //到账金额
            double account = Double.valueOf(mInputContent) - Double.valueOf(serviceCharge);
            tvAccountMoney.setText(getResources().getString(R.string.rmb) + new DecimalFormat("#.##").format(account));
            tvServiceCharge.setText(getResources().getString(R.string.rmb) + serviceCharge);
        } else {
            tvAccountMoney.setText(getResources().getString(R.string.rmb) + "0");
            tvServiceCharge.setText(getResources().getString(R.string.rmb) + "0");
        }
        // isEnable stays false for an empty field, so clearing the input disables confirm.
        confirmEnable(isEnable);
    }


    /**
     * 手续费
     */
    private double getServiceCharge(String next) {
        // Six percent of the amount with commas removed, unrounded; 1000 gives 60.0.
        return Double.valueOf(next.replaceAll(",", "")) * 6 / 100d;
    }


    /**
     * 判断小数点后面的位数
     */
    private boolean TwoDecimalPoint(String next) {
        // Only the part after the first point is checked: "12.345" has three digits there and is
        // reverted, while "12." splits into one part and is kept.
        if (next.contains(".")) {
            String[] split = next.split("\\.");
            if (split.length > 1) { //判断小数点后只能输入两位
                String s = split[1];
                if (s != null && s.length() > 2) {
                    setPreInputContent();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判断此金额是否可用
     */
    private boolean numberAvailable(double number) {
        //小于最小金额时
        if (ArithUtils.compare(number, MIN_NUMBER) < 0) {
            // Example with MAX_NUMBER 500: 0 fails here; 0.01 and 500 pass below; 500.01 fails
            // below.
            return false;
        }

        //大于最大金额时
        if (ArithUtils.compare(number, MAX_NUMBER) <= 0) {//小于可用的金额 正常
            return true;
        } else {//大于可用金额, 置灰
            return false;
        }
    }

    /**
     * 是否可用，根据输入的金额判断
     */
    private void confirmEnable() {
        // Re-checks the current text, for example after a card change; an empty field returns
        // early and leaves the button as it was.
        String number = mEditText.getText().toString();
        if (TextUtils.isEmpty(number)) {
            return;
        }
        double num = Double.valueOf(number.replaceAll(",", ""));
        confirmEnable(numberAvailable(num));
    }

    /**
     * 是否可用
     */
    private void confirmEnable(boolean enable) {
        // Any error while checking leaves the button disabled before the error is rethrown.
        try {
            // Type 0 also needs a selected card with an id. Types 1 and 2 only need a valid amount
            // here.
            if (enable
                    && (type != 0 || (mSelectedBankCard != null && !TextUtils.isEmpty(mSelectedBankCard.getId())))) {
                mTvConfirm.setEnabled(true);
            } else {
                mTvConfirm.setEnabled(false);
            }
        } catch (Throwable e) {
            mTvConfirm.setEnabled(false);
            throw e;
        }
    }

    /**
     * 设置输入内容
     */
    private void setPreInputContent() {
        // setText fires onTextChanged again with this text; a null mInputContent clears the field
        // and puts the cursor at 0.
        mEditText.setText(mInputContent);
        mEditText.setSelection(mInputContent == null ? 0 : mInputContent.length());
    }
}
