/*
 * Runs the login screen for one LoginActivity. It decides from the version check whether the
 * SMS-code field applies, requests an SMS code and runs a countdown, and validates and submits the
 * login form. It also fills the form from a saved-credentials popup and recolours field underlines
 * on focus. Each request body is built and encrypted on a single-thread pool, then handed back to
 * the UI thread, which drops it if the activity is gone and otherwise subscribes with an
 * RxCallback. mSecond and isDestroy are read by the countdown's io thread while the caller's
 * thread sets them.
 */
package com.sellevo.signedblock.presenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.Utils;
import com.example.zhouwei.library.CustomPopWindow;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.MainActivity;
import com.sellevo.signedblock.activity.agency.GenerateAuthCodeActivity;
import com.sellevo.signedblock.base.BaseRecyclerAdapter;
import com.sellevo.signedblock.base.BaseRecyclerHolder;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.bean.common.VersionBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.LoginBody;
import com.sellevo.signedblock.body.auth.AuthCodeBodyOld;
import com.sellevo.signedblock.dialog.AgreementInfoDialog;
import com.sellevo.signedblock.login.LoginActivity;
import com.sellevo.signedblock.model.SortTypeModel;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.utils.sm2util.SM3Digest;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.bouncycastle.util.encoders.Hex;

/**
 * Holds the activity for the whole session; nothing here clears mActivity, so every asynchronous
 * callback checks isDestroyed before touching it.
 */
public class LoginPresenter {

    /**
     * Seconds left in the countdown. startCountDown sets it on the calling thread and the io
     * thread decrements it.
     */
    private int mSecond;
    /**
     * Length of the countdown that starts after the SMS code request succeeds.
     */
    private final int SEND_CODE_COUNT_DOWN_SECOND = 60;
    /**
     * When true, the countdown loop stops at its next check.
     */
    private boolean isDestroy;
    private String TAG = "VfCodeViewModel";
    LoginActivity mActivity;

    public LoginPresenter(LoginActivity activity) {
        mActivity = activity;
    }

    boolean isSendedVfCode;

    /**
     * The single watcher that login adds to the password field, kept so the next login call can
     * remove it before adding a new one.
     */
    private TextWatcher mPwdWatcher;

    /**
     * Asks VersionPresenter for version info and lets the activity set the SMS field's visibility
     * from it; a null result leaves the view unchanged.
     */
    public void checkSmsCodeViewVisibility() {
        new VersionPresenter(mActivity).checkVersion(new RxCallback<VersionBean>(mActivity) {
            @Override
            public void onSuccess(VersionBean result, String tag) {
                if (result == null) return;
                mActivity.setSmsCodeViewVisibility(result);
            }
        });
    }

