/*
 * Wraps one visitor history record. The reference is null until a caller assigns it.
 */
package com.sellevo.signedblock.view_data.signin_and_signup;

import com.sellevo.signedblock.bean.result.VisitorInformationHistoryList;

public class VisitorInformationHistoryListDetailViewData {
    public VisitorInformationHistoryList visitorInformationHistoryList;
}
