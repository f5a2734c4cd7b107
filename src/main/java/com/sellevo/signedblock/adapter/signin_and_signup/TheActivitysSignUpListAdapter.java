/*
 * Binds SignUpListResult rows into item_the_activitys_signup_list, showing the activity name,
 * labelled start and end times and the address. The row layout is registered as a child-click
 * target, so taps reach the adapter's child-click listener.
 */
package com.sellevo.signedblock.adapter.signin_and_signup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.result.SignUpListResult;

import java.util.List;

public class TheActivitysSignUpListAdapter extends BaseQuickAdapter<SignUpListResult, BaseViewHolder> {
    public TheActivitysSignUpListAdapter(List<SignUpListResult> data) {
        super(R.layout.item_the_activitys_signup_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignUpListResult item) {
        helper.setText(R.id.tv_activity_name, item.getActivity());
        // Time labels come from string resources and are joined with a bare ":". This differs from
        // the space or ": " used by other activity adapters.
        helper.setText(R.id.tv_start_time, mContext.getString(R.string.start_time) + ":" + item.getStartTime());
        helper.setText(R.id.tv_end_time, mContext.getString(R.string.end_time) + ":" + item.getEndTime());
        helper.setText(R.id.tv_address, item.getAddress());
        // Row taps are reported as child clicks on ll_item_layout.
        helper.addOnClickListener(R.id.ll_item_layout);
    }
}
