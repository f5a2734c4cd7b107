/*
 * Handles the reply to AddGroupFriendsPresenter.addFriend. onSuccess ignores the StatusEntity,
 * hides loading and calls sendAddFriendOnSuccess. onFail and onError first run ApiResponse's
 * handling, then toast a failure message and hide loading. View calls are skipped when no view is
 * attached, but the toast still shows.
 */
package com.lanbenia.im.presenter;

import cn.droidlover.xdroidmvp.net.NetError;

import com.hjq.toast.Toaster;
import com.lanbenia.im.entity.StatusEntity;
import com.lanbenia.im.net.ApiResponse;
import com.lanbenia.im.view.BaseView;

class AddFriendCallback extends ApiResponse<StatusEntity> {
    final AddGroupFriendsPresenter presenter;

    AddFriendCallback(AddGroupFriendsPresenter presenter, BaseView baseView) {
      super(baseView);
      this.presenter = presenter;
    }

    protected void onSuccess(StatusEntity data) {
      if (presenter.getV() != null) {
        presenter.getV().dismissLoading();
        presenter.getV().sendAddFriendOnSuccess();
      }
    }

    /**
     * super runs first, so ApiResponse's own failure handling comes before the toast.
     */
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
