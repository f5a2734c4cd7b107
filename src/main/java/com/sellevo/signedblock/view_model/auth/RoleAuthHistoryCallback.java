/*
 * Receives the roles already authorized on a contract for the role picker. On success it first
 * passes the list to the success callback, which ticks matching roles and fills the adapter. It
 * then records each distinct toUserId in the view data's initSelectedList. On failure it calls the
 * error callback with null after RxCallback's own finish handling.
 */
package com.sellevo.signedblock.view_model.auth;

import android.app.Activity;

import com.sellevo.signedblock.bean.result.AuthHistoryResult;
import com.sellevo.signedblock.callback.ErrorCallback;
import com.sellevo.signedblock.callback.SuccessCallback;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.view_data.auth.AuthRoleViewData;

import java.util.List;

class RoleAuthHistoryCallback extends RxCallback<List<AuthHistoryResult>> {
    final AuthRoleViewModel viewModel;
    final SuccessCallback callback;
    final AuthRoleViewData viewData;
    final ErrorCallback errorCallback;

    RoleAuthHistoryCallback(AuthRoleViewModel viewModel, Activity activity, SuccessCallback callback, AuthRoleViewData viewData, ErrorCallback errorCallback) {
        super(activity);
        this.viewModel = viewModel;
        this.callback = callback;
        this.viewData = viewData;
        this.errorCallback = errorCallback;
    }

    @Override
    public void onSuccess(List<AuthHistoryResult> list, String cmd) {
        if (callback != null) {
            callback.onSuccess(list);
        }

        if (list != null) {
            List<String> initSelectedList = viewData.getInitSelectedList();
            for (int i = 0; i < list.size(); i++) {
                String userId = list.get(i).getToUserId();
                // Repeats are skipped: entries r1, r2, r1 add only r1 and r2.
                if (!initSelectedList.contains(userId)) {
                    initSelectedList.add(userId);
                }
            }
        }
    }

    @Override
    public void onFinish(boolean hasError) {
        super.onFinish(hasError);
        // This runs only when hasError is true, and does nothing further when no error callback
        // was given.
        if (hasError && errorCallback != null) {
            errorCallback.onError(null);
        }
    }
}
