/*
 * Collects a company's corporate bank account details for certification by payment to a corporate
 * account, and submits them along with legal-representative and business-licence data passed in
 * through the launching Intent. initData copies the Intent extras into fields and prefills the
 * company name. onClick checks the three text fields and then calls submitData. submitData builds
 * and encrypts the payload on a single background thread, then switches to the UI thread to
 * subscribe to the request. On success it opens the submission status screen with code 35.
 */
package com.sellevo.signedblock.mine.certificate;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.sign.SubmitStatusPageNewActivity;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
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

/**
 * 对公打款认证
 */
public class PublicPaymentCertificationActivity extends BaseActivity {

    /**
     * The three EditTexts are assigned by the view binding and set back to null by its unbind, so
     * they can only be used between those two points.
     */
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.et_company_bank_account)
    EditText etCompanyBankAccount;
    @BindView(R.id.et_company_bank_name)
    EditText etCompanyBankName;
    /**
     * Values copied unchanged from the Intent extras in initData; any extra the caller did not
     * supply stays null here and is put into the request map as null.
     */
    private String companyType;
    private String businessLicenseNumber;
    private String address;
    private String enterpriseName;
    private String businessLicenseImgUrl;
    private String legalRepresentativeId;
    private String legalPerson;
    private String cardNo;
    private String legalPersonName;
    private String sex;
    private String nationality;
    private String birthday;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText("对公打款认证");

    }

    @Override
    protected void initData() {
        legalRepresentativeId = getIntent().getStringExtra("legalRepresentativeId");
        legalPerson = getIntent().getStringExtra("legalPerson");
        legalPersonName = getIntent().getStringExtra("legalPersonName");
        companyType = getIntent().getStringExtra("companyType");
        businessLicenseImgUrl = getIntent().getStringExtra("businessLicenseImgUrl");
        businessLicenseNumber = getIntent().getStringExtra("businessLicenseNumber");
        address = getIntent().getStringExtra("address");
        birthday = getIntent().getStringExtra("birthday");
        cardNo = getIntent().getStringExtra("cardNo");
        nationality = getIntent().getStringExtra("nationality");
        sex = getIntent().getStringExtra("sex");
        enterpriseName = getIntent().getStringExtra("enterpriseName");
        // The name field is prefilled here, and the request sends the edited field text as
        // companyName.
        etCompanyName.setText(enterpriseName);
    }


    @Override
    protected void initEvent() {

    }


    @Override
    protected int getLayout() {
        return R.layout.activity_public_payment_certification;
    }

    /**
     * Validation stops at the first empty field, checked in the order name, account, bank, and
     * shows one toast for it; because of trim, input made only of spaces counts as empty.
     */
    @OnClick({R.id.btn_sure})
    public void onClick() {
        if (CommonUtils.isEmpty(etCompanyName.getText().toString().trim())) {
            toast(getString(R.string.input_company_name));
            return;
        }
        if (CommonUtils.isEmpty(etCompanyBankAccount.getText().toString().trim())) {
            toast(getString(R.string.input_company_public_account));
            return;
        }
        if (CommonUtils.isEmpty(etCompanyBankName.getText().toString().trim())) {
            toast(getString(R.string.input_open_account_bank));
            return;
        }
        submitData();
    }


    /**
     * Builds the request off the main thread: the fields become JSON, the JSON is AES-encrypted
     * with a fresh random 16-character key, that key is SM2-encrypted with the hard-coded hex
     * public key, and the two results are sent as the key and value entries.
     */
    public void submitData() {

        SPUtils.getInstance().getString("real_name");

        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            Map<String, String> tempMap = new HashMap<>();
            tempMap.put("legalRepresentativeId", legalRepresentativeId );
            tempMap.put("legalPerson", legalPerson );
            // When the Intent gave no legal person name, the logged-in user's real name, passed
            // through YqlUtils.getRealName, is sent instead.
            tempMap.put("legalPersonName", CommonUtils.isEmpty(legalPersonName)?YqlUtils.getRealName(UserManager.getInstance().getUser().getRealName()):legalPersonName );
            // Appending "" turns a missing companyType into the four-character text "null" rather
            // than a null entry.
            tempMap.put("companyType", companyType + "");
            tempMap.put("businessLicenseImgUrl", businessLicenseImgUrl );
            tempMap.put("businessLicenseNumber", businessLicenseNumber );
            tempMap.put("address", address);
            tempMap.put("birthday", birthday );
            tempMap.put("cardNo", cardNo );
            tempMap.put("nationality", nationality );
            tempMap.put("sex", sex );
            tempMap.put("companyName", etCompanyName.getText().toString().trim());
            tempMap.put("authType", "3");
            tempMap.put("corporateAccount", etCompanyBankAccount.getText().toString().trim());
            tempMap.put("bankOfDeposit", etCompanyBankName.getText().toString().trim());
            String body = new Gson().toJson(tempMap);
            // A new key is made for every submission, and it leaves the device only inside the
            // SM2-encrypted key entry.
            String key = RandomUtil.getRandom(16);

            //AES加密 拼成字符串
            String encryption = null;
            // If AES encryption throws, the exception is printed and encryption stays null, so the
            // request is still built with a null value entry.
            try {
                encryption = AESOperator.getInstance().encrypt(key, body, "YOUR_16_CHAR_KEY");
            } catch (Exception e) {
                e.printStackTrace();
            }
            //SM 2加密
            String sm2Token = null;
            // Only IOException is caught here; the key bytes come from the platform default
            // charset.
            try {
                sm2Token = SM2Utils.encrypt(Util.hexToByte("0402F96C2673B31E0F66FFD582B3EF61D00DD664241580DEB0131165070704EB3975959A4E18E1C796B5DD6254DEDF2B59416E31EDAC2DB1044195C512AF60D8C5"), key.getBytes());
            } catch (IOException e) {
                e.printStackTrace();
            }
            Map<String, String> dataMap = new HashMap<>();
            dataMap.put("key", sm2Token);
            dataMap.put("value", encryption);

            List<String> imagePath = new ArrayList<>();

            // LinkedHashMap keeps the multipart parts in the order they are added.
            Map<String, RequestBody> params;
            params = new LinkedHashMap<>();
            if (CommonUtils.isEmpty(null)) {
                params.put("", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
            } else {
                for (int i = 0; i < imagePath.size(); i++) {
                    File file = new File(imagePath.get(i));
                    params.put("file\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
                }
            }

            Observable observable = RxManager.getMethod().commitEnterprise(dataMap, params);

            // Subscription happens on the UI thread, and only if the activity has not been
            // destroyed while the payload was being prepared, because the callback is bound to
            // mActivity.
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                observable
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<Object>(mActivity) {

                            @Override
                            public void onStart() {
                                super.onStart();
                                // Turns on the progress indicator when the request starts.
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(Object obj, String msg) {
                                // Navigation happens only on success; other outcomes are left to
                                // RxCallback.
                                ActivityStartManager.startActivity(mActivity, SubmitStatusPageNewActivity.class,"code", 35);
                            }
                        });
            });
        });

    }

}
