/*
 * Callback for a forgot-password screen. The screen passes its own views to each method: the phone
 * and country-code fields for requesting a code, four inputs with four line views for focus
 * styling, and the inputs with the button for submitting.
 */
package com.sellevo.signedblock.callback;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public interface ForgotPasswordCallback {
    void authCode(EditText etPhone, TextView btnCountryCode, TextView btnServiceProviders);

    void focusLine(EditText etPhone, EditText etAuthCode, EditText etLoginPassword, EditText etLoginConfirmPassword, View verticalLine1, View verticalLine2, View verticalLine3, View verticalLine4);

    void commit(EditText etPhone, EditText etAuthCode, EditText etLoginPassword, EditText etLoginConfirmPassword, TextView btnCommit);
}
