/*
 * Handles the reply to AddGroupFriendsPresenter.addGroup. On success it hides loading and calls
 * sendAddFriendOnSuccess, so an accepted group application looks the same to the view as a sent
 * friend request. On failure or error it runs ApiResponse's handling first, toasts a failure
 * message and hides loading. The toast shows even with no view attached.
 */
package com.lanbenia.im.presenter;

import cn.droidlover.xdroidmvp.net.NetError;

import com.hjq.toast.Toaster;
import com.lanbenia.im.entity.StatusEntity;
import com.lanbenia.im.net.ApiResponse;
import com.lanbenia.im.view.BaseView;

class ApplyJoinGroupCallback extends ApiResponse<StatusEntity> {
    final AddGroupFriendsPresenter presenter;

    ApplyJoinGroupCallback(AddGroupFriendsPresenter presenter, BaseView baseView) {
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
