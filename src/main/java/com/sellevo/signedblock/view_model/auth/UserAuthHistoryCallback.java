/*
 * Turns the people already authorized on a contract into preselected rows of the person picker and
 * records their ids as its initial selection. Each history entry becomes an AddPersonSignBean,
 * with the mobile number stored as the user name. The whole list goes to the adapter in one
 * refreshData call.
 */
package com.sellevo.signedblock.view_model.auth;

import android.app.Activity;

import com.sellevo.signedblock.bean.common.AddPersonSignBean;
import com.sellevo.signedblock.bean.result.AuthHistoryResult;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.view_data.auth.AuthOtherViewData;

import java.util.ArrayList;
import java.util.List;

class UserAuthHistoryCallback extends RxCallback<List<AuthHistoryResult>> {
    final AuthOtherViewModel viewModel;
    final AuthOtherViewData viewData;

    UserAuthHistoryCallback(AuthOtherViewModel viewModel, Activity activity, AuthOtherViewData viewData) {
        super(activity);
        this.viewModel = viewModel;
        this.viewData = viewData;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Progress display is switched on after RxCallback's own onStart has run.
        setShowProgress(true);
    }

    @Override
    public void onSuccess(List<AuthHistoryResult> list, String cmd) {
        // A null or empty history leaves both the adapter and initSelectedList untouched, so the
        // picker starts with no one listed.
        if (list == null || list.size() == 0) {
            return;
        }
        List<AddPersonSignBean> createList = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            AuthHistoryResult result = list.get(i);
            AddPersonSignBean bean = new AddPersonSignBean();
            bean.setUserId(result.getToUserId());
            bean.setRealName(result.getToRealName());
            bean.setUserName(result.getToUserMobile());
            bean.setSelected(true);
            createList.add(bean);
        }
        AdapterUtils.refreshData(viewModel.mActivity.getAdapter(), createList, Integer.MAX_VALUE, 1);

        List<String> initSelectedList = viewData.getInitSelectedList();
        // Ids go into initSelectedList without repeats; judgeBtnStatus is not called here, so the
        // confirm state only changes on the next selection change.
        for (int i = 0; i < list.size(); i++) {
            String userId = list.get(i).getToUserId();
            if (!initSelectedList.contains(userId)) {
                initSelectedList.add(userId);
            }
        }
    }
}
