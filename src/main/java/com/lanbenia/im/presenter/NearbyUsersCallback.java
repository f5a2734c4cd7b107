/*
 * Turns a nearby-users response into UserCache items through the presenter's cacheFriend, which
 * pushes them to the view; loading is dismissed afterwards, and failure shows a no-data toast.
 */
package com.lanbenia.im.presenter;

import cn.droidlover.xdroidmvp.net.NetError;

import com.hjq.toast.Toaster;
import com.lanbenia.im.entity.FriendListEntity;
import com.lanbenia.im.net.ApiResponse;

class NearbyUsersCallback extends ApiResponse<FriendListEntity> {
    final IMPresenter presenter;

    NearbyUsersCallback(IMPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(FriendListEntity data) {
        presenter.cacheFriend(data);
        if (presenter.getV() != null) {
            presenter.getV().dismissLoading();
        }
    }

    @Override
    protected void onFail(NetError error) {
        super.onFail(error);
        // The toast appears even if the view is gone.
        Toaster.showShort("暂无数据");
        if (presenter.getV() != null) {
            presenter.getV().dismissLoading();
        }
    }
}
