/*
 * Binds SignUpParticipantsResult rows into item_signup_participants_list, showing name, company,
 * phone and enrolment time. It registers the row container so taps reach the adapter's child-click
 * listener.
 */
package com.sellevo.signedblock.adapter.signin_and_signup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.result.SignUpParticipantsResult;

import java.util.List;

public class SignUpParticipantsAdapter extends BaseQuickAdapter<SignUpParticipantsResult, BaseViewHolder> {
    public SignUpParticipantsAdapter(List<SignUpParticipantsResult> data) {
        super(R.layout.item_signup_participants_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignUpParticipantsResult item) {
        // This bean uses getName and getCompany, unlike the getRealName and getCompanyName of the
        // sign-in result.
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_company_unit, item.getCompany());
        helper.setText(R.id.tv_phone, item.getPhone());
        // The enrolment time fills the sign-up time field.
        helper.setText(R.id.tv_sign_up_time, item.getEnrollTime());
        helper.addOnClickListener(R.id.ll_item_folder_layout);
    }
}
