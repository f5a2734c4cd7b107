/*
 * Lets the signed-in user change their password. The three fields are checked on the main thread.
 * The new and old passwords are then each hashed together with the user's mobile number on a
 * background thread, packed into a NewPasswordBody, run through CustomEncryptUtil.customEncrypt,
 * and sent with RxManager's newPassword call back on the UI thread. A successful reply shows a
 * toast and calls YqlIntentUtils.loginOut. Eye icons switch a field between masked and plain text,
 * clear icons empty a field, and each field has a ModifyPasswordTextWatcher that is given the
 * submit button and all three fields.
 */
package com.sellevo.signedblock.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.setting.NewPasswordBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.NumberAndLetterUtil;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.utils.sm2util.SM3Digest;
import com.sellevo.signedblock.view.ModifyPasswordTextWatcher;

import org.bouncycastle.util.encoders.Hex;

public class ModifyPasswordActivity extends BaseActivity {

    @BindView(R.id.et_modify_old_password)
    EditText mOldPassword;
    @BindView(R.id.et_modify_new_password)
    EditText mNewPassword;
    @BindView(R.id.et_modify_confirm_new_password)
    EditText mConfirmPassword;

    @BindView(R.id.iv_modify_old_password_status)
    ImageView mOldPasswordStatus;
    @BindView(R.id.iv_modify_new_password_status)
    ImageView mNewPasswordStatus;
    @BindView(R.id.iv_modify_confirm_password_status)
    ImageView mConfirmPasswordStatus;
    @BindView(R.id.iv_modify_clear_old_password)
    ImageView mClearOldPassword;
    @BindView(R.id.iv_modify_clear_new_password)
    ImageView mClearNewPassword;
    @BindView(R.id.iv_modify_clear_confirm_new_password)
    ImageView mClearConfirmPassword;
    @BindView(R.id.btn_modify_password)
    Button mButton;

    /**
     * Per-field visibility flags: true means the field is showing plain text. Each toggle method
     * reads and flips only its own flag.
     */
    private boolean oldPasswordStatus = false;
    private boolean newPasswordStatus = false;
    private boolean confirmPasswordStatus = false;

    /**
     * Starts this screen from any Context, with no extras.
     */
    public static void open(Context context) {
        context.startActivity(new Intent(context, ModifyPasswordActivity.class));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_modify_password;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(getString(R.string.change_login_pwd));
    }

    @Override
    protected void initEvent() {
        mBaseIvBack.setOnClickListener(v -> finish());
        // Each watcher receives the button and all three fields, so whichever field changes, its
        // logic can look at every field. It also receives the clear icon that belongs to the field
        // it is attached to.
        mOldPassword.addTextChangedListener(new ModifyPasswordTextWatcher(mButton, mOldPassword, mNewPassword, mConfirmPassword, mClearOldPassword));
        mNewPassword.addTextChangedListener(new ModifyPasswordTextWatcher(mButton, mOldPassword, mNewPassword, mConfirmPassword, mClearNewPassword));
        mConfirmPassword.addTextChangedListener(new ModifyPasswordTextWatcher(mButton, mOldPassword, mNewPassword, mConfirmPassword, mClearConfirmPassword));
    }

    @OnClick({R.id.btn_modify_password, R.id.iv_modify_old_password_status, R.id.iv_modify_new_password_status, R.id.iv_modify_confirm_password_status, R.id.iv_modify_clear_old_password, R.id.iv_modify_clear_new_password, R.id.iv_modify_clear_confirm_new_password})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.btn_modify_password:
                //点击修改密码
                modifyPaddword();
                break;

            case R.id.iv_modify_old_password_status:
                //旧密码可视与不可视
                oldPasswordStatus();
                break;

            case R.id.iv_modify_new_password_status:
                //新密码可视与不可视
                newPasswordStatus();
                break;

            case R.id.iv_modify_confirm_password_status:
                //确认新密码可视与不可视
                confirmPasswordStatus();
                break;

            case R.id.iv_modify_clear_old_password:
                mOldPassword.setText("");
                break;

            case R.id.iv_modify_clear_new_password:
                mNewPassword.setText("");
                break;

            case R.id.iv_modify_clear_confirm_new_password:
                mConfirmPassword.setText("");
                break;

