/*
 * Lets the user send an SMS code to a legal representative's phone, so that person can complete
 * the company's real-name certification. initData shows the company name from the Intent in a tips
 * line and keeps companyId. Both the send-SMS text and the confirm button call sendSmsCode. It
 * checks the number, requests the code with an encrypted body, and on success calls
 * bindCompanyMobile to link the phone to the company. When that second request succeeds, the app
 * returns to MainActivity. The back key also goes to MainActivity.
 */
package com.sellevo.signedblock.mine.certificate;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.MainActivity;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.auth.AuthCodeBody;
import com.sellevo.signedblock.body.auth.BndCompanyMobileBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;

import io.reactivex.Observable;

public class SendCodeToLegalPersonAuthenticationActivity extends BaseActivity {

    @BindView(R.id.tv_send_sms)
    TextView tvSendSms;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    /**
     * Both come from the Intent; companyId is sent in the auth-code request and in the bind-mobile
     * request.
     */
    private String enterpriseName;
    private String companyId;

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        enterpriseName = getIntent().getStringExtra("enterpriseName");
        companyId = getIntent().getStringExtra("companyId");
        // The company name is shown underlined in dark blue between grey text; a missing extra
        // shows as the text null.
        tvTips.setText(Html.fromHtml("<font color='#333333'>" +
                "发送至" + "</font>" + "<font color='#0B3082'><u>" + enterpriseName + "</u></font><font color='#333333'>法定代表人(或负责人)为该企业完成企业实名认证</font>"));
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_sendcode_to_legal_person_authentication;
    }

    @OnClick({R.id.tv_send_sms, R.id.btn_sure})
    public void onClick(View view) {
        // Both ids lead to the same action, so either control starts the send-and-bind sequence.
        switch (view.getId()) {
            case R.id.tv_send_sms:
                sendSmsCode();
                break;
            case R.id.btn_sure:
                sendSmsCode();
                break;
        }
    }
    public void sendSmsCode() {
        // Captured as final so both background tasks and the bind call use the number as it was at
        // click time.
        final String phone = etPhoneNumber.getText().toString().trim();
        // This checks the typed number before it is sent.
        if (!RegexUtils.isMobileExact(phone)) {
            Toaster.showShort(mContext.getString(R.string.phone_no_specification));
            return;
        }


        // The body is encrypted on the single background thread, and the request is subscribed on
        // the UI thread only after checking that the activity still exists.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            AuthCodeBody body = new AuthCodeBody("1.0", phone, 13, companyId);
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(body);

            Utils.runOnUiThread(() -> {
                if (mContext == null || ((Activity) mContext).isDestroyed()) {
                    return;
                }
                Observable observable
                        = RxManager.getMethod().authCode(globalBody);

                observable
                        .compose(RxUtil.schedulers((Activity) mContext))
                        .subscribe(new RxCallback<Object>((Activity) mContext) {

                            @Override
                            public void onStart() {
                                super.onStart();
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(Object obj, String message) {
                                // The button look changes and the binding request starts only
                                // after the code request has succeeded, so binding never runs for
                                // a failed send.
                                tvSendSms.setBackground(getDrawable(R.drawable.shape_dark_color_5dp));
                                bindCompanyMobile(phone);
                            }
                        });
            });
                });


    }

    /**
     * Last step of the sequence, called only from the auth-code success callback; it follows the
     * same pattern of encrypting in the background and subscribing on the UI thread.
     */
    final void bindCompanyMobile(String phone) {

        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            BndCompanyMobileBody body = new BndCompanyMobileBody(phone, companyId);
            GlobalBody body1 = CustomEncryptUtil.customEncrypt(body);

            Utils.runOnUiThread(() -> {
                if (mContext == null || ((Activity) mContext).isDestroyed()) {
                    return;
                }
                Observable observable = RxManager.getMethod().bindCompanyMobile(body1);
                observable
                        .compose(RxUtil.schedulers((Activity) mContext))
                        .subscribe(new RxCallback<Object>((Activity) mContext) {
                            @Override
                            public void onSuccess(Object obj, String message) {
                                // Leaving for MainActivity and showing the toast happen only when
                                // binding succeeds.
                                MainActivity.open(mActivity);
                                toast("发送成功");
                            }
                        });
            });

                });
    }

    public void submitData() {
        MainActivity.open(mActivity);
    }

    /**
     * Only the first back-key event, with repeat count 0, is taken over; returning true marks it
     * handled, so it never reaches super.onKeyDown, while repeats from a held key still do.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //按下的如果是返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            MainActivity.open(mActivity);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
