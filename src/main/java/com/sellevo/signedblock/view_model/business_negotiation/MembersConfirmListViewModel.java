/*
 * init reads the serialized "userList" extra from the launching Intent into the activity's view
 * data, then calls refreshAllView so the views show that list.
 */
package com.sellevo.signedblock.view_model.business_negotiation;

import android.content.Intent;

import com.sellevo.signedblock.activity.business_negotiation.MembersConfirmListActivity;

import java.util.List;

public class MembersConfirmListViewModel {

    private MembersConfirmListActivity mActivity;

    public MembersConfirmListViewModel(MembersConfirmListActivity mActivity) {
        this.mActivity = mActivity;
    }

    public void init() {
        Intent intent = mActivity.getIntent();
        mActivity.getViewData().userList = (List) intent.getSerializableExtra("userList");
        mActivity.refreshAllView() ;
    }


}
