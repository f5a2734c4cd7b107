/*
 * Maps a withdrawal audit status string to display text and a color resource id; both methods test
 * "1", then "2", and otherwise fall back to the in-review case.
 */
package com.sellevo.signedblock.helper;

import android.content.Context;

import com.sellevo.signedblock.R;

/**
 * 提现状态文字和颜色：0 审核中，1 提现成功，2 提现失败
 */
public class WithdrawalStatusHelper {

    /**
     * Any other value falls through to the in-review text, including "0", null or an unexpected
     * code such as "3".
     */
    public String getExtractStatus(Context context, String auditStatus) {
        if ("1".equals(auditStatus)) {
            return "提现成功";
        } else if ("2".equals(auditStatus)) {
            return "提现失败";
        }
        return "审核中";
    }

    public int getExtractStatusColor(String auditStatus) {
        if ("1".equals(auditStatus)) {
            return R.color.c_35BF80;
        } else if ("2".equals(auditStatus)) {
            return R.color.c_FD524B;
        }
        return R.color.c_F49F31;
    }
}
