/*
 * Binds revoked authorization records into read-only rows showing creation time, deadline and the
 * authorized person, with no click handling. The text it sets matches the active-record adapter.
 */
package com.sellevo.signedblock.adapter.auth;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.result.AuthHistoryResult;

import java.util.List;

public class AuthRecordsListAuthRevokeAdapter extends BaseQuickAdapter<AuthHistoryResult, BaseViewHolder> {

    public AuthRecordsListAuthRevokeAdapter(List<AuthHistoryResult> data) {
        super(R.layout.item_auth_record_list_auth_revoke, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final AuthHistoryResult item) {
        helper.setText(R.id.tv_auth_time, mContext.getString(R.string.auth_time_title) + "  " + item.getCreateTime());
        // An isEnd of 1 shows the permanent label in place of getEndDate(); any other value shows
        // the date.
        if (item.getIsEnd() == 1) {
            helper.setText(R.id.tv_deadline, mContext.getString(R.string.deadline) + "  " + mContext.getString(R.string.auth_forever));
        } else {
            helper.setText(R.id.tv_deadline, mContext.getString(R.string.deadline) + "  " + item.getEndDate());
        }
        helper.setText(R.id.tv_auth_object, mContext.getString(R.string.auth_object_title) + "  " + item.getToRealName());
    }
}
