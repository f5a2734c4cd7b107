/*
 * Handler contract: request a code using the phone field and send label, then commit with the
 * phone and code fields plus the withdrawal details.
 */
package com.sellevo.signedblock.callback;

import android.widget.EditText;
import android.widget.TextView;

/**
 * 提现手机号验证页面的操作
 */
public interface MobilePhoneNumberVerificationCallback {
    void authOnlineCode(EditText editPhoneNumber, TextView tvSendAuthCode, int type);

    void commit(EditText editPhoneNumber, EditText editAuthCode, double amount, String amountAccount, int withdrawType, String remark);
}
