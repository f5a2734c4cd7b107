/*
 * Reports a friend request's outcome with a short toast, a success message or a failure message,
 * and dismisses the view's loading indicator in both cases.
 */
package com.lanbenia.im.presenter;

import cn.droidlover.xdroidmvp.net.NetError;

import com.hjq.toast.Toaster;
import com.lanbenia.im.entity.StatusEntity;
import com.lanbenia.im.net.ApiResponse;
import com.lanbenia.im.view.BaseView;

class FriendRequestCallback extends ApiResponse<StatusEntity> {
    final IMPresenter presenter;

    FriendRequestCallback(IMPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(StatusEntity data) {
        // The toast is shown even when the view has detached, since it does not go through getV().
        Toaster.showShort("发起成功！等待对方同意");
        if (presenter.getV() != null) {
            presenter.getV().dismissLoading();
        }
    }

    @Override
    protected void onFail(NetError error) {
        super.onFail(error);
        Toaster.showShort("发起失败！");
        if (presenter.getV() != null) {
            presenter.getV().dismissLoading();
        }
    }
}