            default:
                break;
        }
    }

    private void modifyPaddword() {
        // Validation works on trimmed text, so leading and trailing spaces never count toward the
        // minimum length and never reach the hash.
        String oldPwd = mOldPassword.getText().toString().trim();
        String newPwd = mNewPassword.getText().toString().trim();
        String confirmPwd = mConfirmPassword.getText().toString().trim();

        // If any field is empty, the method returns silently, with no toast.
        if (TextUtils.isEmpty(oldPwd) || TextUtils.isEmpty(newPwd) || TextUtils.isEmpty(confirmPwd)) {
            return;
        }
        // All three values, the old one included, must be at least 8 characters long and pass
        // NumberAndLetterUtil.isLetterDigit. Example: a 7-character old password fails here
        // whatever its contents.
        if (oldPwd.length() < 8 || !NumberAndLetterUtil.isLetterDigit(oldPwd) || newPwd.length() < 8 || !NumberAndLetterUtil.isLetterDigit(newPwd) ||
                confirmPwd.length() < 8 || !NumberAndLetterUtil.isLetterDigit(confirmPwd)) {
            Toaster.showShort(getString(R.string.password_minimum_eight_digits_letter_special_character));
            return;
        }

        // This runs only after the format check, so a short, mismatched pair shows the format
        // message rather than the mismatch message.
        if (!newPwd.equals(confirmPwd)) {
            Toaster.showShort("两次密码不一致");
            return;
        }

        // Hashing runs on the shared single-thread pool, off the main thread; tasks queued earlier
        // on that pool run first.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {

            // Each digest is SM3 over the bytes of the mobile number followed by the password, in
            // the platform default charset. The result fills a 32-byte buffer and is hex-encoded
            // into a 64-character string: s for the new password, s1 for the old.
            String mobile = UserManager.getInstance().getUser().getUserMobile();
            byte[] md = new byte[32];
            byte[] msg1 = (mobile + newPwd).getBytes();
            SM3Digest sm3 = new SM3Digest();
            sm3.update(msg1, 0, msg1.length);
            sm3.doFinal(md, 0);
            String s = new String(Hex.encode(md));

            byte[] md1 = new byte[32];
            byte[] msg10 = (mobile + oldPwd).getBytes();
            SM3Digest sm30 = new SM3Digest();
            sm30.update(msg10, 0, msg10.length);
            sm30.doFinal(md1, 0);
            String s1 = new String(Hex.encode(md1));

            // The constructor arguments are positional: after "1.0" and 2 come the mobile number,
            // the new hash s, the old hash s1, and the new password as typed.
            NewPasswordBody passwordBody = new NewPasswordBody("1.0", 2, mobile, s, s1, newPwd);
            GlobalBody body = CustomEncryptUtil.customEncrypt(passwordBody);
            // The request is started back on the UI thread. The activity may have been finished
            // while hashing ran, so the check below skips the call when mActivity is null or
            // destroyed.
            Utils.runOnUiThread(() -> {

                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }

                RxManager.getMethod().newPassword(body).compose(RxUtil.schedulers(this)).subscribe(new RxCallback<Object>(this) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        // The progress indicator is turned on when the subscription starts.
                        setShowProgress(true);
                    }

                    @Override
                    public void onSuccess(Object user, String msg) {
                        Toaster.showShort("密码修改成功");
                        YqlIntentUtils.loginOut(ModifyPasswordActivity.this);
                    }

                });
            });
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Switches the field between masked text (TYPE_CLASS_TEXT with TYPE_TEXT_VARIATION_PASSWORD,
     * hide icon) and plain TYPE_CLASS_TEXT (show icon). Changing the input type moves the cursor,
     * so setSelection then puts it back at the trimmed text length, which never exceeds the real
     * length.
     */
    private void confirmPasswordStatus() {
        if (confirmPasswordStatus) {
            mConfirmPasswordStatus.setImageResource(R.mipmap.password_hide);
            mConfirmPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            confirmPasswordStatus = false;
        } else {
            mConfirmPasswordStatus.setImageResource(R.mipmap.password_show);
            mConfirmPassword.setInputType(InputType.TYPE_CLASS_TEXT);
            confirmPasswordStatus = true;
        }
        // Because the length is trimmed, the cursor lands before any trailing spaces: for "abc"
        // followed by two spaces, it is placed at 3.
        mConfirmPassword.setSelection(mConfirmPassword.getText().toString().trim().length());
    }

    /**
     * Same toggle as confirmPasswordStatus, applied to the new-password field and its icon.
     */
    private void newPasswordStatus() {
        if (newPasswordStatus) {
            mNewPasswordStatus.setImageResource(R.mipmap.password_hide);
            mNewPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            newPasswordStatus = false;
        } else {
            mNewPasswordStatus.setImageResource(R.mipmap.password_show);
            mNewPassword.setInputType(InputType.TYPE_CLASS_TEXT);
            newPasswordStatus = true;
        }
        mNewPassword.setSelection(mNewPassword.getText().toString().trim().length());
    }

    /**
     * Same toggle again, applied to the old-password field and its icon.
     */
    private void oldPasswordStatus() {
        if (oldPasswordStatus) {
            mOldPasswordStatus.setImageResource(R.mipmap.password_hide);
            mOldPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            oldPasswordStatus = false;
        } else {
            mOldPasswordStatus.setImageResource(R.mipmap.password_show);
            mOldPassword.setInputType(InputType.TYPE_CLASS_TEXT);
            oldPasswordStatus = true;
        }
        mOldPassword.setSelection(mOldPassword.getText().toString().trim().length());
    }

}
