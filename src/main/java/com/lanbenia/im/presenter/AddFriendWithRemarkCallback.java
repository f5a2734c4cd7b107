/*
 * Handles the reply to AddGroupFriendsPresenter.addFriendNew, with the same steps as
 * AddFriendCallback. On success it hides loading and calls sendAddFriendOnSuccess without reading
 * the StatusEntity. On failure or error it runs ApiResponse's handling, toasts a failure message
 * and hides loading. The toast shows even when the view is detached.
 */
package com.lanbenia.im.presenter;

import cn.droidlover.xdroidmvp.net.NetError;

import com.hjq.toast.Toaster;
import com.lanbenia.im.entity.StatusEntity;
import com.lanbenia.im.net.ApiResponse;
import com.lanbenia.im.view.BaseView;

class AddFriendWithRemarkCallback extends ApiResponse<StatusEntity> {
    final AddGroupFriendsPresenter presenter;

    AddFriendWithRemarkCallback(AddGroupFriendsPresenter presenter, BaseView baseView) {
      super(baseView);
      this.presenter = presenter;
    }

    protected void onSuccess(StatusEntity data) {
      if (presenter.getV() != null) {
        presenter.getV().dismissLoading();
        presenter.getV().sendAddFriendOnSuccess();
      }
    }

    protected void onFail(NetError e) {
      super.onFail(e);
      Toaster.showShort("发起失败！");
      if (presenter.getV() != null) {
        presenter.getV().dismissLoading();
      }
    }

    public void onError(Throwable e) {
      super.onError(e);
      Toaster.showShort("发起失败！");
      if (presenter.getV() != null) {
        presenter.getV().dismissLoading();
      }
    }
  }
