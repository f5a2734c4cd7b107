/*
 * Paged sign-up list state: page size 10, a row list that starts empty, company and contract ids,
 * search text and a searchAction flag that starts false.
 */
package com.sellevo.signedblock.view_data.signin_and_signup;

import com.sellevo.signedblock.bean.result.SignUpListResult;

import java.util.ArrayList;
import java.util.List;

public class TheActivitysSignUpListViewData {
    public int mPageSize = 10;
    public List<SignUpListResult> mDatas = new ArrayList<>();
    public String companyId;
    public String contractId;
    public String searchtext;
    public boolean searchAction;
}
