/*
 * Phone-and-SMS-code screen shared by several flows, chosen by the type extra: sign,
 * find_login_pwd, legal_person_auth and others. initData reads the type and a set of legal-person
 * and enterprise details from the intent. It picks SMS code type 10 for legal_person_auth, and it
 * either leaves the phone field open for entry or fills it with the stored user mobile. Clicks
 * hand code requests and submission to ForgetSignPwdPresenter, with the method chosen by type.
 * legalPersonAuthSubmitData packs the stored details plus the entered phone and code into JSON and
 * encrypts it with a random AES key, which is itself SM2-encrypted. It then posts both to
 * commitEnterprise.
 */
package com.sellevo.signedblock.mine.set_pwd;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.sign.SubmitStatusPageNewActivity;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.login.text_watcher.ForgetSignPwdTextWatcher;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.presenter.ForgetSignPwdPresenter;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.AESOperator;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.RandomUtil;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.utils.sm2util.SM2Utils;
import com.sellevo.signedblock.utils.sm2util.Util;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ForgetSignPwdActivity extends BaseActivity {

    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.et_sms_code)
    EditText etSmsCode;
    @BindView(R.id.iv_forgot_clear_phone_number)
    ImageView mClearPhoneNumber;
    @BindView(R.id.btn_forgot_commit)
    Button mCommit;
    @BindView(R.id.tv_forgot_get_auth_code)
    TextView mGetAuthCode;
    private String mType = "";
    /**
     * Passed unchanged to both presenter submit methods; it is 0 when the intent lacks it.
     */
    private int check_pwd_code = 0;
    /**
     * Created with this activity during field initialisation, before onCreate runs; getPresenter
     * exposes this same instance.
     */
    private ForgetSignPwdPresenter mPresenter = new ForgetSignPwdPresenter(this);
    /**
     * SMS code type passed to authOnlineCode; it stays 0 unless type is legal_person_auth, which
     * sets it to 10.
     */
    private int vcodeType = 0;
    private boolean mIsChecked = false;

    public ForgetSignPwdPresenter getPresenter() {
        return mPresenter;
    }

    @BindView(R.id.cb_is_check)
    AppCompatCheckBox cbIsCheck;
    private boolean isNeedShowCheckBoxView = false;

    @Override
    protected void initEvent() {
        mBaseIvBack.setOnClickListener(v -> finish());
        // The watcher is attached only to the SMS code field and is handed the clear icon and
        // commit button to update as the code changes.
        etSmsCode.addTextChangedListener(new ForgetSignPwdTextWatcher(mClearPhoneNumber, mCommit, etSmsCode));
        cbIsCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mIsChecked = isChecked;
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_forget_sign_pwd;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    private String title;

    @Override
    protected void initData() {
        Intent intent = mActivity.getIntent();
        title = intent.getStringExtra("title");
        mType = intent.getStringExtra("type");
        check_pwd_code = intent.getIntExtra("check_pwd_code", 0);
        legalRepresentativeId = intent.getStringExtra("legalRepresentativeId");
        legalPerson = intent.getStringExtra("legalPerson");
        legalPersonName = intent.getStringExtra("legalPersonName");
        companyType = intent.getStringExtra("companyType");
        businessLicenseImgUrl = intent.getStringExtra("businessLicenseImgUrl");
        businessLicenseNumber = intent.getStringExtra("businessLicenseNumber");
        address = intent.getStringExtra("address");
        birthday = intent.getStringExtra("birthday");
        cardNo = intent.getStringExtra("cardNo");
        nationality = intent.getStringExtra("nationality");
        sex = intent.getStringExtra("sex");
        enterpriseName = intent.getStringExtra("enterpriseName");
        LogUtils.d( "check_pwd_code====" + check_pwd_code);
        LogUtils.d( "mType====" + mType);

        //法人认证使用专用的验证码类型
        if (CommonUtils.isEmpty(mType)) {

        } else {
            if (mType.equals("legal_person_auth")) {
                vcodeType = 10;
            }
        }

        // Falls back to the literal heading 手机认证 (phone verification) when no title extra was
        // passed.
        mBaseTvTitle.setText(CommonUtils.isEmpty(title) ? "手机认证" : title);
        // For legal_person_auth the phone field is left empty, explicitly enabled and given a
        // legal-person hint, so another number can be typed. Every other type prefills it with the
        // signed-in user's mobile.
        if (!CommonUtils.isEmpty(mType) && mType.equals("legal_person_auth")) {
            isNeedShowCheckBoxView = false;
            cbIsCheck.setVisibility(View.GONE);
            etPhoneNumber.setHint(R.string.please_input_legal_person_phone_number);
            mCommit.setText(R.string.submit);
            etPhoneNumber.setEnabled(true);
            etPhoneNumber.setTextColor(getColor(R.color.c_333333));
        } else {
            etPhoneNumber.setText(UserManager.getInstance().getUser().getUserMobile());
        }
    }

    @OnClick({R.id.btn_forgot_commit, R.id.iv_forgot_clear_phone_number, R.id.tv_forgot_get_auth_code})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.btn_forgot_commit: //提交手机号和验证码----重置签名密码
                // Only the sign type uses submitForgetSignPasswordData, which sends the code but
                // not the phone field. Every other type, including a null type, goes through
                // commit with both fields.
                if (!CommonUtils.isEmpty(mType) && mType.equals("sign")) {
                    mPresenter.submitForgetSignPasswordData(mType, etSmsCode.getText().toString().trim(), check_pwd_code);
                } else {
                    mPresenter.commit(etPhoneNumber, etSmsCode, mType, check_pwd_code);
                }
                break;
            case R.id.iv_forgot_clear_phone_number://清除验证码
                etSmsCode.setText("");
                break;
            case R.id.tv_forgot_get_auth_code: //获取验证码
                // find_login_pwd and sign both request a code through authCode. Any other or
                // missing type uses authOnlineCode with vcodeType, so legal_person_auth asks for
                // type 10 and the rest for type 0.
                if (!CommonUtils.isEmpty(mType) && mType.equals("find_login_pwd")) {
                    mPresenter.authCode(etPhoneNumber, mGetAuthCode);
                } else if (!CommonUtils.isEmpty(mType) && mType.equals("sign")) {
                    mPresenter.authCode(etPhoneNumber, mGetAuthCode);
                } else {
                    mPresenter.authOnlineCode(etPhoneNumber, mGetAuthCode, vcodeType);
                }
                break;
        }
    }

    /**
     * Legal-person and enterprise details carried in from the intent by initData; any absent extra
     * stays null.
     */
    private String legalRepresentativeId;
    private String legalPerson;
    private String legalPersonName;//法人姓名
    private String companyType;
    private String businessLicenseImgUrl;
    private String businessLicenseNumber;
    private String address;
    private String birthday;
    private String cardNo;
    private String nationality;
    private String sex;
    private String enterpriseName;

    //加密提交法人认证资料
    public void legalPersonAuthSubmitData(){
            // Builds the JSON and encrypts it on the single-thread pool, then posts the
            // subscription to the UI thread. The subscription is skipped if the activity is null
            // or destroyed by then.
            ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
                Map<String, String> cacheMap = new HashMap<>();
                cacheMap.put("legalRepresentativeId", legalRepresentativeId);
                cacheMap.put("legalPerson", legalPerson);
                // When no legal person name was passed, the signed-in user's real name, run
                // through YqlUtils.getRealName, is used instead.
                cacheMap.put("legalPersonName", CommonUtils.isEmpty(legalPersonName) ? YqlUtils.getRealName(UserManager.getInstance().getUser().getRealName()) : legalPersonName);
                // Concatenating an empty string turns a missing company type into the text "null"
                // rather than a null entry.
                cacheMap.put("companyType", companyType + "");
                //企业资料
                cacheMap.put("businessLicenseImgUrl", businessLicenseImgUrl);
                cacheMap.put("businessLicenseNumber", businessLicenseNumber);//统一社会信用代码
                cacheMap.put("address", address);
                //个人资料
                cacheMap.put("birthday", birthday);//个人资料
                cacheMap.put("cardNo", cardNo);//个人资料
                cacheMap.put("nationality", nationality);
                cacheMap.put("sex", sex);//个人资料
                cacheMap.put("companyName", enterpriseName);
                //上面分割个人和企业的需要数据
                cacheMap.put("authType", "1");
                cacheMap.put("mobile", etPhoneNumber.getText().toString().trim());
                cacheMap.put("smsCode", etSmsCode.getText().toString().trim());
                String localJson = new Gson().toJson(cacheMap);

                // A fresh 16-character key is drawn for each submission and used as the AES key
                // for the JSON body.
                String key = RandomUtil.getRandom(16);
                // Hex-encoded public key, converted to bytes with Util.hexToByte and used to
                // SM2-encrypt the AES key.
                String publicKey = "0402F96C2673B31E0F66FFD582B3EF61D00DD664241580DEB0131165070704EB3975959A4E18E1C796B5DD6254DEDF2B59416E31EDAC2DB1044195C512AF60D8C5";

                String encryptValue = null;
                try {
                    // If encryption throws, the stack trace is printed and encryptValue stays
                    // null, yet it is still placed in the request map.
                    encryptValue = AESOperator.getInstance().encrypt(key, localJson, "1571925183403747");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String encryptKey = null;
                try {
                    // The raw bytes of the random key, not the JSON, are SM2-encrypted; an
                    // IOException leaves encryptKey null.
                    encryptKey = SM2Utils.encrypt(Util.hexToByte(publicKey), key.getBytes());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Map<String, String> map = new HashMap<>();
                // The request carries two fields: key holds the SM2-encrypted AES key and value
                // holds the AES-encrypted JSON.
                map.put("key", encryptKey);
                map.put("value", encryptValue);

                String filePath = null;
                List<String> pp = new ArrayList<>();
                pp.add(filePath);
                Map<String, RequestBody> mapRequest = new LinkedHashMap<>();
                // With no file path, one empty multipart part under an empty name is sent, so the
                // part map is not empty.
                if (CommonUtils.isEmpty(filePath)) {
                    mapRequest.put("", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                } else {
                    for (int i = 0; i < pp.size(); i++) {
                        File file = new File(pp.get(i));
                        mapRequest.put("file\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
                    }
                }
                // The Observable is built on the worker thread, but it is subscribed on the UI
                // thread below, with schedulers tied to the activity.
                Observable result = RxManager.getMethod().commitEnterprise(map, mapRequest);
                Utils.runOnUiThread(() -> {
                    if (mActivity == null || mActivity.isDestroyed()) return;
                    result.compose(RxUtil.schedulers(mActivity))
                            .subscribe(new RxCallback<Object>(mActivity) {
                                @Override
                                public void onStart() {
                                    super.onStart();
                                    // Turns on the progress indicator as soon as the request
                                    // starts.
                                    setShowProgress(true);
                                }

                                @Override
                                public void onSuccess(Object o, String info) {
                                    // On success opens SubmitStatusPageNewActivity with
                                    // isBackHomePage true and code 777; this screen is not
                                    // finished here.
                                    ActivityStartManager.startActivity(mActivity, SubmitStatusPageNewActivity.class,
                                            "isBackHomePage", true,
                                            "code", 777);
                                }
                            });
                });
            });
    }
}
