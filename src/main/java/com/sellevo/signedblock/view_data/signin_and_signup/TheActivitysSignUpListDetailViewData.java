/*
 * Bundles one sign-up record with the user name, company name and activity id kept beside it.
 */
package com.sellevo.signedblock.view_data.signin_and_signup;

import com.sellevo.signedblock.bean.result.SignUpListResult;

public class TheActivitysSignUpListDetailViewData {
    public SignUpListResult signUpListResult;
    public String userName;
    public String companyName;
    public String activityId;
}
