/*
 * Screen for adding a bank card. The user picks a bank on BankActivity, types the holder's name,
 * the card number and the branch, and chooses a personal or company account tab. Every text change
 * and bank pick calls confirmEnable, which enables the confirm button only when a bank with an id
 * is selected and all three fields are non-empty. Confirming encrypts an AddBankCardBody on a
 * background thread and sends it from the UI thread through RxManager. A non-empty reply is
 * returned to the caller with result code 15, and the screen closes.
 */
package com.sellevo.signedblock.activity.asset;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.result.asset.BankCardResult;
import com.sellevo.signedblock.bean.result.asset.SupportBankResult;
import com.sellevo.signedblock.body.AddBankCardBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.dialog.WaitDialog;
import com.sellevo.signedblock.filter.EmojiExcludeFilter;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.FormatUtils;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.utils.YqlUtils;

public class AddBankCardActivity extends BaseActivity {
    @BindView(R.id.add_bank_card_et_name)
    EditText mEditTextName;

    @BindView(R.id.add_bank_card_et_number)
    EditText mEditTextNumber;

    @BindView(R.id.et_bank_branch)
    EditText mEtBankBranch;

    @BindView(R.id.add_bank_card_iv_bank_logo)
    ImageView mIvLogo;

    @BindView(R.id.add_bank_card_tv_bank_info)
    TextView mTvBank;

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.recharge_tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.ll_tab_company_account_layout)
    LinearLayout mllTabCompanyAccountLayout;

    @BindView(R.id.ll_tab_personal_account_layout)
    LinearLayout mllTabPersonalAccountLayout;

    /**
     * Bank picked on BankActivity; null until a pick arrives. Read by confirmEnable and commit.
     */
    private SupportBankResult mSelectBank;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Hides the base toolbar so this layout's mToolbar is the only title bar; ImmersionBar
        // then fits it under the status bar with dark status-bar text.
        mBaseToolbar.setVisibility(View.GONE);

        ImmersionBar.with(this)
                .titleBar(mToolbar)
                .statusBarDarkFont(true)
                .init();

        mTvTitle.setText(R.string.add_bank_card);
    }

    /**
     * A bean without an id counts as no selection: the logo is cleared and the grey placeholder
     * text is restored. Either way the confirm state is recomputed.
     */
    private void selectedBank(SupportBankResult bean) {
        this.mSelectBank = bean;
        if (bean != null && !TextUtils.isEmpty(bean.getId())) {
            Glide.with(this).load(YqlUtils.getRealUrl(bean.getBankImage())).into(mIvLogo);
            ViewUtils.setText(mTvBank, bean.getBankName());
            mTvBank.setTextColor(getColor(R.color.c_162733));

        } else {
            mIvLogo.setImageDrawable(null);
            mTvBank.setTextColor(getColor(R.color.c_7e7f80));
            mTvBank.setText(R.string.select_open_account_bank);
        }
        confirmEnable();
    }

    /**
     * Called after each input change and bank pick, so the button state always mirrors the current
     * fields instead of being checked only on tap.
     */
    private void confirmEnable() {
        try {
            if (mSelectBank == null
                    || TextUtils.isEmpty(mSelectBank.getId())
                    || (mEditTextName.getText().length() == 0)
                    || (mEditTextNumber.getText().length() == 0)
                ||(mEtBankBranch.getText().length() == 0)) {
                mTvConfirm.setEnabled(false);
            } else {
                mTvConfirm.setEnabled(true);
            }

        } catch (Throwable throwable) {
            // If reading a field throws, the button is disabled before the error propagates, so a
            // failure never leaves confirm enabled.
            mTvConfirm.setEnabled(false);
            throw throwable;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_bank_card;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        // setFilters replaces the name field's whole filter array, so only the emoji filter
        // remains on it.
        mEditTextName.setFilters(new InputFilter[]{new EmojiExcludeFilter()});
    }


    /**
     * Account kind sent with the card: 0 for the personal tab, 1 for the company tab. It starts as
     * personal.
     */
    private int accountType = 0;

    @OnClick({R.id.add_bank_card_cl_bank, R.id.iv_back, R.id.recharge_tv_confirm, R.id.ll_tab_personal_account_layout, R.id.ll_tab_company_account_layout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_bank_card_cl_bank: {
                Intent intent = new Intent(this, BankActivity.class);
                // The picked bank comes back through onActivityResult.
                startActivityForResult(intent, 17);
                break;
            }
            case R.id.iv_back: {
                finish();
                break;
            }
            case R.id.recharge_tv_confirm: {
                commit();
                break;
            }
            case R.id.ll_tab_personal_account_layout:
                // Only the chosen tab's underline is shown. INVISIBLE keeps the other line's
                // space, so the tabs do not shift.
                mActivity.findViewById(R.id.tab_line_one).setVisibility(View.VISIBLE);
                mActivity.findViewById(R.id.tab_line_two).setVisibility(View.INVISIBLE);
                accountType = 0;
                break;
            case R.id.ll_tab_company_account_layout:
                mActivity.findViewById(R.id.tab_line_one).setVisibility(View.INVISIBLE);
                mActivity.findViewById(R.id.tab_line_two).setVisibility(View.VISIBLE);
                accountType = 1;
                break;
            default:
                break;
        }
    }

    private void commit() {
        // mSelectBank is read without a null check. The confirm button that leads here is enabled
        // by confirmEnable only when a bank with a non-empty id is selected.
        String bankId = mSelectBank.getId();
        // Spaces shown in the card number are stripped, so a displayed "1234 5678" is sent as
        // "12345678".
        String bankNumber = mEditTextNumber.getText().toString().replaceAll(" ", "");
        String name = mEditTextName.getText().toString();
        String bankBranch = mEtBankBranch.getText().toString();
        WaitDialog dialog = new WaitDialog(mActivity, getString(R.string.is_to_save));
        dialog.showDialog();

        // Encryption runs on a pool thread to keep it off the UI thread. accountType is read when
        // this task runs, not when confirm was tapped.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody requestBody = CustomEncryptUtil.customEncrypt(new AddBankCardBody(bankId, bankNumber, name, bankBranch, accountType));
            Utils.runOnUiThread(() -> {
                // The activity may be gone by the time encryption finishes, so the request starts
                // only while it is still alive.
                if (mActivity != null && !mActivity.isDestroyed()) {
                    RxManager.getMethod().addBankCard(requestBody)
                            .compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<BankCardResult>(mActivity) {


                                @Override
                                public void onSuccess(BankCardResult result, String message) {
                                    // An empty result leaves the screen open.
                                    if (CommonUtils.isEmpty(result)) {
                                        return;
                                    }
                                    addBankSuccess(result);
                                }

                                @Override
                                public void onFinish(boolean isError) {
                                    // The dialog is dismissed whatever the isError flag says, so
                                    // it closes after success and failure alike.
                                    super.onFinish(isError);
                                    dialog.dismiss();
                                }
                            });
                }
            });

        });

    }

    final void addBankSuccess(BankCardResult result) {
        Intent intent = new Intent();
        intent.putExtra("BankCardResult", result);
        // The caller receives the saved card under the "BankCardResult" extra with result code 15.
        setResult(15, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, not requestCode, so any result carrying 15 is handled as a
        // bank pick.
        if (resultCode == 15) {
            resultData(data);
        }
    }

    /**
     * A missing intent or a missing extra leaves the current selection unchanged.
     */
    private void resultData(Intent data) {
        if (data == null) {
            return;
        }
        SupportBankResult bean = data.getParcelableExtra("SupportBankResult");
        if (null == bean) {
            return;
        }
        selectedBank(bean);
    }


    /**
     * Last name text without a space; used to roll back input that contains one.
     */
    private String mPreInputName;

    @OnTextChanged(R.id.add_bank_card_et_name)
    public void OnTextChangedName(CharSequence text, int start, int before, int count) {
        String input = text.toString();
        // Rolling back calls setText, which re-enters this handler with the old text. That text
        // has no space, so the second pass stores it and updates the button. For example, typing a
        // space after "Li" gives "Li ", which is replaced by "Li".
        if (input.contains(" ")) {
            setPreInputContent(mEditTextName, mPreInputName);
        } else {
            mPreInputName = input;
            confirmEnable();
        }

    }

    @OnTextChanged(R.id.add_bank_card_et_number)
    public void OnTextChangedNumber(CharSequence text, int start, int before, int count) {
        String target = text.toString();
        // Trailing space: "1234 " becomes "1234". setText re-enters this handler, and the
        // four-digit text falls through to the last branch.
        if (target.endsWith(" ")) {
            target = target.replaceAll(" ", "");
            mEditTextNumber.setText(target);
        } else if (target.matches(".*\\d{5}$")) {
            target = FormatUtils.formatBankCardNumber(target.replaceAll(" ", ""));
            mEditTextNumber.setText(target);
        } else {
            if (target.length() > 0) {
                // Puts the cursor at the end once the branches above have rewritten the text.
                mEditTextNumber.setSelection(target.length());
            }
            confirmEnable();
        }


    }

    @OnTextChanged(R.id.et_bank_branch)
    public void OnTextChangedBankBranch(CharSequence text, int start, int before, int count) {
        String target = text.toString();
        // The cursor is moved to the end on every change, including edits made in the middle of
        // the branch name.
        if (target.length() > 0) {
            mEtBankBranch.setSelection(target.length());
        }
        confirmEnable();
    }


    private void setPreInputContent(EditText editText, String content) {
        editText.setText(content);
        // A null previous value, as when the first character typed is a space, gives selection 0.
        editText.setSelection(content == null ? 0 : content.length());
    }
}
