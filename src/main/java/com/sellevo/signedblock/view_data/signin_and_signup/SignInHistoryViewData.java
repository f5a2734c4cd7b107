/*
 * Paged sign-in history state: rows that start empty and non-null, a page size of 10, search text,
 * sort type and contract type.
 */
package com.sellevo.signedblock.view_data.signin_and_signup;

import com.sellevo.signedblock.bean.result.SignInHistoryResult;

import java.util.ArrayList;
import java.util.List;

public class SignInHistoryViewData {
    public List<SignInHistoryResult> mDatas = new ArrayList<>();
    public int pageSize = 10;
    public String searchtext;
    public int sortType;
    public int contractType;
}
