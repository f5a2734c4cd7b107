/*
 * Handles the signing-entity list. On a non-null result it inserts a synthetic "All" entry of type
 * 2 at the front, stores the list in view data and redraws the fragment. It then prunes the type 1
 * entries.
 */
package com.sellevo.signedblock.view_model.meeting;

import android.app.Activity;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.view_data.meeting.MeetingMainListViewData;

import java.util.List;

class SignMainListCallback extends RxCallback<List<SignMainBean>> {
    final MeetingMainListModel viewModel;
    final MeetingMainListViewData viewData;

    SignMainListCallback(MeetingMainListModel viewModel, Activity activity, MeetingMainListViewData viewData) {
        super(activity);
        this.viewModel = viewModel;
        this.viewData = viewData;
    }

    public void onSuccess(List<SignMainBean> result, String msg) {
        if (result != null) {
            SignMainBean signMainBean = new SignMainBean();
            signMainBean.setName(this.viewModel.mFragment.getText(R.string.all).toString());
            signMainBean.setType(2);
            // Type 2 keeps this entry through processSignMainList and into the company dialog of
            // showSelectTheirEnterprise.
            result.add(0, signMainBean);
            this.viewData.mSignMainList = result;
            this.viewModel.mFragment.refreshAllView();
        }

        this.viewModel.processSignMainList();
    }
}
