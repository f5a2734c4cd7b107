/*
 * On a successful invite submission, returns RESULT_OK to the calling screen with the submitted
 * user ids and closes the invite activity.
 */
package com.sellevo.signedblock.view_model.meeting;

import android.app.Activity;
import android.content.Intent;

import com.sellevo.signedblock.activity.meeting.MeetingMainListActivity;
import com.sellevo.signedblock.network.RxCallback;

class SubmitInvitePeopleCallback extends RxCallback<Object> {
    final InvitePeopleListViewModel viewModel;

    SubmitInvitePeopleCallback(InvitePeopleListViewModel viewModel, Activity activity) {
        super(activity);
        this.viewModel = viewModel;
    }

    public void onSuccess(Object result, String msg) {
        Intent intent = new Intent(this.viewModel.mActivity, MeetingMainListActivity.class);
        // Reads the same userIds field that submitInvitePeopleBody put in the request, as it
        // stands now.
        intent.putExtra("userIds", this.viewModel.mActivity.getViewData().userIds);
        this.viewModel.mActivity.setResult(Activity.RESULT_OK, intent);
        this.viewModel.mActivity.finish();
    }
}
