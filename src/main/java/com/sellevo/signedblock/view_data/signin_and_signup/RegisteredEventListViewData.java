/*
 * Paged list state for registered events: a page size of 10 and a result list that starts empty
 * and non-null.
 */
package com.sellevo.signedblock.view_data.signin_and_signup;

import com.sellevo.signedblock.bean.result.RegisteredEventListResult;

import java.util.ArrayList;
import java.util.List;

public class RegisteredEventListViewData {
    public int mPageSize = 10;
    public List<RegisteredEventListResult> mDatas = new ArrayList<>();
}
