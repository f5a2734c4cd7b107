/*
 * Binds SignInParticipantsResult rows with the same layout, fields and child-click target as
 * SignInParticipantsAdapter. The sign-up list therefore shows sign-in time and address columns
 * taken from the same bean type.
 */
package com.sellevo.signedblock.adapter.signin_and_signup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.result.SignInParticipantsResult;

import java.util.List;

public class SignUpListAdapter extends BaseQuickAdapter<SignInParticipantsResult, BaseViewHolder> {
    public SignUpListAdapter(List<SignInParticipantsResult> data) {
        // The sign-in participants layout is reused, so any layout change affects both adapters.
        super(R.layout.item_signin_participants_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignInParticipantsResult item) {
        helper.setText(R.id.tv_name, item.getRealName());
        helper.setText(R.id.tv_company_unit, item.getCompanyName());
        helper.setText(R.id.tv_phone, item.getPhone());
        helper.setText(R.id.tv_sign_in_time, item.getSignInTime());
        helper.setText(R.id.tv_sign_in_address, item.getSignInAddress());
        // Row taps go to the child-click listener under ll_item_folder_layout.
        helper.addOnClickListener(R.id.ll_item_folder_layout);
    }
}
