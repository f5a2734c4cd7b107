/*
 * Shows a password pad whose title, prompt and completion action depend on the type and
 * check_pwd_code extras, and forwards the entered password to ModifySignPasswordActivityNext2.
 * With check_pwd_code 0 or 2, the typed password goes straight on. With any other code, the server
 * first checks it as the current transaction or sign password, and only a successful check opens
 * the next screen. A backCode of 1 blocks leaving the screen and shows a reminder toast instead.
 */
package com.sellevo.signedblock.mine.set_pwd;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;

import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.widget.OnPasswordInputFinish;
import com.sellevo.signedblock.activity.widget.PasswordViewLayout;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.PwdBody;
import com.sellevo.signedblock.body.asset.CheckOutPayPwdBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.EscyEncryptUtils;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.StatusBarUtil;

public class ModifySignPasswordActivityNext extends BaseActivity {

	/**
	 * mType is compared with equals in several places, so it must be non-null by then.
	 * getStringExtra returns null if the "type" extra is absent.
	 */
	String mType = "";
	String authCode = "";
	/**
	 * This value selects the onCreate branch: 0, 2, or any other value.
	 */
	int check_pwd_code = 0;
	/**
	 * Only the value 1 changes behaviour, in back() and dispatchKeyEvent.
	 */
	private int backCode = 0;

	@Override
	protected int getLayout() {
		return R.layout.activity_modify_sign_pwd;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.e("UserManager.getInstance().getUserId():", "UserId = " + UserManager.getInstance().getUserId());
		// These branches read mType and check_pwd_code as initData left them during
		// super.onCreate. If they have not been set, the defaults are 0 and "".
		Logger.e("UserManager.getInstance().getUserId():", "check_pwd_code = " + check_pwd_code);
		PasswordViewLayout pwdView = findViewById(R.id.pwd_view);
		// Code 0 asks for a password to set. The label is chosen for "transaction", for
		// "find_login_pwd", and for the sign password in any other case.
		if (check_pwd_code == 0) {
			if (mType.equals("transaction")) {
				pwdView.getTitleView().setText(getString(R.string.set_transaction_pwd));
				pwdView.getContentView().setText(getString(R.string.set_transaction_pwd_title));
			} else if (mType.equals("find_login_pwd")) {
				pwdView.getTitleView().setText(getString(R.string.find_login_pwd));
				pwdView.getContentView().setText(getString(R.string.find_login_pwd_title));
			} else {
				pwdView.getTitleView().setText(getString(R.string.set_sign_pwd));
				pwdView.getContentView().setText(getString(R.string.set_sign_pwd_title));
			}
			// The typed password is forwarded without a server check. check_pwd_code is hard-coded
			// to 0, which matches this branch.
			pwdView.setOnFinishInput(new OnPasswordInputFinish() {
				@Override
				public void inputFinish() {
					Intent it = new Intent(ModifySignPasswordActivityNext.this, ModifySignPasswordActivityNext2.class);
					it.putExtra("type", mType);
					it.putExtra("set_pwd", pwdView.getStrPassword());
					it.putExtra("authCode", authCode);
					it.putExtra("check_pwd_code", 0);
					startActivity(it);
				}
			});
		} else if (check_pwd_code == 2) {
			// Code 2 asks for a new login password when the type is find_login_pwd, and for a new
			// transaction password for every other type. It forwards 2 unchanged.
			if (mType.equals("find_login_pwd")) {
				pwdView.getTitleView().setText(getString(R.string.set_new_login_pwd));
				pwdView.getContentView().setText(getString(R.string.please_input_new_login_password));   //请输入新的登录密码
			} else {
				pwdView.getTitleView().setText(getString(R.string.set_new_transaction_pwd));
				pwdView.getContentView().setText(getString(R.string.please_input_new_transaction_password));   //请输入新的交易密码
			}
			pwdView.setOnFinishInput(new OnPasswordInputFinish() {
				@Override
				public void inputFinish() {
					Intent it = new Intent(ModifySignPasswordActivityNext.this, ModifySignPasswordActivityNext2.class);
					it.putExtra("type", mType);
					it.putExtra("set_pwd", pwdView.getStrPassword());
					it.putExtra("authCode", authCode);
					it.putExtra("check_pwd_code", check_pwd_code);
					startActivity(it);
				}
			});
		} else {
			// For any other code, the current password must be entered and verified before the pad
			// moves on.
			pwdView.getTitleView().setText(getString(R.string.change_password));
			if (mType.equals("transaction")) {
				pwdView.getContentView().setText(getString(R.string.please_enter_your_current_transaction_password));
			} else {
				pwdView.getContentView().setText(getString(R.string.please_enter_your_current_sign_password));
			}
			pwdView.setOnFinishInput(new OnPasswordInputFinish() {
				@Override
				public void inputFinish() {
					// Only "transaction" is checked against the pay-password endpoint. Every other
					// type, find_login_pwd included, is checked as a sign password.
					if (mType.equals("transaction")) {
						checkOutTransactionPwd(pwdView);
					} else {
						checkOutSignPwd(pwdView);
					}
				}
			});
		}
	}

