/*
 * Handles the reply to AddGroupFriendsPresenter.joinGroup. On success it hides loading and calls
 * joinGroupOnSuccess. Unlike the other AddGroupFriendsPresenter callbacks, failure and error add
 * no toast of their own: they run ApiResponse's handling and then hide loading. Nothing touches
 * the view when it is detached.
 */
package com.lanbenia.im.presenter;

import cn.droidlover.xdroidmvp.net.NetError;

import com.lanbenia.im.entity.StatusEntity;
import com.lanbenia.im.net.ApiResponse;
import com.lanbenia.im.view.BaseView;

class JoinGroupCallback extends ApiResponse<StatusEntity> {
    final AddGroupFriendsPresenter presenter;

    JoinGroupCallback(AddGroupFriendsPresenter presenter, BaseView baseView) {
      super(baseView);
      this.presenter = presenter;
    }

    protected void onSuccess(StatusEntity data) {
      if (presenter.getV() != null) {
        presenter.getV().dismissLoading();
        presenter.getV().joinGroupOnSuccess();
      }
    }

    protected void onFail(NetError e) {
      super.onFail(e);
      if (presenter.getV() != null) {
        presenter.getV().dismissLoading();
      }
    }

    public void onError(Throwable e) {
      super.onError(e);
      if (presenter.getV() != null) {
        presenter.getV().dismissLoading();
      }
    }
  }
