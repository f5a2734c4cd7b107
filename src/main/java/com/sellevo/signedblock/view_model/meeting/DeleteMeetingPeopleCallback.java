/*
 * Completion handler for removing a participant from a meeting: on success it asks the view model
 * to reload the participant list from page one.
 */
package com.sellevo.signedblock.view_model.meeting;

import android.app.Activity;

import com.sellevo.signedblock.network.RxCallback;

class DeleteMeetingPeopleCallback extends RxCallback<Object> {
    final MeetingPeopleListViewModel viewModel;

    DeleteMeetingPeopleCallback(MeetingPeopleListViewModel viewModel, Activity activity) {
        super(activity);
        this.viewModel = viewModel;
    }

    public void onSuccess(Object result, String msg) {
        this.viewModel.refresh();
    }
}