	/**
	 * The work is queued on the single-thread pool and then posted straight back to the UI thread,
	 * where the request is built and subscribed. Failures are left to RxCallback, and nothing here
	 * navigates on them.
	 */
	private void checkOutTransactionPwd(PasswordViewLayout pwdView) {
		ThreadPoolManager.getInstance().getSingleThreadPool().execute(()-> Utils.runOnUiThread(()->{
			Activity activity = (Activity) mContext;
			// Skipping a destroyed activity stops a delayed task from reading the pad or starting
			// a request for a screen that is gone.
			if (activity != null && !activity.isDestroyed()) {
				String strPassword = pwdView.getStrPassword();
				// The value sent is initEncryption applied to the user's mobile number
				// concatenated with the typed password, not the raw password.
				String psW = EscyEncryptUtils.initEncryption(UserManager.getInstance().getUser().getUserMobile() + strPassword);
				CheckOutPayPwdBody body = new CheckOutPayPwdBody(psW);
				// customEncrypt wraps the body in a GlobalBody, which is the shape the
				// checkOutPayPwd call takes.
				GlobalBody globalBody = CustomEncryptUtil.customEncrypt(body);
				RxManager.getMethod().checkOutPayPwd(globalBody).compose(RxUtil.schedulers(mActivity)).subscribe(new RxCallback<Object>(mActivity) {
					@Override
					public void onSuccess(Object object, String code) {
						Intent it = new Intent(ModifySignPasswordActivityNext.this, ModifySignPasswordActivityNext2.class);
						it.putExtra("type", mType);
						// The password is read from the pad again at success time, so it is
						// whatever the pad holds when the response arrives.
						it.putExtra("set_pwd", pwdView.getStrPassword());
						it.putExtra("authCode", authCode);
						it.putExtra("check_pwd_code", check_pwd_code);
						startActivity(it);
					}
				});
			}
		}));
	}

	/**
	 * 验证签名密码
	 */
	public void checkOutSignPwd(PasswordViewLayout pwdView) {
		// The flow matches checkOutTransactionPwd, except that the body also carries the user id
		// and goes to checkOutSignPwd.
		ThreadPoolManager.getInstance().getSingleThreadPool().execute(()-> Utils.runOnUiThread(()->{
			Activity activity = (Activity) mContext;
			if (activity != null && !activity.isDestroyed()) {
				String strPassword = pwdView.getStrPassword();
				String psW = EscyEncryptUtils.initEncryption(UserManager.getInstance().getUser().getUserMobile() + strPassword);
				PwdBody body = new PwdBody(UserManager.getInstance().getUserId(), psW);
				GlobalBody globalBody = CustomEncryptUtil.customEncrypt(body);
				RxManager.getMethod().checkOutSignPwd(globalBody).compose(RxUtil.schedulers(mActivity)).subscribe(new RxCallback<Object>(mActivity) {
					@Override
					public void onSuccess(Object object, String code) {
						Intent it = new Intent(ModifySignPasswordActivityNext.this, ModifySignPasswordActivityNext2.class);
						it.putExtra("type", mType);
						it.putExtra("set_pwd", pwdView.getStrPassword());
						it.putExtra("authCode", authCode);
						it.putExtra("check_pwd_code", check_pwd_code);
						startActivity(it);
					}
				});
			}
		}));
	}

	@Override
	protected void initView(Bundle arg0) {
		// The toolbar is white, so passing true to StatusBarUtil gives the status bar dark icons
		// that stay readable against it.
		mBaseToolbar.setBackgroundColor(Color.parseColor("#FFFFFF"));
		StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
		mBaseIvBack.setImageResource(R.mipmap.pwd_back);
	}

	@Override
	protected void initData() {

		Intent mIntent = mActivity.getIntent();
		mType = mIntent.getStringExtra("type");
		// A missing check_pwd_code extra falls back to 0, which selects the set-password branch.
		check_pwd_code = mIntent.getIntExtra("check_pwd_code", 0);
		backCode = mIntent.getIntExtra("backCode", 0);
		authCode = mIntent.getStringExtra("authCode");
	}

	@Override
	protected void initEvent() {
		back();
	}

	private void back() {
		// When backCode is 1, the back icon only shows a reminder toast and never closes the
		// screen.
		if (backCode != 1) {
			mBaseIvBack.setOnClickListener(v -> finish());
		} else {
			mBaseIvBack.setOnClickListener(v -> {
				if (mType.equals("transaction")) {
					Toaster.showShort(getString(R.string.set_transaction_pwd_title));
				} else {
					Toaster.showShort(getString(R.string.set_sign_pwd_title));
				}
			});
		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// This intercepts every back-key event. With backCode other than 1, it finishes and
		// returns false without calling super. With backCode 1, it shows the reminder and consumes
		// the event.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK){
			if (backCode != 1) {
				finish();
			} else {
				if (mType.equals("transaction")) {
					Toaster.showShort(getString(R.string.set_transaction_pwd_title));
				} else {
					Toaster.showShort(getString(R.string.set_sign_pwd_title));
				}
				return true;
			}
			return false;
		}
		// All other keys go through normal dispatch.
		return super.dispatchKeyEvent(event);
	}

}
