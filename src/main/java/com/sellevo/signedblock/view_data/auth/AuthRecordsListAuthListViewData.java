/*
 * Public-field state for a paged list of AuthHistoryResult entries tied to a contract id and a
 * company id, with ten items per page by default.
 */
package com.sellevo.signedblock.view_data.auth;

import com.sellevo.signedblock.bean.result.AuthHistoryResult;

import java.util.ArrayList;
import java.util.List;

public class AuthRecordsListAuthListViewData {
    public String contractId;
    public String companyId;

    public String createByName;
    public String signName;
    public int mPageSize = 10;
    public List<AuthHistoryResult> mDatas = new ArrayList<>();
}
