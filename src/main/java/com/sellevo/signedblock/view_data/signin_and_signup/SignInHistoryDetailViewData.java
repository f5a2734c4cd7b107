/*
 * Wraps a single sign-in history result, which is null until a caller assigns it.
 */
package com.sellevo.signedblock.view_data.signin_and_signup;

import com.sellevo.signedblock.bean.result.SignInHistoryResult;

public class SignInHistoryDetailViewData {
    public SignInHistoryResult signInHistoryResultBean;
}
