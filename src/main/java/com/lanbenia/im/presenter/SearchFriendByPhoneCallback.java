/*
 * Routes a phone search result through cacheFriend, so the view gets UserCache items via setData,
 * then dismisses loading if a view is attached.
 */
package com.lanbenia.im.presenter;

import com.lanbenia.im.entity.FriendListEntity;
import com.lanbenia.im.net.ApiResponse;
import com.lanbenia.im.view.BaseView;

class SearchFriendByPhoneCallback extends ApiResponse<FriendListEntity> {
    final IMPresenter presenter;

    SearchFriendByPhoneCallback(IMPresenter presenter,BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(FriendListEntity data) {
        presenter.cacheFriend(data);
        if (presenter.getV() != null) {
            presenter.getV().dismissLoading();
        }
    }
}
