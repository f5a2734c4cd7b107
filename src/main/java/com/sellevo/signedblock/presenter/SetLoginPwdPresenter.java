/*
 * Submits a login-password change. It hashes the user's mobile number joined with the entered
 * password through SM3 and places the hex digest, together with the other fields, in a
 * NewPasswordBody. That body is encrypted on the background pool and sent from the UI thread,
 * where SetLoginPasswordCallback finishes the activity on success.
 */
package com.sellevo.signedblock.presenter;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.bean.setting.NewPasswordBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.mine.set_pwd.SetLoginPwdActivity;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.sm2util.SM3Digest;

import org.bouncycastle.util.encoders.Hex;

public class SetLoginPwdPresenter {

    SetLoginPwdActivity mContext;

    public SetLoginPwdPresenter(SetLoginPwdActivity mContext) {
        this.mContext = mContext;
    }

    public void commit(String Pwd, String newPwd) {

        // This value is read on the calling thread and used in the body. The digest input below
        // reads the mobile number again on the pool thread.
        String userMobile = UserManager.getInstance().getUser().getUserMobile();

        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {

            // SM3 produces a 32-byte digest, so doFinal fills this buffer exactly, and Hex.encode
            // turns it into 64 characters.
            byte[] sm3 = new byte[32];
            // The two values are joined with no separator; for example, mobile "m1" and password
            // "pw" hash the string "m1pw". getBytes uses the platform default charset.
            String string = UserManager.getInstance().getUser().getUserMobile() + Pwd;

            SM3Digest sm3Digest = new SM3Digest();
            byte[] msg = string.getBytes();

            sm3Digest.update(msg, 0, msg.length);
            sm3Digest.doFinal(sm3, 0);

            String oldPwd = new String(Hex.encode(sm3));
            // The hex digest goes in the oldPwd position, and Pwd is also passed unhashed, after
            // newPwd.
            NewPasswordBody newPasswordBody = new NewPasswordBody("1.0", 9, userMobile, oldPwd, newPwd, Pwd);
            //要加密的值
            GlobalBody body = CustomEncryptUtil.customEncrypt(newPasswordBody);

            Utils.runOnUiThread(() -> {
                if (mContext != null && !mContext.isDestroyed()) {
                    RxManager.getMethod().newPassword(body)
                            .compose(RxUtil.schedulers(mContext))
                            .subscribe(new SetLoginPasswordCallback(this, mContext));
                }
            });

        });


    }
}