    /**
     * Hides the soft keyboard, then opens a popup anchored to the phone field that lists
     * DataUtil.getUserInfoData entries with their phone and password. Tapping a row copies both
     * values into the two fields and closes the popup.
     */
    public void showUserInfoDataPopView(Activity activity, EditText etPhoneNumber, EditText etPwd) {
        YqlUtils.hideInputMethod(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.item_recyclerview, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        CustomPopWindow customPopWindow = ViewUtils.setPopWindow(activity, view, etPhoneNumber);
        BaseRecyclerAdapter<SortTypeModel> adapter =
            new BaseRecyclerAdapter<SortTypeModel>(activity, DataUtil.getUserInfoData(), R.layout.item_contract_category_sel2) {
                @Override
                public void convert(BaseRecyclerHolder holder, SortTypeModel item, int position, boolean isScrolling) {
                    holder.setText(R.id.tv_item_contract_name, "手机号:" + item.getPhone() + "    密码:" + item.getUserPwd());
                    holder.getView(R.id.tv_item_contract_name).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String phone = item.getPhone();
                            String pwd = item.getUserPwd();
                            etPhoneNumber.setText(phone);
                            etPwd.setText(pwd);
                            customPopWindow.dissmiss();
                        }
                    });
                }
            };
        // A one-column GridLayoutManager gives a plain vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 1);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds and encrypts the code request on the pool thread, then sends it from the UI thread.
     * On success it shows the returned message and starts the 60-second countdown; otherwise
     * RxCallback's default handling applies and no countdown starts.
     */
    public void sendAuthCode(String phone) {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            AuthCodeBodyOld authCodeBody = new AuthCodeBodyOld("1.0", phone, 3);
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(authCodeBody);
            Utils.runOnUiThread(() -> {
                // Encryption may finish after the activity has closed. Without this check,
                // RxUtil.schedulers and the callback would receive a destroyed activity.
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod()
                    .authCode(globalBody)
                    .compose(RxUtil.schedulers(mActivity))
                    .subscribe(new RxCallback<String>(mActivity) {
                        @Override
                        public void onSuccess(String result, String data) {
                            mActivity.showToast(result);
                            startCountDown(SEND_CODE_COUNT_DOWN_SECOND);
                        }
                    });
            });
        });
    }

    /**
     * Returns at once for a non-positive count. Otherwise it shows the starting value right away,
     * and an io thread then emits each decremented value followed by a one-second sleep. With 60,
     * the screen shows 60, then 59 at once, 58 a second later, and so on down to 0 after about 59
     * seconds.
     */
    final void startCountDown(int second) {
        if (second <= 0) {
            return;
        }
        mSecond = second;
        mActivity.setCountDownSecond(second);
        Observable.create(new ObservableOnSubscribe<Integer>() {
                @Override
                public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                    // The loop runs on an io thread and stops early once isDestroy is true or the
                    // activity is destroyed. mSecond is shared with this thread.
                    while (mSecond > 0 && !isDestroy && !mActivity.isDestroyed()) {
                        mSecond--;
                        emitter.onNext(mSecond);
                        SystemClock.sleep(1000);
                    }
                    emitter.onComplete();
                }
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(integer -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                mActivity.setCountDownSecond(integer);
                // Only an emitted 0 hides the countdown; a loop stopped early by destruction never
                // emits 0.
                if (integer <= 0) {
                    mActivity.hideCountDownSecond();
                }
            });
    }

    /**
     * Reads the trimmed fields, re-adds a watcher that hides the notice on any password edit, and
     * validates the input. It then logs in directly, or first shows the agreement dialog if the
     * user has not agreed. An empty required field makes it return silently, with no notice.
     */
    public void login(EditText etPhoneNumber, EditText etPwd, EditText etSmsCode, TextView mNotice, int mCheckSmsCodeViewVisibility,
        String mOtherAppIntoTag, boolean isAgreedAgreement) {
        String phoneNumber = etPhoneNumber.getText().toString().trim();
        String pwd = etPwd.getText().toString().trim();
        String smsCode = etSmsCode.getText().toString().trim();
        // Without this removal, each login attempt would add one more watcher to the password
        // field.
        if (mPwdWatcher != null) {
            etPwd.removeTextChangedListener(mPwdWatcher);
        }
        mPwdWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mNotice.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        etPwd.addTextChangedListener(mPwdWatcher);
        if (mCheckSmsCodeViewVisibility == 1) { //需要短信验证码
            if (TextUtils.isEmpty(phoneNumber)
                || TextUtils.isEmpty(pwd)
                || TextUtils.isEmpty(smsCode)) {
                return;
            }
        } else {
            // Any flag value other than 1 requires only phone and password.
            if (TextUtils.isEmpty(phoneNumber)
                || TextUtils.isEmpty(pwd)) {
                return;
            }
        }
        // A failed phone check shows the notice, and the password watcher hides it again on the
        // next password edit.
        if (!RegexUtils.isMobileExact(phoneNumber)) {
            mNotice.setVisibility(View.VISIBLE);
            mNotice.setText(mActivity.getString(R.string.phone_no_specification));
            return;
        }
        // The eight-character minimum applies only when the flag is exactly 0. A seven-character
        // password such as "abc1234" is rejected with 0 but passes with 1.
        if (mCheckSmsCodeViewVisibility == 0 && pwd.length() < 8) {
            mNotice.setVisibility(View.VISIBLE);
            mNotice.setText(mActivity.getString(R.string.password_minimum_eight_digits_letter));
            return;
        }
        // The dialog's click listener logs in with the values captured in this call, so edits made
        // while the dialog is open are not sent.
        if (!isAgreedAgreement) {
            new AgreementInfoDialog(mActivity, "", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loginAction(mOtherAppIntoTag, phoneNumber, pwd, smsCode);
                }
            }).showDialog();
        } else {
            loginAction(mOtherAppIntoTag, phoneNumber, pwd, smsCode);
        }
    }

    /**
     * Shows a progress dialog the user cannot cancel, hashes the credentials on the pool thread,
     * sends the encrypted login, and closes the dialog in onFinish.
     */
    private void loginAction(String mOtherAppIntoTag, String phoneNumber, String pwd, String smsCode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setCancelable(false);
        builder.setView(View.inflate(mActivity, R.layout.dialog_login, null));
        AlertDialog dialog = builder.show();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // SM3 digest of phone number + password, sent hex-encoded
            byte[] sm3Bytes = new byte[32];
            // Phone and password are joined with no separator, and getBytes uses the platform
            // default charset, which is UTF-8 on Android.
            byte[] bytes = (phoneNumber + pwd).getBytes();
            SM3Digest sm3Digest2 = new SM3Digest();
            sm3Digest2.update(bytes, 0, bytes.length);
            sm3Digest2.doFinal(sm3Bytes, 0);
            // The 32-byte digest becomes a 64-character lowercase hex string that takes the place
            // of the plain password.
            String newPwd = new String(Hex.encode(sm3Bytes));
            LoginBody loginBody = new LoginBody("1.0", phoneNumber, newPwd, 1, smsCode);
            GlobalBody globalBody1 = CustomEncryptUtil.customEncrypt(loginBody);
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod()
                    .login(globalBody1)
                    .compose(RxUtil.schedulers(mActivity))
                    .subscribe(new RxCallback<UserBean>(mActivity) {

                        @Override
                        public void onSuccess(UserBean result, String data) {
                            // The user is stored in UserManager before any navigation, so the next
                            // screen can read it.
                            UserManager.getInstance().login(result);
                            // A non-empty tag from another app opens GenerateAuthCodeActivity;
                            // otherwise MainActivity opens with the tag as given. Finishing
                            // afterwards removes the login screen from the back stack.
                            if (!CommonUtils.isEmpty(mOtherAppIntoTag)) {
                                mActivity.startActivity(new Intent(mActivity, GenerateAuthCodeActivity.class));
                            } else {
                                MainActivity.open(mActivity, mOtherAppIntoTag);
                            }
                            mActivity.finish();
                        }

                        @Override
                        public void onFinish(boolean isError) {
                            super.onFinish(isError);
                            dialog.dismiss();
                        }
                    });
            });
        });
    }

    /**
     * Gives each of the three fields a focus listener that recolours only its own underline view.
     */
    public void focusLine(EditText etPhoneNumber, EditText etPwd, EditText etSmsCode, View mViewPhoneNumber, View mViewPassword,
        View mViewSmsCode) {
        etPhoneNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                setViewLineColor(b, mViewPhoneNumber);
            }
        });

        etPwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                setViewLineColor(b, mViewPassword);
            }
        });

        etSmsCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                setViewLineColor(b, mViewSmsCode);
            }
        });
    }

    private void setViewLineColor(boolean b, View view) {
        // Uses the first colour when the field has focus and the second, given with an alpha byte,
        // when it does not; parseColor accepts both the six- and eight-digit forms.
        view.setBackgroundColor(Color.parseColor(b ? "#0B3082" : "#FFEBECED"));
    }

}
