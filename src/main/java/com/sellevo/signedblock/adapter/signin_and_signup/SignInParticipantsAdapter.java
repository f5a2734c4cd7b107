/*
 * Binds SignInParticipantsResult rows into item_signin_participants_list, showing name, company,
 * phone and sign-in time and address. Taps on the row container go to the adapter's child-click
 * listener, where the host can read the bean at the clicked position.
 */
package com.sellevo.signedblock.adapter.signin_and_signup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.result.SignInParticipantsResult;

import java.util.List;

public class SignInParticipantsAdapter extends BaseQuickAdapter<SignInParticipantsResult, BaseViewHolder> {
    public SignInParticipantsAdapter(List<SignInParticipantsResult> data) {
        super(R.layout.item_signin_participants_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignInParticipantsResult item) {
        helper.setText(R.id.tv_name, item.getRealName());
        helper.setText(R.id.tv_company_unit, item.getCompanyName());
        helper.setText(R.id.tv_phone, item.getPhone());
        helper.setText(R.id.tv_sign_in_time, item.getSignInTime());
        helper.setText(R.id.tv_sign_in_address, item.getSignInAddress());
        // The folder-layout container is the only registered click target, so taps elsewhere in
        // the item are not reported as child clicks.
        helper.addOnClickListener(R.id.ll_item_folder_layout);
    }
}
