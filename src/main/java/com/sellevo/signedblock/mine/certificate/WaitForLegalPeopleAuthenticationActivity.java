/*
 * Shows the company and legal-representative details passed in a CertificateBean extra, and lets
 * the user send an SMS code to a phone number or cancel the company verification. Every network
 * action follows one path: build a request body carrying companyId, encrypt it into a GlobalBody
 * inside a task on ThreadPoolManager's single-thread pool, then return to the UI thread, stop if
 * the activity is gone, and subscribe to the RxManager call through RxUtil.schedulers. A
 * successful SMS send chains into binding that phone to the company. A successful cancel closes
 * the screen. All three requests read companyId, which only initData sets.
 */
package com.sellevo.signedblock.mine.certificate;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.common.CertificateBean;
import com.sellevo.signedblock.body.CancleCompanyAuth;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.auth.AuthCodeBody;
import com.sellevo.signedblock.body.auth.BndCompanyMobileBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view.EditTextRightClear;

//企业等待法人认证
public class WaitForLegalPeopleAuthenticationActivity extends BaseActivity {

    @BindView(R.id.tv_send_sms)
    TextView tvSendSms;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_social_credit_code)
    TextView tvSocialCreditCode;
    @BindView(R.id.tv_legal_people)
    TextView tvLegalPeople;
    @BindView(R.id.tv_legal_people_pid)
    TextView tvLegalPeoplePid;
    @BindView(R.id.et_legal_people_phone)
    EditTextRightClear etLegalPeoplePhone;
    private CertificateBean certificateBean;
    private String enterpriseName;
    private String legalPersonName;
    private String cardNo;
    private String businessLicenseNumber;
    private String companyId;

    @Override
    protected void initData() {
        // If the extra is absent or CommonUtils.isEmpty rejects it, the five fields stay null, so
        // the text views below get null text and every later request carries a null companyId.
        certificateBean = getIntent().getParcelableExtra("certificateBean");
        if (!CommonUtils.isEmpty(certificateBean)) {
            enterpriseName = certificateBean.getCompanyName();
            legalPersonName = certificateBean.getRealName();
            cardNo = certificateBean.getCardNo();
            businessLicenseNumber = certificateBean.getSocialCreditCode();
            companyId = certificateBean.getCompanyId();
        }

        tvCompanyName.setText(enterpriseName);
        tvLegalPeople.setText(legalPersonName);
        tvLegalPeoplePid.setText(cardNo);
        tvSocialCreditCode.setText(businessLicenseNumber);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_wait_for_legal_people_authentication;
    }

    @OnClick({R.id.tv_send_sms, R.id.btn_cancle_auth})
    public void onClick(View view) {
        // Only the two ids bound with click handlers in the view binding reach this switch, and
        // clicks arrive through a debouncing listener.
        switch (view.getId()) {
            case R.id.tv_send_sms:
                //验证手机号
                if (checkPhoneValidity()) return;
                sendSmsCode();
                break;
            case R.id.btn_cancle_auth:
                //取消认证
                cancleCompanyAuth();
                break;
        }
    }

    /**
     * Returns true to block sending and false to allow it, showing a toast on each failure. The
     * empty check runs first, so blank input gets the "please input" message and not the format
     * message. Example: "138" is non-empty but fails RegexUtils.isMobileExact, so the result is
     * true.
     */
    private boolean checkPhoneValidity() {
        //验证手机号
        if (CommonUtils.isEmpty(etLegalPeoplePhone.getText().toString().trim())) {
            toast(getString(R.string.please_input_phone_number));
            return true;
        }

        if (!RegexUtils.isMobileExact(etLegalPeoplePhone.getText().toString().trim())) {
            Toaster.showShort(mContext.getString(R.string.phone_no_specification));
            return true;
        }
        return false;
    }

    public void sendSmsCode() {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            AuthCodeBody authCodeBody = new AuthCodeBody("1.0", etLegalPeoplePhone.getText().toString().trim(), 13, companyId);

            // Encryption runs inside the pooled task and not on the UI thread; only the finished
            // GlobalBody is handed back.
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(authCodeBody);
            Utils.runOnUiThread(() -> {
                // The activity may be destroyed while the pooled task runs, and this check keeps a
                // dead activity from being used as the callback's context.
                if (mContext == null || ((Activity) mContext).isDestroyed()) {
                    return;
                }
                RxManager.getMethod().authCode(globalBody)
                        .compose(RxUtil.schedulers((Activity) mContext))
                        .subscribe(new RxCallback<Object>((Activity) mContext) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                // The progress display is switched on when the subscription
                                // starts, before the response arrives.
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(Object o, String msg) {
                                toast("发送成功");
                                // The field is read again when the response arrives, so if the
                                // user edited it after tapping send, the edited number is the one
                                // bound.
                                bindCompanyMobile(etLegalPeoplePhone.getText().toString().trim());
                            }
                        });
            });
        });
    }

    /**
     * Binds the given mobile number to companyId using the same encrypt-then-subscribe path. The
     * success handler is empty, so a successful bind changes nothing on this screen.
     */
    final void bindCompanyMobile(String mobile) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            BndCompanyMobileBody bndCompanyMobileBody = new BndCompanyMobileBody(mobile, companyId);

            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(bndCompanyMobileBody);
            Utils.runOnUiThread(() -> {
                if (mContext == null || ((Activity) mContext).isDestroyed()) {
                    return;
                }
                RxManager.getMethod().bindCompanyMobile(globalBody)
                        .compose(RxUtil.schedulers((Activity) mContext))
                        .subscribe(new RxCallback<Object>((Activity) mContext) {

                            @Override
                            public void onSuccess(Object o, String msg) {

                            }
                        });
            });
        });
    }

    /**
     * Cancels the verification for companyId. Only the success handler below acts, by showing a
     * toast and finishing the activity.
     */
    public void cancleCompanyAuth() {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            CancleCompanyAuth cancleCompanyAuth = new CancleCompanyAuth(companyId);

            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(cancleCompanyAuth);
            Utils.runOnUiThread(() -> {
                if (mContext == null || ((Activity) mContext).isDestroyed()) {
                    return;
                }
                RxManager.getMethod().cancleCompanyAuth(globalBody)
                        .compose(RxUtil.schedulers((Activity) mContext))
                        .subscribe(new RxCallback<Object>((Activity) mContext) {

                            @Override
                            public void onSuccess(Object o, String msg) {
                                Toaster.showShort("取消机构认证成功");
                                // Finishing happens only on success, so the user stays on this
                                // screen when the cancel request does not succeed.
                                WaitForLegalPeopleAuthenticationActivity.this.mActivity.finish();
                            }
                        });
            });
        });
    }


    /**
     * Nothing is cancelled here. Tasks still queued on the pool rely on the isDestroyed checks
     * before they subscribe.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
