/*
 * Binds SignInHistoryResult rows into item_signin_history. Each of the five text fields is filled
 * from the bean, and the four time and place fields are prefixed with a localized label from
 * string resources.
 */
package com.sellevo.signedblock.adapter.signin_and_signup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.result.SignInHistoryResult;

import java.util.List;

public class SignInHistoryAdapter extends BaseQuickAdapter<SignInHistoryResult, BaseViewHolder> {
    public SignInHistoryAdapter(List<SignInHistoryResult> data) {
        super(R.layout.item_signin_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignInHistoryResult item) {
        helper.setText(R.id.tv_activity_title, item.getActivity());
        // Date labels are followed by a single space.
        helper.setText(R.id.tv_start_date, mContext.getString(R.string.activities_start_date) + " " + item.getStartTime());
        helper.setText(R.id.tv_end_date, mContext.getString(R.string.activities_end_date) + " " + item.getEndTime());
        // Sign-in time and place labels are followed by ": " instead, so the two pairs of rows
        // punctuate differently.
        helper.setText(R.id.tv_signin_date, mContext.getString(R.string.sign_in_time) + ": " + item.getSignInTime());
        helper.setText(R.id.tv_signin_address, mContext.getString(R.string.sign_in_place) + ": " + item.getSignInAddress());
    }
}
