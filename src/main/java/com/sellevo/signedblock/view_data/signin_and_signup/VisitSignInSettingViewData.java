/*
 * Groups a company id and name, a record id and a visit registration setting result. All four are
 * null until assigned.
 */
package com.sellevo.signedblock.view_data.signin_and_signup;

import com.sellevo.signedblock.bean.result.VisitRegistrationSettingResult;

public class VisitSignInSettingViewData {
    public String companyId;
    public String id;
    public String companyName;
    public VisitRegistrationSettingResult visitRegistrationSettingResult;
}
